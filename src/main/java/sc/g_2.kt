package sc

import app.ui3.LoadRewardedAdJob
import app.ui3.SignUpResetCoroutine
import app.ui3.UpdateImageCoroutine
import creation.events.CreationState

/** The creation screen's event sender (a view model and a kind) under its shrunk name. */
typealias g_2 = app.ui3.ViewModelEventAdapter

/** The sign-up result's effect block; [completion] is not used. */
fun v_2(action: String, state: CreationState, completion: Any?): Function2<*, *, *> =
    SignUpResetCoroutine(action, state) as Function2<*, *, *>

/** The update result's effect block; [completion] is not used. */
@Suppress("UNCHECKED_CAST")
fun w_2(action: String, onEventSent: Function1<*, *>, state: CreationState, completion: Any?): Function2<*, *, *> =
    UpdateImageCoroutine(action, onEventSent as (Any?) -> Unit, state) as Function2<*, *, *>

/** The rewarded ad's loading as a launched effect's block; [completion] is not used. */
fun s_2(adConfig: yb.AdConfig?, completion: Any?): Function2<*, *, *> =
    LoadRewardedAdJob(adConfig) as Function2<*, *, *>
