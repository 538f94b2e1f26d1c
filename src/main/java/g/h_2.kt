package g

import androidx.activity.compose.ManagedActivityResultLauncher

typealias h_2 = ManagedActivityResultLauncher<Any?, Any?>

/** The launcher's launch under its shrunk name. */
fun <I> androidx.activity.result.ActivityResultLauncher<I>.b(input: I) = launch(input)
