/*
 * Gives Compose's interaction types short aliases and adds, for each ending interaction, an
 * extension a that returns the interaction it ends. Indication code can then pair a release or
 * cancel with its press, an exit with its enter, an unfocus with its focus, and a stop or cancel
 * with its drag start.
 */
package f0

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

/** Compose's interactions under their shrunk names. */
typealias k_2 = Interaction
typealias o_2 = PressInteraction.Press
typealias p_2 = PressInteraction.Release
typealias n_2 = PressInteraction.Cancel
typealias h_2 = HoverInteraction.Enter
typealias i_2 = HoverInteraction.Exit
typealias d_2 = FocusInteraction.Focus
typealias e_2 = FocusInteraction.Unfocus
typealias b_2 = DragInteraction.Start
typealias c_2 = DragInteraction.Stop
typealias a_2 = DragInteraction.Cancel

/** The interaction that each ending interaction ends. */
val PressInteraction.Release.a: PressInteraction.Press get() = press
/**
 * These overloads share the name a; the receiver type picks the result, so a cancelled press still
 * yields its Press.
 */
val PressInteraction.Cancel.a: PressInteraction.Press get() = press
val HoverInteraction.Exit.a: HoverInteraction.Enter get() = enter
val FocusInteraction.Unfocus.a: FocusInteraction.Focus get() = focus
val DragInteraction.Stop.a: DragInteraction.Start get() = start
val DragInteraction.Cancel.a: DragInteraction.Start get() = start
