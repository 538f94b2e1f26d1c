/*
 * A feedback form: a title, a text field whose contents live in remembered state, and a send
 * button. The button passes the typed text to EmailSupport.sendEmail with the current context.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import com.quarefen.magicapp.R
import components.AppButton

/** email_screen (the settings' Feedback, whose form the first commit does not hold): the text, sent as the support e-mail. */
@Composable
fun FeedbackScreen() {
    // The context is read here during composition because the click lambda runs outside it.
    val context = LocalContext.current
    // The text starts empty and survives recomposition, but it is lost once the screen leaves
    // composition.
    val text = remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize().background(AppColors.background).padding(24.dp)) {
        Text(stringResource(R.string.feedback), color = AppColors.text)
        Spacer(Modifier.height(16.dp))
        TextField(value = text.value, onValueChange = { text.value = it }, modifier = Modifier.fillMaxWidth().height(200.dp))
        Spacer(Modifier.height(24.dp))
        // The lambda reads text.value when clicked, so it sends the latest text. An empty field is
        // passed on as it is, since there is no check.
        AppButton(Modifier.fillMaxWidth().height(60.dp), { EmailSupport.sendEmail(context, text.value) }, R.string.send)
    }
}
