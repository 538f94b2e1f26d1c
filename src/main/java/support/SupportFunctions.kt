package support

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Material composable values read with an explicit composer, and the app's debug log. */
object SupportFunctions {
    /** `ContentAlpha.disabled`: the alpha of disabled content for the current content color. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun disabledAlpha(changed: Int, composer: Composer): Float {
        var alpha = 0f
        val block: @Composable () -> Unit = { alpha = ContentAlpha.disabled }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
        return alpha
    }

    @JvmStatic
    fun logDebug(message: String) = app.util.logDebug(message)
}
