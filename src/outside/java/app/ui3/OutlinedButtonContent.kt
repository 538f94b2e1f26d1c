/*
 * Row content for an outlined button that draws one icon from the drawable resource id, tinted
 * with color and with no content description, unless recomposition can skip it.
 */
package app.ui3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

class OutlinedButtonContent(val id: Int, val color: Long) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        if ((p3 and 0x51) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            Icon(painterResource(id, p2), null, null, color, p2, 56, 4)
        }
    }
}
