/*
 * Lets callers that pass a Composer and flag integers by hand reach Compose: a packed size value,
 * an activity-result launcher, and the main action button in plain and styled forms, where the
 * plain form wraps its text and delegates. Each composable body is built as a lambda and run at
 * once with the given composer, so these calls belong inside a running composition.
 */
package common

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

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
        // Filled in by block while it runs, since rememberLauncherForActivityResult can only be
        // called from composable code.
        var launcher: ManagedActivityResultLauncher<Any?, Any?>? = null
        val block: @Composable () -> Unit = {
            launcher = rememberLauncherForActivityResult(
                contract as ActivityResultContract<Any?, Any?>,
                onResult as (Any?) -> Unit
            )
        }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
        // Set by the invocation above, which runs block at once with the given composer.
        return launcher!!
    }

    /** The screens' main action button with a plain label. */
    @JvmStatic
    fun actionButton(
        text: String,
        modifier: Modifier,
        isLoading: Boolean,
        content: Any?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The label gets no styling; every other argument passes through unchanged.
        styledActionButton(AnnotatedString(text), modifier, isLoading, content, onClick, composer, changed, defaults)
    }

    /** The screens' main action button with a styled label; bit 2 of [defaults] leaves it enabled. */
    @JvmStatic
    fun styledActionButton(
        text: AnnotatedString,
        modifier: Modifier,
        isLoading: Boolean,
        content: Any?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Bit 2 (value 4) forces the button enabled; otherwise loading disables it: defaults 4
        // with isLoading true gives enabled, defaults 0 with isLoading true gives disabled.
        val enabled = defaults and 4 != 0 || !isLoading
        val button: @Composable () -> Unit = {
            Button(onClick = onClick, modifier = modifier.height(56.dp), enabled = enabled) {
                Text(text)
            }
        }
        // Runs with zero change flags, so changed and defaults are not passed on to Button.
        @Suppress("UNCHECKED_CAST")
        (button as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
