package ac

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavHostController
import com.quarefen.magicapp.R
import com.quarefen.magicapp.ui.auth.forgot.ForgotPasswordViewModel
import forgotpasswordactions.ForgotPasswordAction
import kotlinx.coroutines.CoroutineScope

/**
 * The forgot password screen's side effects as a launched effect's block: the view model's
 * effects become navigation and a notice that the reset e-mail is on its way; [completion] is not
 * used.
 */
fun l(viewModel: ForgotPasswordViewModel, navController: NavHostController, context: Context, completion: Any?): Function2<*, *, *> =
    ForgotPasswordEffects(viewModel, navController, context) as Function2<*, *, *>

private class ForgotPasswordEffects(
    private val viewModel: ForgotPasswordViewModel,
    private val navController: NavHostController,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is ForgotPasswordAction.EmailChanged -> {}
                ForgotPasswordAction.SendStarted ->
                    Toast.makeText(context, R.string.check_your_email, Toast.LENGTH_LONG).show()
                ForgotPasswordAction.NavigateSignUp -> navController.navigate("signup_screen")
                ForgotPasswordAction.NavigateLogin,
                ForgotPasswordAction.NavigateBack,
                ForgotPasswordAction.NavigateClose -> navController.popBackStack()
            }
        }
    }
}
