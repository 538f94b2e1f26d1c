/*
 * Holds click, label and progress settings and writes them into a j_2 configuration when t0 is
 * called; the fields are plain vars, so t0 uses whatever values they hold at that moment.
 */
package app.actions

import d2.p1_2
import i1.k_2
import j2.a_2
import j2.g_2
import j2.j_2

class ContentDescriptionNode : k_2(), p1_2 {
    override fun v0(): Boolean = true

    var mergeDescendants: Boolean = false
    var text: String? = null
    var progress: g_2? = null
    var onClick: (() -> Unit)? = null
    var labelText: String? = null
    var onLabelClick: (() -> Unit)? = null

    /** Injects semantics configuration into the node property bag. */
    override fun t0(config: j_2) {
        progress?.let { j2.t_2.f(config, it.a) }
        val s = text
        // The click action is always added; its lambda returns true even when onClick is null.
        config.h(j2.i_2.b, a_2(s) { onClick?.invoke(); true })
        if (onLabelClick != null) {
            val s1 = labelText
            config.h(j2.i_2.c, a_2(s1) { onLabelClick?.invoke(); true })
        }
        // Set only when descendants are not merged.
        if (mergeDescendants.not()) {
            config.h(j2.r_2.j, Unit)
        }
    }
}
