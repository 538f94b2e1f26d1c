package common

import androidx.compose.runtime.Composer

object StringResources {
    /** The string resource [id] in the composition's configuration. */
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = xe.b_2.S(id, composer)
}
