/*
 * Single function object whose id picks one of thirty transformations. Most branches return an
 * altered copy of a UI state. Others configure a navigation builder in place and return Unit, and
 * one maps a bottom sheet value to a Boolean.
 */
package app.auth

import androidx.compose.material.ModalBottomSheetValue
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import avatar.AvatarUiState
import creation.CreationState
import mainstate.MainState
import navoptions.PopUpToConfig
import result.ResultUiState

// The trailing int of each copyWith call is the mask of fields left at their current values.
class StateReducer(private val id: Int) : (Any?) -> Any? {
    /**
     * Each branch casts p1 to the type it expects, so passing the wrong type for the id throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            0 -> {
                val state = p1 as MainState
                // Passing state.isVisible back explicitly keeps visibility at its current value
                // while the other listed fields get the given values.
                MainState.copyWith(state, false, null, false, null, false, state.isVisible, 1535)
            }

            1 -> {
                MainState.copyWith(p1 as MainState, true, null, false, null, false, false, 2039)
            }

            2 -> {
                MainState.copyWith(p1 as MainState, false, null, true, null, false, false, 1975)
            }

            3 -> {
                (p1 as NavArgumentBuilder).type = NavType.j
                Unit
            }

            4 -> {
                val state = p1 as CreationState
                // Like branch 0, this carries state.isEnabled over from the input instead of
                // fixing it.
                CreationState.copyWith(state, false, true, null, false, false, null, null, null, null, state.isEnabled, false, 12279)
            }

            5 -> {
                // Branches 5, 8, 11 and 14 build identical copies. Branches 7, 9, 10, 13 and 15
                // build another shared copy, and branches 6 and 12 a third.
                CreationState.copyWith(p1 as CreationState, false, true, null, false, false, null, null, null, null, false, false, 16375)
            }

            6 -> {
                CreationState.copyWith(p1 as CreationState, false, false, null, false, false, null, null, null, null, false, true, 8191)
            }

            7 -> {
                CreationState.copyWith(p1 as CreationState, false, false, null, false, false, null, null, null, null, false, false, 16375)
            }

            8 -> {
                CreationState.copyWith(p1 as CreationState, false, true, null, false, false, null, null, null, null, false, false, 16375)
            }

            9 -> {
                CreationState.copyWith(p1 as CreationState, false, false, null, false, false, null, null, null, null, false, false, 16375)
            }

            10 -> {
                CreationState.copyWith(p1 as CreationState, false, false, null, false, false, null, null, null, null, false, false, 16375)
            }

            11 -> {
                CreationState.copyWith(p1 as CreationState, false, true, null, false, false, null, null, null, null, false, false, 16375)
            }

            12 -> {
                CreationState.copyWith(p1 as CreationState, false, false, null, false, false, null, null, null, null, false, true, 8191)
            }

            13 -> {
                CreationState.copyWith(p1 as CreationState, false, false, null, false, false, null, null, null, null, false, false, 16375)
            }

            14 -> {
                CreationState.copyWith(p1 as CreationState, false, true, null, false, false, null, null, null, null, false, false, 16375)
            }

            15 -> {
                CreationState.copyWith(p1 as CreationState, false, false, null, false, false, null, null, null, null, false, false, 16375)
            }

            16 -> {
                // p1 is only type-checked and its value is unused, so the result is built from
                // i0.d0_2.b the same way for any input. Branches 17–19, 23 and 24 are identical to
                // this one.
                p1 as i0.d0_2
                i0.b_2(il.b_2.k(i0.d0_2.b))
            }

            17 -> {
                p1 as i0.d0_2
                i0.b_2(il.b_2.k(i0.d0_2.b))
            }

            18 -> {
                p1 as i0.d0_2
                i0.b_2(il.b_2.k(i0.d0_2.b))
            }

            19 -> {
                p1 as i0.d0_2
                i0.b_2(il.b_2.k(i0.d0_2.b))
            }

            20 -> {
                AvatarUiState.copyWith(p1 as AvatarUiState, false, false, false, null, null, 62)
            }

            21 -> {
                // This differs from branches 20 and 22 by passing rj.l0_2.a instead of null in the
                // fourth slot.
                AvatarUiState.copyWith(p1 as AvatarUiState, false, false, true, rj.l0_2.a, null, 39)
            }

            22 -> {
                AvatarUiState.copyWith(p1 as AvatarUiState, false, true, false, null, null, 61)
            }

            23 -> {
                p1 as i0.d0_2
                i0.b_2(il.b_2.k(i0.d0_2.b))
            }

            24 -> {
                p1 as i0.d0_2
                i0.b_2(il.b_2.k(i0.d0_2.b))
            }

            25 -> {
                // This only checks that p1 is a z8.g_2 and returns Unit.
                p1 as z8.g_2
                Unit
            }

            26 -> {
                // Branches 26 and 27 differ only in the single flag, setting it to true and to
                // false.
                ResultUiState.copyWith(p1 as ResultUiState, true)
            }

            27 -> {
                ResultUiState.copyWith(p1 as ResultUiState, false)
            }

            // Returns false only for HalfExpanded, so Expanded and Hidden both give true.
            28 -> {
                (p1 as ModalBottomSheetValue) != ModalBottomSheetValue.HalfExpanded
            }

            else -> {
                (p1 as NavOptionsBuilder).popUpTo("profile_screen", PopUpToConfig(0))
                // Any id outside 0–28 reaches this branch, which pops the back stack to
                // "profile_screen" on the given builder before returning Unit.
                Unit
            }
        }
    }
}
