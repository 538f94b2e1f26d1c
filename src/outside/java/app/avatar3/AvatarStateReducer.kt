/*
 * Performs one state change or setup step, chosen by the constructor index, so that a single class
 * can take the place of many small lambdas. Indexes 0–4 return a changed copy of UploadState, and
 * indexes 8–15 return a changed copy of State, closing popups, clearing the error or setting
 * loading. The remaining indexes act on obj in place and return Unit, except index 5, which
 * ignores obj. Each branch casts obj to a fixed type, so passing the wrong object throws
 * ClassCastException.
 */
package app.avatar3

import app.navigation.CustomNavType
import app.viewmodel.State

class AvatarStateReducer(private val index: Int) : Function1<Any?, Any?> {

    // The index selects which state update or navigation setup this instance performs.
    override fun invoke(obj: Any?): Any? {
        return when (index) {
            0 -> {
                val state = obj as UploadState
                // Switches from the rate popup to the feedback popup in a single copy, so the
                // result shows the feedback popup and not the rate popup.
                state.copy(showRatePopup = false, showFeedbackPopup = true)
            }
            1 -> (obj as UploadState).copy(showRatePopup = false)
            2 -> (obj as UploadState).copy(showFeedbackPopup = false)
            // IntRange(0, 0) is not empty: it holds the single value 0, so its first and last are
            // both 0.
            3 -> (obj as UploadState).copy(imagesRange = IntRange(0, 0))
            4 -> (obj as UploadState).copy(showFeedbackPopup = false)
            // Ignores obj, and the result is whatever a5.b_2(true) returns.
            5 -> a5.b_2(true)
            6 -> {
                (obj as z7.k0_2).b("home_screen", AvatarStateReducer(7))
                Unit
            }
            7 -> {
                (obj as z7.v0_2).a = false
                Unit
            }
            8 -> (obj as State).copy(error = null)
            9 -> (obj as State).copy(showRatePopup = false)
            10 -> (obj as State).copy(showRatePopup = false, showFeedbackPopup = true)
            11 -> (obj as State).copy(showRatePopup = false)
            12 -> (obj as State).copy(showFeedbackPopup = false)
            13 -> (obj as State).copy(isLoading = true)
            14 -> (obj as State).copy(isLoading = false)
            15 -> (obj as State).copy(showFeedbackPopup = false)
            16 -> {
                (obj as z7.h_2).b(z7.r0.j)
                Unit
            }
            17 -> {
                (obj as z7.h_2).b(z7.r0.j)
                Unit
            }
            18 -> {
                val builder = obj as z7.h_2
                builder.a.a = true
                builder.b(z7.r0.j)
                Unit
            }
            19 -> {
                (obj as z7.h_2).b(z7.r0.h)
                Unit
            }
            20 -> {
                (obj as z7.h_2).a(false)
                Unit
            }
            21 -> {
                (obj as z7.h_2).a(false)
                Unit
            }
            22 -> {
                (obj as z7.h_2).b(CustomNavType(false, 0))
                Unit
            }
            23 -> {
                (obj as z7.h_2).b(z7.r0.j)
                Unit
            }
            24 -> {
                (obj as z7.h_2).b(z7.r0.j)
                Unit
            }
            25 -> {
                val builder = obj as z7.h_2
                builder.b(z7.r0.h)
                builder.a(false)
                Unit
            }
            26 -> {
                (obj as z7.h_2).b(z7.r0.j)
                Unit
            }
            27 -> {
                val builder = obj as z7.h_2
                builder.b(z7.r0.h)
                builder.a(false)
                Unit
            }
            28 -> {
                (obj as z7.h_2).a(false)
                Unit
            }
            else -> {
                (obj as z7.h_2).b(z7.r0.d)
                Unit
            }
        }
    }
}
