@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(InternalComposeApi::class)

package app.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode

/** The profile screens' events under the name the grid callbacks use. */
typealias UserEvent = profile.ProfileEvent

/** The composer's compound key hash (`currentCompositeKeyHash`). */
val Composer.compositeKeyHash: Int get() = compoundKeyHash

/** Resolves [modifier] in the composer and sets it on the layout node being emitted. */
internal fun modifierMaterializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
    { _, composer, _ ->
        val materialized = composer.materialize(modifier)
        composer.startReplaceableGroup(509942095)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        composer.endReplaceableGroup()
    }
