package w1

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** Compose UI's `resources()`: the context's resources, read again when the configuration changes. */
@Composable
fun c_2.Z(): Resources {
    LocalConfiguration.current
    return LocalContext.current.resources
}
