/*
 * Turns a click callback value into a view-model event. Kind 0 rebuilds a Style from a Style2 and
 * sends StyleSelection; any other kind sends AvatarEvent with a StyleCategory.
 */
package app.avatar

import com.quarefen.magicapp.data.firebasedb.Style
import model.StyleCategory
import model.Style2

class StyleClickHandler(private val viewModel: PaywallViewModel, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the value must be a Style2, and for any other kind a StyleCategory;
                // otherwise the cast throws ClassCastException.
                val s2 = value as Style2
                // Copies the Style2 fields into a new Style by named arguments.
                val style = Style(
                        id = s2.id,
                        isPremium = s2.isPremium,
                        cover = s2.cover,
                        title = s2.title,
                        prompt = s2.prompt,
                        negativePrompt = s2.negativePrompt,
                        useCount = s2.useCount,
                        resolution = s2.resolution,
                        isSingleFace = s2.isSingleFace,
                        isHairColor = s2.isHairColor,
                        isMaleDetected = s2.isMaleDetected,
                        promptHuman = s2.promptHuman,
                        position = s2.isInvisible,
                        isInvisible = s2.isInvisible,
                    )
                viewModel.setEvent(StyleSelection(style))
            }
            else -> viewModel.setEvent(AvatarEvent(value as StyleCategory))
        }
    }
}
