/*
 * Pack data: title, desc and styles; StylesLoader copies the styles and title into a Creation.
 */
package cyvedex

import com.quarefen.magicapp.data.firebasedb.Style

data class CyveDexDetail(
    val title: String,
    val desc: String,
    val styles: ArrayList<Style>
)
