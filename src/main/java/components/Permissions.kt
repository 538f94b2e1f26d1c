package components

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.isGranted as isStatusGranted

/** The permission state of Accompanist permissions, under the name the callers use. */
@OptIn(ExperimentalPermissionsApi::class)
typealias PermissionState = com.google.accompanist.permissions.PermissionState

/** Accompanist's `PermissionStatus.isGranted`, in the static form the callers use. */
@OptIn(ExperimentalPermissionsApi::class)
fun isGranted(status: PermissionStatus): Boolean =
    status.isStatusGranted
