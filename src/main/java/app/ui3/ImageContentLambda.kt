/*
 * Composable content lambda for a ConstraintLayout that shows one image and, unless hideOverlay is
 * set, a box filled with OverlayColor on top of it. Each run resets the layout scope, creates an
 * image reference and an overlay reference, loads the image through loadImage under
 * ConstrainBlocks.imageConstraints, then emits the overlay as a hand-built layout node under
 * ConstrainBlocks.overlayConstraints. The groups opened along the way must close in reverse order
 * to keep the composer consistent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.ui3

import android.content.Context
import androidx.compose.foundation.background
import g0.p_2.c as rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.profile.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.quarefen.magicapp.data.firebasedb.Image
import creation.ui.loadImage
import theme.OverlayColor

class ImageContentLambda(
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val context: Context,
    val image: Image,
    val hideOverlay: Boolean
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the changed-flags test passes and the composer is skipping, the whole body is
        // skipped and the previous output stays.
        if (((p2 and 11) xor 2) == 0 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // Clearing the scope first lets createRefs hand out fresh references on every
            // recomposition.
            scope.reset()
            p1.startReplaceableGroup(1308752010)
            val (imageRef, overlayRef) = scope.createRefs()
            // The image must have a URL; a null one throws here.
            val imageURL = image.imageURL!!
            val imageModifier = with(scope) { Modifier.constrainAs(imageRef, ConstrainBlocks.imageConstraints) }
            loadImage(context, imageURL, imageModifier, p1, 8)
            p1.startReplaceableGroup(-1758885545)
            if (!hideOverlay) {
                // Empty box covering the image while the overlay is shown.
                val alignment = Alignment.Center
                val overlayModifier = with(scope) { Modifier.constrainAs(overlayRef, ConstrainBlocks.overlayConstraints) }
                    .background(OverlayColor, RectangleShape)
                p1.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(alignment, false, p1)
                p1.startReplaceableGroup(-1323940314)
                val compositeKeyHash = p1.compoundKeyHash
                val localMap = p1.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableContent = modifierMaterializerOf(overlayModifier)
                // Composition stops with an error if the composer's applier is not of the expected
                // type.
                if (p1.applier !is Applier<*>) {
                    invalidApplier()
                }
                p1.startReusableNode()
                // A first composition builds a new node from the ComposeUiNode constructor; later
                // passes reuse the existing node.
                if (p1.inserting) {
                    p1.createNode(factory)
                } else {
                    p1.useNode()
                }
                Updater<ComposeUiNode>(p1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(p1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is kept as a remembered value, so it is applied to the node only on
                // insertion or when it differs from the stored one.
                if (p1.inserting || p1.rememberedValue() != compositeKeyHash) {
                    p1.updateRememberedValue(compositeKeyHash)
                    p1.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Applies the overlay modifier, with its constraints and background, to the node.
                skippableContent(SkippableUpdater(p1), p1, 0)
                // An empty group stands where box children would go, since this box has none.
                p1.startReplaceableGroup(2058660585)
                p1.endReplaceableGroup()
                // Closes the node and then the two groups opened before it, innermost first.
                p1.endNode()
                p1.endReplaceableGroup()
                p1.endReplaceableGroup()
            }
            p1.endReplaceableGroup()
            p1.endReplaceableGroup()
        }
    }
}
