package w2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

/** A span's foreground colour under its shrunk name. */
typealias o_2 = Color

/** The unspecified foreground (`Color.Unspecified`). */
object m_2 {
    val a: Color = Color.Unspecified
}

/** A baseline shift of [multiplier]. */
fun a_2(multiplier: Float): BaselineShift = BaselineShift(multiplier)

/** The identity transform (`TextGeometricTransform.None`). */
object p_2 {
    @JvmField
    val c: TextGeometricTransform = TextGeometricTransform()
}

/** No decoration (`TextDecoration.None`). */
object j_2 {
    @JvmField
    val b: TextDecoration = TextDecoration.None
}

/** No indent (`TextIndent.None`). */
object q_2 {
    @JvmField
    val c: TextIndent = TextIndent.None
}

/** Static text motion (`TextMotion.Static`). */
object r_2 {
    @JvmField
    val c: TextMotion = TextMotion.Static
}

/** The simple line break (`LineBreak.Simple`), as its packed value. */
object e_2 {
    @JvmField
    val b: Int = LineBreak.Simple.hashCode()
}

/** Equality of packed text align values. */
object i_2 {
    @JvmStatic
    fun b(first: Int, second: Int): Boolean = first == second

    /** Centred text (`TextAlign.Center`). */
    @JvmStatic
    fun a(): androidx.compose.ui.text.style.TextAlign = androidx.compose.ui.text.style.TextAlign.Center
}

/** Equality of packed text direction values. */
object k_2 {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}

/** Equality of packed hyphens values. */
object d_2 {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}
