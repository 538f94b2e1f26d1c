package e2

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo

/** Compose UI's empty inspector info block under its shrunk name. */
object x1_2 {
    @JvmField
    val a: InspectorInfo.() -> Unit = NoInspectorInfo
}
