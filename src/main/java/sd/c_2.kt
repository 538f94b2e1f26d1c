package sd

import androidx.compose.runtime.Composer
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.rememberPermissionState
import v0.runComposable

/** Accompanist's permission state under its shrunk name. */
object c_2 {
    /** The remembered state of [permission] (`rememberPermissionState`). */
    @OptIn(ExperimentalPermissionsApi::class)
    @JvmStatic
    fun m(permission: String, composer: Composer): PermissionState =
        composer.runComposable(0) { rememberPermissionState(permission) }
}
