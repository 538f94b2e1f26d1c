/*
 * Chooses by tag which dialog composable receives onAction, flags, the composer from p1 and a flag
 * value derived from changed. Tag 0 calls b_2.d, tag 1 calls LaterDialog, tag 2 calls LaterBanner,
 * and any other tag calls LaterSheet.
 */
package app.avatar.ui

import handlers.LaterCallback
import widgets.ConstraintHelper

class DialogActionContent(
    val flags: Int,
    val changed: Int,
    val tag: Int,
    val onAction: Function0<Unit>
) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        val j = tag
        val p1 = p1 as v0.p_2
        p2 as Int
        when (j) {
            0 -> {
                // As in the other branches, bit 0 is set before v0.v_2.R, so changed = 2 becomes
                // 3.
                val i = changed or 1
                val k = v0.v_2.R(i)
                com.google.android.play.core.appupdate.b_2.d(onAction, flags, p1, k)
            }
            1 -> {
                val i = changed or 1
                val k = v0.v_2.R(i)
                // For every tag except 0, onAction must also be a LaterCallback, or this cast
                // throws ClassCastException.
                ConstraintHelper.LaterDialog(onAction as LaterCallback, flags, p1, k)
            }
            2 -> {
                val i = changed or 1
                val k = v0.v_2.R(i)
                ConstraintHelper.LaterBanner(onAction as LaterCallback, flags, p1, k)
            }
            else -> {
                val i = changed or 1
                val k = v0.v_2.R(i)
                ConstraintHelper.LaterSheet(onAction as LaterCallback, flags, p1, k)
            }
        }
    }
}
