package strings

import androidx.compose.runtime.Composer

/** String resources read in a composition. */
object TextResources {
    /** `stringResource(id)`. */
    @JvmStatic
    fun string(id: Int, composer: Composer): String = xe.b_2.S(id, composer)
}
