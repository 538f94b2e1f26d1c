/*
 * Supplies the content for each lazy-list item, with caseIndex choosing one of three bodies that
 * share the same skip check on the item scope and index flags. Cases 0 and 1 read the post at
 * index from posts and draw a PostCard with a PostClickHandler tagged 0 or 1. In the other case
 * posts is a NestedScrollConnection, onPostClick is the content lambda and state is its first
 * argument, shown in a top-start box node that fills its parent. The untyped fields are cast per
 * case, so a mismatched combination throws ClassCastException during composition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.profile

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.node.ComposeUiNode
import app.post.PostCard
import com.quarefen.magicapp.data.firebasedb.Post

internal class PostListItems(
    private val posts: Any?,
    private val onPostClick: Function<*>,
    private val state: Any?,
    private val caseIndex: Int,
) : (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(itemScope: Any?, index: Int, composer: Composer, flags: Int) {
        when (caseIndex) {
            0 -> {
                // Recompute the changed flags for the item scope and index before deciding to skip.
                var dirty = flags
                // Bits 0x0e of flags describe the item scope. When the caller left them zero, the
                // scope is compared here, giving 4 if it changed and 2 if it did not.
                if ((flags and 0xe) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or flags
                }
                // The index is handled the same way in bits 0x70, giving 32 if it changed and 16
                // if not.
                if ((flags and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                // Skipping needs exactly 2, 16 and 128 among the masked bits. Flags of 128 with
                // both values unchanged give 146; a changed scope gives 148, masked to 144; a
                // changed index gives 162, masked to 130. Either change therefore draws the card
                // again.
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // index must lie within posts, or this throws.
                    val post = (posts as List<*>)[index] as Post
                    // The group wraps the card so it is replaced as a unit, and its start and end
                    // must stay paired.
                    composer.startReplaceableGroup(-95785437)
                    PostCard(post, PostClickHandler(onPostClick as EventForwarder, post, state as ArtworkFilter, 0), composer, 8)
                    composer.endReplaceableGroup()
                }
            }

            1 -> {
                // Case 1 repeats case 0 except for its group key and the 1 passed to
                // PostClickHandler.
                var dirty = flags
                if ((flags and 0xe) == 0) {
                    dirty = (if (composer.changed(itemScope)) 4 else 2) or flags
                }
                if ((flags and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val post = (posts as List<*>)[index] as Post
                    composer.startReplaceableGroup(1699226104)
                    PostCard(post, PostClickHandler(onPostClick as EventForwarder, post, state as ArtworkFilter, 1), composer, 8)
                    composer.endReplaceableGroup()
                }
            }

            else -> {
                // The cast to LazyItemScope is what makes fillParentMaxSize available to the
                // modifier.
                val lazyItemScope = itemScope as LazyItemScope
                var dirty = flags
                if ((flags and 0xe) == 0) {
                    dirty = (if (composer.changed(lazyItemScope)) 4 else 2) or flags
                }
                if ((flags and 0x70) == 0) {
                    dirty = dirty or (if (composer.changed(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = with(lazyItemScope) {
                        Modifier.nestedScroll(posts as NestedScrollConnection, null).fillParentMaxSize()
                    }.wrapContentSize()
                    // Box layout around the item content.
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = layout.BoxLayouts.boxMeasurePolicy(Alignment.TopStart, false, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compositeKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val skippableUpdate = modifierMaterializerOf(modifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is reapplied only on insertion or when it differs from the
                    // remembered value, so an unchanged hash causes no node update.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    // The materializer applies the modifier to the node after its measure policy
                    // and composition locals have been set.
                    @Suppress("UNCHECKED_CAST")
                    (skippableUpdate as (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit)
                        .invoke(SkippableUpdater(composer), composer, 0)
                    composer.startReplaceableGroup(2058660585)
                    // The content receives state and index, with only the index bits of dirty
                    // passed on as its flags.
                    @Suppress("UNCHECKED_CAST")
                    (onPostClick as (Any?, Any?, Composer, Int) -> Unit)
                        .invoke(state, index, composer, dirty and 0x70)
                    composer.endReplaceableGroup()
                    // These calls close, in reverse order of opening, the content group, the node
                    // and then the two outer groups.
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
