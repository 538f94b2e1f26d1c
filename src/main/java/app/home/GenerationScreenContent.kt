package app.home

import alledor.state.AlleDorState
import alledor.state.TextInputChanged
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.quarefen.magicapp.R

/** The AI art screen's prompt header. */
object GenerationScreenContent {
    /** The title over the prompt field; each edit of the field goes to [onEventSent]. */
    @Composable
    fun render(onEventSent: (Any?) -> Any?, state: AlleDorState, focusRequester: FocusRequester) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = stringResource(R.string.enter_text), color = AppColors.text)
            Spacer(modifier = Modifier.height(8.dp))
            OutlinedTextField(
                value = state.searchInput,
                onValueChange = { onEventSent(TextInputChanged(it)) },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                placeholder = { Text(text = stringResource(R.string.enter_description)) },
            )
        }
    }
}
