package g

import androidx.activity.compose.ManagedActivityResultLauncher

typealias h_2 = ManagedActivityResultLauncher<Any?, Any?>
