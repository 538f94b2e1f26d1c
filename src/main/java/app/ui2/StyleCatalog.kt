/*
 * Builds the built-in list of twelve styles from string and drawable resources and wraps them in
 * one default category. loadStyles must run with a Context before anything reads these values;
 * until then, styles is empty and styleGroup is null. defaultStyles and defaultCategory expose the
 * same objects under the names other code reads them by.
 */
package app.ui2

import android.content.Context
import com.quarefen.magicapp.R
import jb.Style2
import jb.StyleCategory

object StyleCatalog {

    /**
     * Null until loadStyles runs; each call replaces it with a new category.
     */
    var styleGroup: StyleCategory? = null
    /**
     * Mutated in place by loadStyles, so callers holding a reference to this list see each reload.
     */
    val styles = mutableListOf<Style2>()

    /** The built-in styles, under the name the style merge reads them by. */
    val defaultStyles: List<Style2> get() = styles

    /** The built-in category, under the name the avatar style load reads it by. */
    val defaultCategory: StyleCategory? get() = styleGroup

    fun loadStyles(context: Context) {
        // Clearing first keeps repeated calls from stacking duplicate entries, so each call leaves
        // exactly twelve.
        styles.clear()

        // Entries take ids 1 to 12 with order 0 to 11. The last, no_style, is the only one given
        // null in the fifth argument, where the others repeat their display name.
        styles.addAll(listOf(
            Style2(1, 1, context.getString(R.string.style_steam_punk), "style_steam_punk", context.getString(R.string.style_steam_punk), icon = R.drawable.style_steam_punk, order = 0.0f),
            Style2(1, 2, context.getString(R.string.style_mythological), "style_mythological", context.getString(R.string.style_mythological), icon = R.drawable.style_mythological, order = 1.0f),
            Style2(1, 3, context.getString(R.string.style_novelistic), "style_novelistic", context.getString(R.string.style_novelistic), icon = R.drawable.style_novelistic, order = 2.0f),
            Style2(1, 4, context.getString(R.string.style_oil_painting), "style_oil_painting", context.getString(R.string.style_oil_painting), icon = R.drawable.style_oil_painting, order = 3.0f),
            Style2(1, 5, context.getString(R.string.style_photo), "style_photo", context.getString(R.string.style_photo), icon = R.drawable.style_photo, order = 4.0f),
            Style2(1, 6, context.getString(R.string.style_cinematic), "style_cinematic", context.getString(R.string.style_cinematic), icon = R.drawable.style_cinematic, order = 5.0f),
            Style2(1, 7, context.getString(R.string.style_magic), "style_magic", context.getString(R.string.style_magic), icon = R.drawable.style_magic, order = 6.0f),
            Style2(1, 8, context.getString(R.string.style_pen_ink), "style_pen_and_lnk", context.getString(R.string.style_pen_ink), icon = R.drawable.style_pen_and_ink, order = 7.0f),
            Style2(1, 9, context.getString(R.string.style_digital_art), "style_digital_art", context.getString(R.string.style_digital_art), icon = R.drawable.style_digital_art   , order = 8.0f),
            Style2(1, 10, context.getString(R.string.style_mystical), "style_mystical", context.getString(R.string.style_mystical), icon = R.drawable.style_mystical, order = 9.0f),
            Style2(1, 11, context.getString(R.string.style_ultra_realistic), "style_ultra_realistic", context.getString(R.string.style_ultra_realistic), icon = R.drawable.style_ultra_realistic, order = 10.0f),
            Style2(1, 12, context.getString(R.string.style_no_style), "no_style", null, icon = R.drawable.no_style, order = 11.0f)
        ))

        // The category is built over the same styles list object filled above.
        styleGroup = StyleCategory(
            isDefault = true,
            id = 1,
            0,
            name = context.getString(R.string.all),
            0.0f,
            styles = styles
        )
    }

}
