/*
 * A composable lambda that draws a gender chooser: GenderSelection from the upload package when
 * kind is non-zero, and GenderPicker otherwise. It passes the stored modifier, options, title and
 * callback.
 */
package app.avatar3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import upload.GenderSelection

class GenderPickerContent(
    val modifier: Modifier,
    val genders: List<Uploading>,
    val title: String?,
    val onGenderChosen: (Uploading) -> Unit,
    val flags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 0) {
            // The changed argument given to invoke is not used; the stored flags get bit 0 set
            // before going through updateChangedFlags.
            GenderSelection(modifier, genders, title, onGenderChosen, composer, updateChangedFlags(flags or 1))
        } else {
            GenderPicker(modifier, genders, title, onGenderChosen, composer, updateChangedFlags(flags or 1))
        }
    }

}
