package jb

import app.serialization.StyleCategoryUiModel
import app.serialization.StyleUiModel

/** A style of the built-in catalog, the same model as the remote styles. */
typealias Style2 = StyleUiModel

/** A category of styles, the same model as the remote categories. */
typealias StyleCategory = StyleCategoryUiModel

/** A built-in style: its drawable [icon] stands for the image, [order] is its position. */
fun Style2(active: Int, id: Int, title: String, image: String, phrase: String?, icon: Int, order: Float): Style2 =
    StyleUiModel(
        active = active.toLong(),
        id = id.toLong(),
        title = title,
        image = image,
        phrase = phrase,
        phraseMale = null,
        negative = null,
        negativeMale = null,
        seed = null,
        seedMale = null,
        position = order,
        imageRes = icon,
    )

/** A built-in category; [isDefault] marks it selected. */
fun StyleCategory(isDefault: Boolean, id: Int, active: Int, name: String, position: Float, styles: MutableList<Style2>): StyleCategory =
    StyleCategoryUiModel(isDefault, active, id, name, position, styles)
