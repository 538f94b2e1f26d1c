package widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object Widgets {
    @JvmStatic
    fun painterResource(id: Int, composer: Composer): Painter {
        val read: @Composable () -> Painter = { androidx.compose.ui.res.painterResource(id) }
        @Suppress("UNCHECKED_CAST")
        return (read as (Composer, Int) -> Painter).invoke(composer, 0)
    }

    /** Dialog(onDismissRequest, properties, content) with the content as a composable lambda. */
    @JvmStatic
    fun dialog(
        onDismissRequest: () -> Unit,
        properties: DialogProperties,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        val body = content as (Composer, Int) -> Unit
        val show: @Composable () -> Unit = {
            Dialog(onDismissRequest, properties) {
                body(androidx.compose.runtime.currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (show as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
