/*
 * Exposes Material's internal LocalColors through a public static getter; the file-level
 * suppressions let Kotlin compile that reference.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.material.Colors
import androidx.compose.material.LocalColors
import androidx.compose.runtime.ProvidableCompositionLocal

/** Material's theme colors composition local. */
object ColorsLocal {
    @JvmStatic
    val local: ProvidableCompositionLocal<Colors>
        get() = LocalColors
}
