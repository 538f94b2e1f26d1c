package app.avatar

import app.category.StyleCategory

/**
 * Carries the chosen category to SelectCategoryJob, which runs on Dispatchers.IO.
 */
class CategorySelectedEvent(val categoryUiModel: StyleCategory) : AvatarEvent()
