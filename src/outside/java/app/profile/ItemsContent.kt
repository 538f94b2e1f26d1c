/*
 * A composable function object with three renderings chosen by kind. Kind 0 draws a white tab
 * indicator under the tab picked by a State index, and kind 1 draws the collections action for a
 * gallery view model. Any other kind draws a box centred on a white background, holding an 80dp
 * box with a progress indicator inside. That last branch emits its layout nodes straight through
 * the Composer, nesting two Box layouts. Its start and end calls must therefore stay balanced and
 * in mirror order.
 */
package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.unit.dp
import app.collections.CollectionsUi
import app.gallery.GalleryAction
import app.gallery.GalleryViewModel
import app.tabs.TabIndicatorOffset
import app.theme.AppColors

class ItemsContent(val source: Any?, val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(list: Any?, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val tabPositions = list as List<*>
                // The State's current value is the selected tab index; an index outside
                // tabPositions throws.
                val item = tabPositions[((source as State<*>).value as Number).toInt()] as TabPosition
                TabRowDefaults.Indicator(
                    Modifier.composed(NoInspectorInfo, TabIndicatorOffset(item, 8)).padding(horizontal = 32.dp),
                    0f,
                    Color.White,
                    composer,
                    384,
                    2
                )
            }

            1 -> {
                // The same skip test is used as in the sheet content: masked 0x51 must equal 16
                // while the composer is skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    CollectionsUi.CollectionsAction(GalleryAction(source as GalleryViewModel, 4), composer, 0)
                }
            }

            else -> {
                // The white background is layered onto whatever modifier the caller passed as
                // source.
                val backgroundModifier = (source as Modifier).background(Color.White, RectangleShape)
                val alignment = Alignment.Center

                // Outer box: background layer
                composer.startReplaceableGroup(733328855)
                val measurePolicy = rememberBoxMeasurePolicy(alignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(backgroundModifier)
                // The applier check runs once, and its result is reused for the inner box.
                val hasApplier = composer.applier is Applier<*>
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // The first composition creates a new ComposeUiNode, while recomposition reuses
                // the node already in the slot table.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(localMap, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insert or when it differs from the remembered
                // value, which avoids re-applying an unchanged value.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                // This applies the background modifier to the node just created or reused.
                materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                // This group holds the box's children and is closed before endNode.
                composer.startReplaceableGroup(2058660585)

                // Inner box holding the progress indicator
                val indicatorModifier = Modifier.size(80.dp)
                composer.startReplaceableGroup(733328855)
                // The inner box repeats the outer sequence with its own measure policy, locals and
                // key hash, but shares factory and setters.
                val innerMeasurePolicy = rememberBoxMeasurePolicy(alignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val innerKeyHash = composer.compoundKeyHash
                val innerLocalMap = composer.currentCompositionLocalMap
                val innerMaterializer = modifierMaterializerOf(indicatorModifier)
                if (!hasApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(innerMeasurePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(innerLocalMap, setLocals)
                if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                    composer.updateRememberedValue(innerKeyHash)
                    composer.apply(innerKeyHash, setKeyHash)
                }
                innerMaterializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // This is the indeterminate progress indicator in the app's primary colour, the
                // only leaf in the tree.
                CircularProgressIndicator(null, AppColors.Primary, 0f, 0L, 0, composer, 48, 29)

                // This closes the inner content group, the inner node and its two groups, in
                // reverse order of opening.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // This closes the outer box the same way; dropping or reordering any of these ends
                // leaves the composer with unclosed groups.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }
}
