package d3

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** ConstraintLayout compose's constrain block scope under its shrunk name. */
typealias f_2 = ConstrainScope

/** The block's parent, its start, top, end and bottom, and its width and height setters. */
val ConstrainScope.c: ConstrainedLayoutReference get() = parent
val ConstrainScope.e: VerticalAnchorable get() = start
val ConstrainScope.d: HorizontalAnchorable get() = top
val ConstrainScope.g: VerticalAnchorable get() = end
val ConstrainScope.f: HorizontalAnchorable get() = bottom
fun ConstrainScope.b(dimension: Dimension) { width = dimension }
fun ConstrainScope.a(dimension: Dimension) { height = dimension }

/** A reference's top, start, bottom and end anchors. */
val ConstrainedLayoutReference.b: ConstraintLayoutBaseScope.HorizontalAnchor get() = top
val ConstrainedLayoutReference.c: ConstraintLayoutBaseScope.VerticalAnchor get() = start
val ConstrainedLayoutReference.d: ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom
val ConstrainedLayoutReference.e: ConstraintLayoutBaseScope.VerticalAnchor get() = end

/** The dimensions (`Dimension`): [c] fills the space between the constraints. */
object q_2 {
    @JvmField
    val c: Dimension = Dimension.fillToConstraints
}

/** A dimension as the constrain block sets it. */
fun r_2(dimension: Dimension): Dimension = dimension

/** The inline `ConstraintLayout` steps: clear the refs ([d]), create the refs ([c], then [b] on its scope). */
fun ConstraintLayoutScope.d() = reset()
fun ConstraintLayoutScope.c(): ConstrainedRefs = ConstrainedRefs(this)
fun ConstraintLayoutScope.b(): ConstrainedLayoutReference = createRef()

/** `createRefs()` as the inline code uses it: [b] is the scope the references come from. */
class ConstrainedRefs(@JvmField val b: ConstraintLayoutScope)

/** `Modifier.constrainAs(ref, block)` in this scope. */
@Suppress("UNCHECKED_CAST")
fun ConstraintLayoutScope.a(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
    modifier.constrainAs(ref, block as ConstrainScope.() -> Unit)
