package b2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.materialize
import v0.runComposable
import v0.v1_2

/** Compose UI's layout types under their shrunk names. */
typealias k0_2 = MeasurePolicy

/** The content scales of `ContentScale`'s companion under their shrunk names. */
object j_2 {
    @JvmField
    val a: ContentScale = ContentScale.Crop

    @JvmField
    val b: ContentScale = ContentScale.Fit

    @JvmField
    val c: ContentScale = ContentScale.FillHeight

    @JvmField
    val f: ContentScale = ContentScale.Crop
}

/** Compose UI's layout functions under their shrunk names. */
object z0_2 {
    /**
     * The materializer of a layout node's [modifier]: resolves the modifier in the composer and
     * sets it on the node (`materializerOf`).
     */
    @JvmStatic
    fun j(modifier: Modifier?): (v1_2, Composer, Int) -> Unit = { updater, composer, _ ->
        val materialized = composer.materialize(modifier ?: Modifier)
        updater.composer.startReplaceableGroup(509942095)
        v0.v_2.O(materialized, d2.j_2.setModifier, updater.composer)
        updater.composer.endReplaceableGroup()
    }

    /** A layout whose children may be measured more than once (`MultiMeasureLayout`). */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: Modifier, content: Function2<Composer, Int, Any?>, measurePolicy: MeasurePolicy, composer: Composer, changed: Int) {
        composer.runComposable(changed) {
            MultiMeasureLayout(modifier, content as @androidx.compose.runtime.Composable () -> Unit, measurePolicy)
        }
    }
}
