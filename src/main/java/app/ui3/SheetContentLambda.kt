/*
 * Renders one of the share sheet composables from a single lambda class, with the variant fixed by
 * which public constructor built it. The three public constructors take the same values in
 * different orders and set kind to 0, 1 or 2.
 */
package app.ui3

import q0.b3_2
import creation.events.CreationState

class SheetContentLambda private constructor(
    private val kind: Int,
    private val coroutineScope: qk.f_2,
    private val sheetState: b3_2,
    private val screenState: CreationState,
    private val onEventSent: EventCallback,
    private val changedFlags: Int
) : (v0.p_2, Int) -> Unit {

    constructor(sheetState: b3_2, screenState: CreationState, coroutineScope: qk.f_2, onEventSent: EventCallback, changedFlags: Int) :
        this(0, coroutineScope, sheetState, screenState, onEventSent, changedFlags)

    constructor(coroutineScope: qk.f_2, sheetState: b3_2, screenState: CreationState, onEventSent: EventCallback, changedFlags: Int) :
        this(1, coroutineScope, sheetState, screenState, onEventSent, changedFlags)

    constructor(coroutineScope: qk.f_2, screenState: CreationState, sheetState: b3_2, onEventSent: EventCallback, changedFlags: Int) :
        this(2, coroutineScope, sheetState, screenState, onEventSent, changedFlags)

    /**
     * Kinds 0 and 1 both call ShareBottomSheet with identical arguments, and any other kind calls
     * ShareOptions. ci is not used, and changedFlags gets its lowest bit set before v0.v_2.R, so 4
     * becomes 5 while 5 stays 5.
     */
    override fun invoke(composer: v0.p_2, ci: Int) {
        val flags = v0.v_2.R(changedFlags or 1)
        when (kind) {
            0 -> ShareBottomSheet(flags, sheetState, coroutineScope, onEventSent, screenState, composer)
            1 -> ShareBottomSheet(flags, sheetState, coroutineScope, onEventSent, screenState, composer)
            else -> ShareOptions(flags, sheetState, coroutineScope, onEventSent, screenState, composer)
        }
    }
}
