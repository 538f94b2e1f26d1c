package q0

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import v0.runComposable

/** Material's button defaults under their shrunk name. */
object f0_2 {
    /** Button colours on the packed [backgroundColor], the rest at their defaults (`ButtonDefaults.buttonColors`). */
    @JvmStatic
    fun a(backgroundColor: Long, composer: Composer, changed: Int, defaults: Int): ButtonColors =
        composer.runComposable(0) { ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong())) }

    /** Button elevation of [defaultElevation] and [pressedElevation] dp, the rest at their defaults (`ButtonDefaults.elevation`). */
    @JvmStatic
    fun b(defaultElevation: Float, pressedElevation: Float, composer: Composer, defaults: Int): ButtonElevation =
        composer.runComposable(0) {
            ButtonDefaults.elevation(defaultElevation = defaultElevation.dp, pressedElevation = pressedElevation.dp)
        }
}
