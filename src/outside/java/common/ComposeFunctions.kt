package common

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Compose top-level functions under the names the decompiled code calls. */
object ComposeFunctions {
    /** The packed value of a `Size` of [width] by [height]. */
    @JvmStatic
    fun sizeOf(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** `rememberLauncherForActivityResult(contract, onResult)`. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberLauncher(
        contract: ActivityResultContract<*, *>,
        onResult: Function1<*, *>,
        composer: Composer,
        changed: Int
    ): ManagedActivityResultLauncher<Any?, Any?> {
        var launcher: ManagedActivityResultLauncher<Any?, Any?>? = null
        val block: @Composable () -> Unit = {
            launcher = rememberLauncherForActivityResult(
                contract as ActivityResultContract<Any?, Any?>,
                onResult as (Any?) -> Unit
            )
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
        return launcher!!
    }
}
