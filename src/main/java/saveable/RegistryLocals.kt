/*
 * Gives Java callers a static getter for Compose's saveable state registry local, which they can
 * read or provide.
 */
package saveable

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

/** The saveable state registry composition local. */
object RegistryLocals {
    @JvmStatic
    val local: ProvidableCompositionLocal<SaveableStateRegistry?>
        get() = LocalSaveableStateRegistry
}
