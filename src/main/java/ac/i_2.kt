package ac

import com.quarefen.magicapp.ui.auth.forgot.ForgotPasswordViewModel
import forgotpasswordcontract.ForgotPasswordEvent

/**
 * The forgot password screen's event sender under its shrunk name: every event goes to
 * [viewModel]; [index] only keeps the senders apart.
 */
fun i_2(viewModel: ForgotPasswordViewModel, index: Int): (ForgotPasswordEvent) -> Unit = { viewModel.setEvent(it) }
