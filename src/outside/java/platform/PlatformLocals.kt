package platform

import androidx.compose.ui.platform.LocalContext

/** Compose UI's Android composition locals. */
object PlatformLocals {
    @JvmField
    val context: androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> = LocalContext
}
