/*
 * Serves as a two-argument callback whose kind picks the handler. Kind 0 handles pointer drags and
 * sets the upward-drag flag shared with ActionLambda. Every other kind treats both arguments as
 * Ints, passed as from and to into a position task launched on the owner view model's scope.
 */
package app.callbacks2

import qualetix.QualeTixPositionTask
import qualetix.QualeTixViewModel
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.lifecycle.viewModelScope
import app.avatar3.AvatarCreationViewModel
import avatarcreation.AvatarPositionTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.viewmodel.AvatarPhotoPackChooserViewModel
import photopacks.PhotoPackPositionTask

class IntPairAction : (Any?, Any?) -> Unit {
    val kind: Int
    /**
     * Holds the Ref.BooleanRef for kind 0 and a view model for the other kinds; any kind above 2
     * needs a QualeTixViewModel.
     */
    val owner: Any?

    constructor(owner: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
    }

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // Consumes the drag and remembers an upward movement
                val change = first as PointerInputChange
                val dragAmount = second as Offset
                change.consume()
                // In Compose, y grows downward, so a negative y means an upward movement; the flag
                // is only ever set here and is cleared by ActionLambda kind 0 at drag end.
                if (dragAmount.y < 0.0f) {
                    (owner as Ref.BooleanRef).element = true
                }
            }
            1 -> {
                val from = first as Int
                val to = second as Int
                val viewModel: AvatarCreationViewModel = owner as AvatarCreationViewModel
                // launch returns without waiting, so invoke finishes before the position task
                // runs.
                viewModel.viewModelScope.launch(Dispatchers.Main, block = AvatarPositionTask(viewModel, from, to, null))
            }
            2 -> {
                val from = first as Int
                val to = second as Int
                val viewModel: AvatarPhotoPackChooserViewModel = owner as AvatarPhotoPackChooserViewModel
                viewModel.viewModelScope.launch(Dispatchers.Main, block = PhotoPackPositionTask(viewModel, from, to, null))
            }
            else -> {
                val from = first as Int
                val to = second as Int
                val viewModel: QualeTixViewModel = owner as QualeTixViewModel
                viewModel.viewModelScope.launch(Dispatchers.Main, block = QualeTixPositionTask(viewModel, from, to, null))
            }
        }
    }
}
