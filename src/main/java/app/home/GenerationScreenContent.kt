/*
 * Builds the AI art screen's prompt header from `AlleDorState` and keeps no state of its own. The
 * field shows `state.searchInput`, and every change or click leaves through `onEventSent`, wrapped
 * in `ActionInvoker`, `SelectCallbackLambda` or `ActionLambda` with a numeric kind. The caller
 * owns the `FocusRequester`: it is attached to the field and also handed to the clear action.
 */
package app.home

import alledor.state.AlleDorState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.callbacks2.ActionLambda
import app.paywall.SelectCallbackLambda
import app.theme.AppColors
import app.ui.dispatch.ActionInvoker
import com.quarefen.magicapp.R

/** The AI art screen's prompt header, laid out as the first commit's `MetadataDecoder.EventInputBar`. */
object GenerationScreenContent {
    /**
     * A header row with the title and the dice button (a random prompt), the prompt field with its
     * clear button, and the hint while `state.validPrompt`; every action goes to [onEventSent].
     */
    @Composable
    fun render(onEventSent: (Any?) -> Any?, state: AlleDorState, focusRequester: FocusRequester) {
        // A 16dp padding on all sides frames the header.
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            // The title's `weight(1f)` takes all the width the dice button leaves, which pins the
            // button to the row's end.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(R.string.enter_text), modifier = Modifier.weight(1f), color = AppColors.text)
                // The click is delegated to `ActionInvoker`, built with kind 21 and the screen's
                // event callback.
                IconButton(onClick = ActionInvoker(21, onEventSent)) {
                    Icon(painterResource(R.drawable.ic_dice), contentDescription = null, tint = AppColors.text)
                }
            }
            // Leaves a 2dp gap between the title row and the field.
            Spacer(modifier = Modifier.height(2.dp))
            // The Box lets the clear button overlay the field's top-end corner instead of taking a
            // row of its own.
            Box {
                // The field is controlled: it only ever shows `state.searchInput`, so typed text
                // appears once the change sent through `onEventSent` has updated the state. Its
                // height grows from at least 90dp.
                TextField(
                    value = state.searchInput,
                    onValueChange = SelectCallbackLambda(4) { onEventSent(it) },
                    modifier = Modifier.fillMaxWidth().background(AppColors.secondaryBackground, RoundedCornerShape(15))
                        .heightIn(min = 90.dp).focusRequester(focusRequester),
                    placeholder = { Text(text = stringResource(R.string.type_anything_you_would_like_to_see)) },
                    shape = RoundedCornerShape(15),
                )
                // `ActionLambda` receives the focus requester along with kind 17 and the callback,
                // so clearing can act on the field's focus.
                IconButton(
                    onClick = ActionLambda(17, onEventSent, focusRequester)::invoke,
                    modifier = Modifier.align(Alignment.TopEnd).padding(horizontal = 6.dp, vertical = 8.dp),
                ) {
                    // The icon is drawn at 14dp inside the 6dp and 8dp padding, which keeps it
                    // clear of the field's rounded corner.
                    Icon(
                        painterResource(R.drawable.ic_clear),
                        contentDescription = "clear text",
                        modifier = Modifier.size(14.dp),
                        tint = AppColors.text,
                    )
                }
            }
            // The hint under the field appears only while `validPrompt` is true, and disappears
            // when it turns false.
            if (state.validPrompt) {
                Text(
                    text = stringResource(R.string.enter_description),
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp),
                    color = AppColors.tabUnselected,
                )
            }
        }
    }
}
