/*
 * Serves as one composable callback class for two different call sites. The constructor that is
 * used sets kind, and invoke branches on it. Kind 0 renders ComposeHelpers.BecomeProScreen. Any
 * other kind renders BottomBar.ShowDialog. The four captured values are stored untyped and cast
 * back in invoke, so each slot must hold the type its constructor accepted.
 */
package app.home

import alledor.state.AlleDorState
import ads.CloseButtonType
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import app.ads2.AdEventHandler
import app.ui.generation.ComposeHelpers
import app.ui3.BottomBar
import app.video.VideoStateReducer

class ScreenLambda :Function2<Composer, Int, Unit>{
    /**
     * Only 0 and 1 are ever assigned; invoke treats every value other than 0 as the dialog case.
     */
    private val kind: Int
    private val changedA: Int
    private val changedB: Int
    private val first: Any
    private val second: Any
    private val third: Any
    private val fourth: Any

    constructor(navController: NavController, homeViewModel: HomeViewModel, third: Function0<*>, fourth: CloseButtonType, changedA: Int, changedB: Int) {
        this.kind = 0
        this.changedA = changedA
        this.changedB = changedB
        this.first = navController
        this.second = homeViewModel
        this.third = third
        this.fourth = fourth
    }
    /**
     * Here changedA reaches ShowDialog as an ordinary argument, and changedB becomes its changed
     * mask.
     */
    constructor(state: AlleDorState, changedA: Int, onEventSent: AdEventHandler, setShowDialog: Function1<*, *>, setValue: VideoStateReducer, changedB: Int) {
        this.kind = 1
        this.changedA = changedA
        this.changedB = changedB
        this.first = state
        this.second = onEventSent
        this.third = setShowDialog
        this.fourth = setValue
    }
    override fun invoke(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> {
                val navController = this.first as NavController
                val homeViewModel = this.second as HomeViewModel
                val onClick = this.third as Function0<Unit>
                val placement = this.fourth as CloseButtonType
                // The lowest bit is set in changedA before it passes through updateChangedFlags;
                // changedB is forwarded unchanged as the second mask.
                val i = updateChangedFlags(this.changedA or 1)
                ComposeHelpers.BecomeProScreen(navController, homeViewModel, onClick, placement, composer, i, this.changedB)
            }
            else -> {
                val state = this.first as AlleDorState
                val onEventSent = this.second as AdEventHandler
                val setShowDialog = this.third as Function1<Boolean, Unit>
                val setValue = this.fourth as VideoStateReducer
                // Mirrors the first branch but uses changedB as the mask that gets bit 1.
                val i2 = updateChangedFlags(this.changedB or 1)
                BottomBar.ShowDialog(state, this.changedA, onEventSent, setShowDialog, setValue, composer, i2)
            }
        }

    }
}
