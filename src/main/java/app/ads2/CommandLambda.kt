/*
 * Maps each variant to one no-argument action on the editor view model. Most variants send a fixed
 * click event, one applies a state reducer, and the fallback builds a prompt instead of sending
 * anything.
 */
package app.ads2

import alledor.model.PromptText
import alledor.state.BackClicked
import alledor.state.GenerateClicked
import alledor.state.HistoryClicked
import alledor.state.InfoClicked
import alledor.state.PremiumClicked
import alledor.state.SettingsClicked
import alledor.state.ShareClicked
import alledor.state.StylesClicked
import app.video.VideoStateReducer

class CommandLambda(val viewModel: EditorViewModel, val variant: Int) : Function0<Any> {

    override fun invoke(): Any {
        // Variants 0 to 8 act on the view model and return Unit. Any other value, such as 9 or -1,
        // sends nothing and returns a new PromptText from remoteConfig.randomizePrompt().
        return when (variant) {
            0 -> {
                viewModel.onEvent(BackClicked)
                Unit
            }
            1 -> {
                viewModel.onEvent(GenerateClicked)
                Unit
            }
            2 -> {
                viewModel.onEvent(HistoryClicked)
                Unit
            }
            3 -> {
                viewModel.onEvent(PremiumClicked)
                Unit
            }
            4 -> {
                viewModel.onEvent(SettingsClicked)
                Unit
            }
            5 -> {
                // Unlike every other case, this goes through setState with a reducer rather than
                // onEvent.
                viewModel.setState(VideoStateReducer(26))
                Unit
            }
            6 -> {
                viewModel.onEvent(StylesClicked)
                Unit
            }
            7 -> {
                viewModel.onEvent(ShareClicked)
                Unit
            }
            8 -> {
                viewModel.onEvent(InfoClicked)
                Unit
            }
            else -> PromptText(viewModel.remoteConfig.randomizePrompt())
        }
    }

}
