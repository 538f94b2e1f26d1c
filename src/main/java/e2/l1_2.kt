package e2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** Compose UI's density composition local under its shrunk name. */
object l1_2 {
    @JvmField
    val e: ProvidableCompositionLocal<Density> = LocalDensity
}
