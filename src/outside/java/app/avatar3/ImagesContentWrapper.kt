/*
 * A composable lambda that draws the sample images card: SampleImagesCard when kind is non-zero,
 * and ExampleImagesCard otherwise. It passes the stored enabled flag, images, title and
 * description.
 */
package app.avatar3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import upload.SampleImagesCard

class ImagesContentWrapper(
    val enabled: Boolean,
    val images: List<Uploading>,
    val title: String,
    val description: String,
    val flags: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (kind != 0) {
            // Both branches pass the stored flags with bit 0 set, not invoke's changed value.
            SampleImagesCard(enabled, images, title, description, composer, updateChangedFlags(flags or 1))
        } else {
            ExampleImagesCard(enabled, images, title, description, composer, updateChangedFlags(flags or 1))
        }
    }

}
