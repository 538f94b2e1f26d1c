/*
 * Avatar event that carries the selected style category model.
 */
package app.avatar

import app.serialization.StyleCategoryUiModel as StyleCategory

class CategorySelectedEvent(val categoryUiModel: StyleCategory) : AvatarEvent()
