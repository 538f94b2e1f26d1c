package app.avatar.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.theme.AppColors
import v0.runComposable

/** The title of the top bars ([kind] 0 the back bar, 1 the action bar): [title] as text. */
class j0_2(private val title: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.runComposable(0) { Title() }
    }

    @Composable
    private fun Title() {
        Text(text = title, color = AppColors.baseColor)
    }
}
