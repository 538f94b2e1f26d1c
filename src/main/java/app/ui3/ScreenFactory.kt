/*
 * Returns a value chosen by the index fixed at construction, so one class can serve as many
 * parameterless factories for events and screen states.
 */
package app.ui3

import com.quarefen.magicapp.data.ErrorData
import dd.CloseButtonType
import app.video.IdleEvent
import app.home.NavigateBackEvent
import app.home.NavigateHomeEvent
import app.home.OpenQualeTixScreen
import app.home.OpenMyAvatarsEvent
import app.home.ShowInternetError
import app.aging.ConfirmClicked
import app.aging.DismissClicked
import app.aging.RetryClicked
import yc.DismissRequested
import alledor.state.BackClicked
import alledor.state.CloseClicked
import alledor.state.Error
import alledor.state.Paywall
import alledor.state.PurchaseClicked

class ScreenFactory(private val index: Int) : () -> Any {
    override fun invoke(): Any {
        // Indices 0, 1 and 19 yield Unit, and 8 and 9 build the same screen-open event. Indices 5
        // and 15 wrap the same error and no-internet strings in ShowInternetError and Error. 16
        // and 18 differ only in CloseButtonType, and 6 and 7 swap the two flags. Branches with
        // arguments build a fresh object on each call. Any other index, negatives included, gives
        // DismissRequested.
        return when (index) {
            0 -> { Unit }
            1 -> { Unit }
            2 -> { IdleEvent.instance }
            3 -> { NavigateHomeEvent.instance }
            4 -> { NavigateBackEvent.instance }
            5 -> { ShowInternetError(ErrorData(titleResId = com.quarefen.magicapp.R.string.error, messageResId = com.quarefen.magicapp.R.string.no_internet_connection)) }
            6 -> { OpenMyAvatarsEvent(false, true) }
            7 -> { OpenMyAvatarsEvent(true, false) }
            8 -> { OpenQualeTixScreen() }
            9 -> { OpenQualeTixScreen() }
            10 -> DismissClicked
            11 -> ConfirmClicked
            12 -> RetryClicked
            13 -> CloseClicked
            14 -> BackClicked
            15 -> { Error(ErrorData(titleResId = com.quarefen.magicapp.R.string.error, messageResId = com.quarefen.magicapp.R.string.no_internet_connection)) }
            16 -> { Paywall(CloseButtonType.LIMIT) }
            17 -> PurchaseClicked
            18 -> { Paywall(CloseButtonType.AD_POPUP) }
            19 -> { Unit }
            else -> DismissRequested
        }
    }
}
