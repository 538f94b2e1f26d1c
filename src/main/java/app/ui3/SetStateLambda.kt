/*
 * Reducer returning a copy of the creation state with only index replaced.
 */
package app.ui3

import creation.events.CreationState

class SetStateLambda(val index: Int) : Function1<CreationState, CreationState> {
    override fun invoke(p1: CreationState): CreationState {
        return p1.copy(index = index)
    }
}
