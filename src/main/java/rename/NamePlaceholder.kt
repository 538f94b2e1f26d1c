package rename

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.quarefen.magicapp.R
import theme.HintColor

/** The rename field's hint while [newName] is empty. */
@Composable
fun NamePlaceholder(newName: MutableState<String>) {
    Text(
        text = stringResource(R.string.rename),
        modifier = Modifier.fillMaxWidth(),
        color = HintColor,
        textAlign = TextAlign.Center
    )
}
