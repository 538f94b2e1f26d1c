/*
 * Composable content for a style item whose behaviour is fixed by the constructor used: modifier
 * first gives key 0 and shows StyleMedia, style first gives key 1 and shows the share image or
 * placeholder. Both receive changed with its lowest bit set.
 */
package app.avatar

import style.Style2 as Style
import app.ui3.ShareUtils
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import v0.v_2

class ModifierStyleContent(
    private val modifier: Modifier,
    private val styleUiModel: Style,
    private val changed: Int
) : (Composer, Int) -> Unit {
    private var key: Int = 0

    constructor(styleUiModel: Style, modifier: Modifier, changed: Int) : this(
        modifier,
        styleUiModel,
        changed
    ) {
        key = 1
    }

    /**
     * The incoming param is ignored; only the captured changed value is passed on.
     */
    override fun invoke(composer: Composer, param: Int) {
        if (key == 0) {
            AvatarScreens.StyleMedia(
                v_2.R(changed or 1),
                modifier,
                styleUiModel,
                composer
            )
        } else {
            ShareUtils.ShareImageOrPlaceholder(
                v_2.R(changed or 1),
                modifier,
                styleUiModel,
                composer
            )
        }
    }
}
