/*
 * Wraps one of six composable screens or dialogs as a plain composable function object. Four
 * untyped slots hold the call's arguments, and kind picks which composable invoke calls and how
 * each slot is cast back. The secondary constructors take typed arguments and place them in the
 * slots that invoke reads for kinds 2, 3 and 4. Other kinds are built through the primary
 * constructor directly.
 */
package app.avatar

import android.content.Context
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.dispatch.DispatchHandler
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class ComposableWrapper(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val flags: Int,
    val kind: Int
) : @Composable () -> Unit {
    /**
     * For example, a confirmation dialog stores title in first, dismiss in second, accept in third
     * and seconds in fourth, with kind 3; accept and dismiss swap places relative to the parameter
     * order.
     */
    constructor(title: String, accept: (() -> Unit)?, dismiss: (() -> Unit)?, seconds: Int?, flags: Int) :
        this(title, dismiss, accept, seconds, flags, 3)

    /**
     * Sets kind 2, storing close in first, title in second, sendFeedback in third and description
     * in fourth.
     */
    constructor(sendFeedback: () -> Unit, close: () -> Unit, title: String?, description: String?, flags: Int) :
        this(close, title, sendFeedback, description, flags, 2)

    /**
     * Sets kind 4, with the state first and the forwarder last, which is the reverse of how they
     * appear in the parameter list.
     */
    constructor(forwarder: ViewModelEventAdapter, callback: DispatchHandler, state: CreationState, holder: CoroutineScope, flags: Int) :
        this(state, holder, callback, forwarder, flags, 4)

    @Composable
    override fun invoke() {
        // A slot holding the wrong type throws ClassCastException at its cast; nullable casts such
        // as String? or Int? let null through.
        when (kind) {
            0 -> {
                val list1 = first as List<*>
                val list2 = second as List<*>
                val action = third as NavigateBackAction
                val action1 = fourth as NavGraphBuilder
                AvatarListScreen(list1, list2, action, action1)
            }
            1 -> {
                val holder = first as CoroutineScope
                val state = second as SheetState
                val profile = third as ProfileState
                val forwarder = fourth as EventForwarder
                ProfileSheet(holder, state, profile, forwarder)
            }
            // The slots are read in a different order than FeedbackDialog takes its arguments,
            // matching the placement made by the kind 2 constructor.
            2 -> {
                val sendFeedback = third as () -> Unit
                val close = first as () -> Unit
                val title = second as String?
                val description = fourth as String?
                FeedbackDialog(sendFeedback, close, title, description)
            }
            3 -> {
                val title = first as String
                val accept = third as (() -> Unit)?
                val dismiss = second as (() -> Unit)?
                val seconds = fourth as Int?
                ConfirmationDialog(title, accept, dismiss, seconds)
            }
            4 -> {
                val state = first as CreationState
                val holder = second as CoroutineScope
                val callback = third as DispatchHandler
                val forwarder = fourth as ViewModelEventAdapter
                // CreationScreen takes the arguments in constructor order, not in slot order.
                CreationScreen(forwarder, callback, state, holder)
            }
            else -> {
                val context = first as Context
                val model = second as StyleUiModel
                val modifier = third as Modifier
                val spec = fourth as ContentSpec?
                StyleItem(context, model, modifier, spec)
            }
        }
    }
}
