package e2

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

/** Compose UI's Android composition locals under their shrunk names. */
object v0_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}
