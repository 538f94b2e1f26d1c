/*
 * Draws PhotoPickerComposable when switchId is 0 and NavigationDrawer otherwise, with the same
 * option, gender and click handler.
 */
package app.avatar3

import app.aging.NavigationDrawer
import v0.Composer

class SelectionContentLambda(
    private val selectedOption: String,
    private val gender: String,
    private val onClick: (String) -> Unit,
    private val changedFlags: Int,
    private val switchId: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (switchId) {
            // The incoming changed value is unused; the stored changedFlags, with bit 0 set, is
            // passed through v0.v_2.R instead.
            0 -> PhotoPickerComposable(selectedOption, gender, onClick, composer, v0.v_2.R(changedFlags or 1))
            else -> NavigationDrawer(selectedOption, gender, onClick, composer, v0.v_2.R(changedFlags or 1))
        }
    }
}
