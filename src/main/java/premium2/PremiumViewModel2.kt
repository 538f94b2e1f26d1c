package premium2

/** The debug settings view model, under the name the click callbacks cast to. */
typealias PremiumViewModel2 = app.premium2.PremiumViewModel

/**
 * The debug screen's "Send logs": names the user in crash reports, adds the screen's state to the
 * log and sends the reports waiting on the device.
 */
fun premiumCoroutine(viewModel: PremiumViewModel2) {
    val state = viewModel.state.value as app.premium2.PremiumState
    util.Preconditions2.setUserId(state.userId)
    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(state.toString())
    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().sendUnsentReports()
}
