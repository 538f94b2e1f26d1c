package saveable

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver

/** The default saver, which keeps a value as it is. */
object SaverDefaults {
    @JvmStatic
    val autoSaver: Saver<Any?, Any>
        get() = autoSaver()
}
