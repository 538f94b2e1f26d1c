/*
 * Read-only aliases that expose the selected flag and the titles of style and category models
 * under other names.
 */
package app.avatar

import app.serialization.StyleCategoryUiModel
import app.serialization.StyleUiModel

internal val StyleCategoryUiModel.isSelected: Boolean get() = selected

internal val StyleCategoryUiModel.name: String get() = title

internal val StyleUiModel.name: String get() = title
