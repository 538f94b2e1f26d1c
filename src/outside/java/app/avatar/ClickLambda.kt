/*
 * Restart callback for small action composables. The variant decides which one is called again,
 * and each receives the stored action except the styles back button.
 */
package app.avatar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.details.DetailActionButton
import app.help.HelpButton
import app.help.HelpContent
import app.onboarding.OnboardingDialog
import app.profile.NoOpAction
import app.styles.StylesBackButton

// Recomposition callback shared by several composables; [variant] selects which one is redrawn.
class ClickLambda(
    val action: () -> Unit,
    val changed: Int,
    val variant: Int
) : (Composer, Int) -> Unit {

    /**
     * Secondary constructor for the styles back button, variant 1, which takes no action and so
     * stores NoOpAction.
     */
    constructor(changed: Int) : this(NoOpAction, changed, 1)

    override fun invoke(composer: Composer, ignored: Int) {
        when (variant) {
            0 -> AvatarActionCard(action, composer, updateChangedFlags(changed or 1))
            1 -> StylesBackButton(updateChangedFlags(changed or 1), composer)
            2 -> HelpButton(action, composer, updateChangedFlags(changed or 1))
            3 -> DetailActionButton(action, composer, updateChangedFlags(changed or 1))
            4 -> HelpContent(action, composer, updateChangedFlags(changed or 1))
            else -> OnboardingDialog(action, composer, updateChangedFlags(changed or 1))
        }
    }
}
