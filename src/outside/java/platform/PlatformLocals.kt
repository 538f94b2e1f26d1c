package platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

/** Compose UI's Android composition locals. */
object PlatformLocals {
    @JvmStatic
    val context: ProvidableCompositionLocal<Context>
        get() = LocalContext
}
