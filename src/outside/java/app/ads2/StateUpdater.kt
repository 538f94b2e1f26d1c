/*
 * Builds state reducers chosen by an index, each returning a copy of the given state with a few
 * fields changed. Indices 0 through 12 change the dialog, loading and navigation fields of
 * AlleDorState. Any other index marks the image paywall as loading on ImageState. The result is
 * typed as Object, so callers must cast it back to the matching state type.
 */
package app.ads2

import image.ImageState
import alledor.state.AlleDorState

/**
 * State transform picked by caseIndex; 0 to 12 expect an AlleDorState, any other index an
 * ImageState, and a wrong type throws ClassCastException.
 */
class StateUpdater(private val caseIndex: Int):Function1<Object,  Object> {
    override fun invoke(it: Object): Object {
       when(caseIndex) {
           0-> {
               val state = it as AlleDorState
               return  state.copy(
                   showStylesSheet = true,
               ) as Object
           }

           // Index 1 stops loading and cancels navigation, while index 8 stops loading and
           // requests navigation.
           1-> {
               val state = it as AlleDorState
               return  state.copy(
                   isLoading = false,
                   navigate = false,
               ) as Object
           }
           2-> {
               val state = it as AlleDorState
               return  state.copy(
                   styles = emptyList(),
               ) as Object
           }

           3-> {
               val state = it as AlleDorState
               return  state.copy(
                   showNoInternetDialog = false,
               ) as Object
           }
           // Stops the general spinner and opens the ad dialog; indices 6 and 7 clear both.
           4-> {
               val state = it as AlleDorState
               return  state.copy(
                   isLoading = false,
                   showAdDialog = true,
               ) as Object
           }
           5-> {
               val state = it as AlleDorState
               return  state.copy(
                   showErrorDialog = false,
               ) as Object
           }
           // Indices 6 and 7 give the same result: every loading flag is cleared and the ad dialog
           // is closed.
           6-> {
               val state = it as AlleDorState
               return  state.copy(
                   isLoading = false,
                   isAdLoading = false,
                   showAdDialog = false,
               ) as Object
           }
           7-> {
               val state = it as AlleDorState
               return  state.copy(
                   isLoading = false,
                   isAdLoading = false,
                   showAdDialog = false,
               ) as Object
           }
           8-> {
               val state = it as AlleDorState
               return  state.copy(
                   isLoading = false,
                   navigate = true,
               ) as Object
           }
           9-> {
               val state = it as AlleDorState
               return  state.copy(
                   showLimitDialog = false,
               ) as Object
           }
           // Unlike index 5, this also drops any pending navigation.
           10-> {
               val state = it as AlleDorState
               return  state.copy(
                   showErrorDialog = false,
                   navigate = false,
               ) as Object
           }

           11->{
                val state = it as AlleDorState
                return  state.copy(
                   navigate = false,
               ) as Object
           }
           // This is the only index that turns isLoading on; indices 1, 4, 6, 7 and 8 turn it off.
           12->{
                val state = it as AlleDorState
                return  state.copy(
                   isLoading = true,
               ) as Object
           }
           else->{
                // Negative indices also land here.
                val state = it as ImageState
                return state.copy(
                   isPaywallLoading = true,
               ) as Object
           }
       }
    }
}
