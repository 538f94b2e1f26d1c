/*
 * Holds one style category for display: its list of styles and a mutable selection flag.
 */
package app.serialization

data class StyleCategoryUiModel(
    var selected: Boolean,
    val active: Int,
    val id: Int,
    val title: String,
    val position: Float,
    val styles: List<StyleUiModel>
)
