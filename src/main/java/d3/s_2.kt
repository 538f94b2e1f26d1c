@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION")

package d3

import android.content.res.Resources
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.compose.designInfoProvider

/** ConstraintLayout compose's inline-DSL scope under its shrunk name. */
typealias n_2 = ConstraintLayoutScope

/**
 * ConstraintLayout compose's measurer under its shrunk name, built without arguments as the old
 * inline `ConstraintLayout` did; it measures at the display's density.
 */
@Suppress("EXPOSED_SUPER_CLASS")
open class s_2(
    density: Density = Density(
        Resources.getSystem().displayMetrics.density, Resources.getSystem().configuration.fontScale
    )
) : Measurer2(density)

/** ConstraintLayout compose's semantics step under its shrunk name. */
object u_2 {
    /** Hands the layout's design info to tooling (`designInfoProvider = measurer`). */
    @JvmStatic
    fun a(receiver: SemanticsPropertyReceiver, provider: DesignInfoProvider) {
        receiver.designInfoProvider = provider
    }
}
