@file:Suppress("UNCHECKED_CAST")

package app.support

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.avatar.ui.DeleteAccountContent
import app.avatar.ui.RemoveAdsContent
import app.callbacks2.ActionLambda
import app.state.DeleteAccountDialogEvent
import app.state.BackEvent
import app.state.FeedbackEvent
import app.state.HelpEvent
import app.state.LogoutEvent
import app.state.PrivacyPolicyEvent
import app.state.ProfileEvent
import app.state.SettingsEvent
import app.state.SettingsState
import app.ui.dispatch.ActionInvoker
import app.ui.dispatch.ScreenEventHandler
import app.ui3.ArtworkViewModel
import com.quarefen.magicapp.R
import forgotpasswordcontract.ForgotPasswordEvent
import forgotpasswordcontract.ForgotPasswordState
import v0.runComposable

/**
 * The creation screen's "no account" flag reads whether the view model was given a style
 * (`o` follows the view model's saved-state fields prompt, style, post, tab).
 */
val ArtworkViewModel.o: Any? get() = style

/** The clean forgot password view model keeps no loading flag: the reset request runs unseen. */
val ForgotPasswordState.d: Boolean get() = false

/** The clean forgot password view model keeps no "sent" flag: the form stays on screen. */
val ForgotPasswordState.g: Boolean get() = false

/** The forgot password screen's top bar: back. */
fun app.util2.u1_2.a(onEvent: (ForgotPasswordEvent) -> Unit, composer: Composer, changed: Int) =
    composer.runComposable(0) {
        Row(modifier = Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_left_arrow),
                contentDescription = null,
                modifier = Modifier.size(24.dp).clickable { onEvent(ForgotPasswordEvent.OnBackClick) }
            )
        }
    }

/** The title over the sent message. */
fun app.util2.u1_2.w(changed: Int, composer: Composer) =
    composer.runComposable(0) { FormTitle(R.string.check_your_email) }

/** The title over the form. */
fun app.util2.u1_2.v(changed: Int, composer: Composer) =
    composer.runComposable(0) { FormTitle(R.string.forgot_password) }

/** After sending: the way back to signing in. */
fun app.util2.u1_2.z(state: ForgotPasswordState, onEvent: (ForgotPasswordEvent) -> Unit, composer: Composer, changed: Int) =
    composer.runComposable(0) {
        Button(onClick = { onEvent(ForgotPasswordEvent.OnLoginClick) }, modifier = Modifier.fillMaxWidth().height(56.dp)) {
            Text(stringResource(R.string.sign_in))
        }
    }

/** The e-mail field, the error if one is shown, and the send button. */
fun app.util2.u1_2.i(state: ForgotPasswordState, onEvent: (ForgotPasswordEvent) -> Unit, composer: Composer, changed: Int) =
    composer.runComposable(0) {
        var email by rememberSaveable { mutableStateOf("") }
        Column(modifier = Modifier.fillMaxWidth()) {
            OutlinedTextField(
                value = email,
                onValueChange = {
                    email = it
                    onEvent(ForgotPasswordEvent.OnEmailChanged(it))
                },
                label = { Text(stringResource(R.string.email_address)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            val error = state.error
            if (error != null) {
                TextButton(onClick = { onEvent(ForgotPasswordEvent.OnDismissError) }) {
                    Text(error, color = MaterialTheme.colors.error)
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            Button(
                onClick = { onEvent(ForgotPasswordEvent.OnSendClick(email)) },
                enabled = email.isNotBlank(),
                modifier = Modifier.fillMaxWidth().height(56.dp)
            ) {
                Text(stringResource(R.string.send))
            }
        }
    }

/** The way to signing up instead. */
fun app.util2.u1_2.n(onEvent: (ForgotPasswordEvent) -> Unit, composer: Composer, changed: Int) =
    composer.runComposable(0) {
        TextButton(onClick = { onEvent(ForgotPasswordEvent.OnSignUpClick) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.sign_up))
        }
    }

@Composable
private fun FormTitle(textRes: Int) {
    Text(
        text = stringResource(textRes),
        style = MaterialTheme.typography.h5,
        color = Color.White,
        textAlign = TextAlign.Center,
        modifier = Modifier.fillMaxWidth().padding(top = 24.dp)
    )
}

/** The settings screen's top bar: back and the title. */
fun va.a_2.b(onEvent: ScreenEventHandler, composer: Composer, changed: Int) =
    composer.runComposable(0) {
        Row(
            modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_left_arrow),
                contentDescription = null,
                modifier = Modifier.size(24.dp).clickable { onEvent(BackEvent) }
            )
            Text(
                text = stringResource(R.string.settings),
                style = MaterialTheme.typography.h6,
                color = Color.Black,
                modifier = Modifier.padding(start = 16.dp)
            )
        }
    }

/** The settings row shown to users without premium: feedback. */
fun va.a_2.c(onEvent: ScreenEventHandler, composer: Composer, changed: Int) =
    composer.runComposable(0) { SettingsRow(R.string.feedback) { onEvent(FeedbackEvent) } }

/** The settings list; the account rows follow the state. */
fun va.a_2.i(onEvent: ScreenEventHandler, state: SettingsState, composer: Composer, changed: Int) =
    composer.runComposable(0) {
        Column(modifier = Modifier.fillMaxWidth()) {
            if (state.hasAccount) {
                SettingsRow(R.string.profile) { onEvent(ProfileEvent) }
            }
            SettingsRow(R.string.help) { onEvent(HelpEvent) }
            SettingsRow(R.string.privacy_policy) { onEvent(PrivacyPolicyEvent) }
            if (state.hasAccount) {
                SettingsRow(R.string.log_out) { onEvent(LogoutEvent) }
                SettingsRow(R.string.delete_account) { onEvent(DeleteAccountDialogEvent) }
            } else if (state.isAnonymous) {
                // An anonymous user's log-out is the way to the login route.
                SettingsRow(R.string.sign_in) { onEvent(LogoutEvent) }
            }
        }
    }

/** The permission settings row at the bottom of the settings screen. */
fun va.a_2.d(onClick: () -> Any?, composer: Composer, changed: Int) =
    composer.runComposable(0) { SettingsRow(R.string.permissions) { onClick() } }

@Composable
private fun SettingsRow(textRes: Int, onClick: () -> Unit) {
    // Black reads on the settings screen's white (AccountScreen's background).
    Text(
        text = stringResource(textRes),
        color = Color.Black,
        style = MaterialTheme.typography.subtitle1,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 16.dp)
    )
}

/** The delete account dialog: [DeleteAccountContent] in its card; dismissing it cancels. */
fun app.ui4.k_2.q(onDelete: ActionLambda, onCancel: ScreenEventHandler, composer: Composer, changed: Int) {
    val content = DeleteAccountContent(onCancel, onDelete, 1) as @Composable () -> Unit
    composer.runComposable(0) {
        Dialog(onDismissRequest = { ActionInvoker(7) { onCancel(it) }.invoke() }) {
            content()
        }
    }
}

/** The rewarded ad popup: remove the ads with premium, or watch the ad; dismissing closes it. */
fun app.ui4.k_2.s(
    onRemoveAds: () -> Unit,
    onWatchAd: () -> Unit,
    onDismiss: () -> Unit,
    flags: Int,
    composer: Composer,
    changed: Int
) = composer.runComposable(0) {
    Dialog(onDismissRequest = onDismiss) {
        RemoveAdsContent(R.drawable.ic_ad, onRemoveAds, onWatchAd, 1)
    }
}

/** The free image limit: only premium goes on. */
fun com.google.android.play.core.appupdate.b_2.d(onClick: () -> Unit, flags: Int, composer: Composer, changed: Int) =
    composer.runComposable(0) {
        Dialog(onDismissRequest = {}) {
            Card(shape = RoundedCornerShape(22.dp), modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(24.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    Text(stringResource(R.string.unlimited_art_creation), style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
                    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().height(50.dp)) {
                        Text(stringResource(R.string.become_pro))
                    }
                }
            }
        }
    }
