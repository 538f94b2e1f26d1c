/*
 * Builds the prompt for removing one image from a post held by a CreationState by calling Compose
 * runtime operations on the Composer directly. With kind 0 it emits a column holding a 200dp image
 * row, a centered title and a row with cancel and remove buttons. Any other kind places a kind-0
 * instance inside a rounded card. Every layout follows one order: open groups, get a measure
 * policy, create or reuse a node, set its policy, locals and key hash, materialize the modifier,
 * emit children, then call endLayout. The one handler passed in reaches both buttons and the
 * nested instance.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.avatar.ui

import app.ui.dispatch.ActionInvoker as CallbackAction
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arrange.ColumnPolicies
import arrange.RowContentScope
import arrange.RowPolicies
import callbacks.ImageActionHandler
import com.quarefen.magicapp.R
import com.quarefen.magicapp.data.firebasedb.Image
import common.PaintUtils
import components.PrimaryButtonKt
import image.ImageComposables
import lambdas.ComposableLambdas
import app.avatar.ui.DialogComposeCalls.TextUtils2 as TextComposables
import app.avatar.ui.DialogComposeCalls.LocalTypography as TypeScaleLocals
import measure.LayoutMaterializer
import androidx.compose.ui.layout.ContentScale
import node.NodeSetters as NodeOps
import outlines.LayoutOutlines
import remote.RemoteImages
import removal.RemoveImageAction
import runtime.NodeUpdater
import runtime.RuntimeSupport
import creation.events.CreationState
import strings.TextResources
import app.theme.AppColors
import widgets.Preconditions2

/**
 * Implements (Composer, Int) -> Unit so an instance can be passed wherever content of that shape
 * is expected; imageIndex picks the entry in item.post.images and kind picks the branch in invoke.
 */
class ImageRemoveContent(
	val item: CreationState,
	val imageIndex: Int,
	onRemove: ImageActionHandler,
	val kind: Int,
) : ((Composer, Int) -> Unit) {

	/**
	 * Keeps the constructor handler typed as a one-argument function; each use casts it back to
	 * ImageActionHandler, which holds because it is the same object that was passed in.
	 */
	val onRemove: Function1<*, *> = onRemove

	override fun invoke(p1: Composer, p2: Int) {
		// kind 0 draws the dialog body; any other kind wraps that body in a rounded card
		when (kind) {
			0 -> {
				// The body runs when p2 masked with 0xb differs from 2 or the composer is not
				// skipping; otherwise skipToGroupEnd keeps what was composed before.
				if ((p2 and 0xb) != 0x2 || !p1.skipping) {
					val base = Modifier
					val columnModifier = base.fillMaxWidth(1.0f)
						.background(AppColors.dialogBackground, RectangleShape)
					// Opens the outer column, which stays open while the image row, title and
					// button row are emitted as its children; the last endLayout call in this
					// branch pairs with it.
					p1.startReplaceableGroup(-483455358)
					val columnPolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, p1)
					p1.startReplaceableGroup(-1323940314)
					val columnKeyHash = p1.compoundKeyHash
					val columnLocals = p1.currentCompositionLocalMap
					val factory = NodeOps.factory
					val columnContent = LayoutMaterializer.materializerOf(columnModifier)
					val validApplier = p1.applier is Applier<*>
					if (!validApplier) {
						RuntimeSupport.invalidApplier()
					}
					p1.startReusableNode()
					// A node is created only while inserting; on recomposition the existing node
					// is reused, and the policy and locals below are set on whichever node is
					// current.
					if (p1.inserting) {
						p1.createNode(factory)
					} else {
						p1.useNode()
					}
					val setMeasurePolicy = NodeOps.setMeasurePolicy
					RuntimeSupport.setProperty(columnPolicy, setMeasurePolicy, p1)
					val setLocals = NodeOps.setLocals
					RuntimeSupport.setProperty(columnLocals, setLocals, p1)
					val setKeyHash = NodeOps.setKeyHash
					// The key hash is pushed to the node only on insert or when it differs from
					// the remembered value, so an unchanged recomposition skips that update.
					if (p1.inserting || p1.rememberedValue() != columnKeyHash) {
						LayoutOutlines.updateKeyHash(columnKeyHash, p1, columnKeyHash, setKeyHash)
					}
					LayoutOutlines.materialize(0, columnContent, NodeUpdater(p1), p1, 2058660585)

					// Full width and 200dp tall, with only the bottom corners rounded, by the same
					// 22dp used for the card corners in the other branch.
					val imageRowModifier = base.fillMaxWidth(1.0f).height(200.dp)
						.clip(RoundedCornerShape(bottomEnd = 22.dp, bottomStart = 22.dp))
					val imageRowAlignment = Alignment.CenterVertically
					val imageRowArrangement = Arrangement.Center
					p1.startReplaceableGroup(693286680)
					val imageRowPolicy = RowPolicies.measurePolicy(imageRowArrangement, imageRowAlignment, p1)
					p1.startReplaceableGroup(-1323940314)
					val imageRowKeyHash = p1.compoundKeyHash
					val imageRowLocals = p1.currentCompositionLocalMap
					val imageRowContent = LayoutMaterializer.materializerOf(imageRowModifier)
					if (!validApplier) {
						RuntimeSupport.invalidApplier()
					}
					p1.startReusableNode()
					if (p1.inserting) {
						p1.createNode(factory)
					} else {
						p1.useNode()
					}
					RuntimeSupport.setProperty(imageRowPolicy, setMeasurePolicy, p1)
					RuntimeSupport.setProperty(imageRowLocals, setLocals, p1)
					if (p1.inserting || p1.rememberedValue() != imageRowKeyHash) {
						LayoutOutlines.updateKeyHash(imageRowKeyHash, p1, imageRowKeyHash, setKeyHash)
					}
					LayoutOutlines.materialize(0, imageRowContent, NodeUpdater(p1), p1, 2058660585)
					val images = item.post.images
					// An imageIndex outside the list gives null rather than an exception, and the
					// painter then receives an empty URL.
					val image: Image? = images.getOrNull(imageIndex)
					val imageURL = image?.imageURL ?: ""
					ImageComposables.image(
						RemoteImages.rememberPainter(imageURL, p1, 0), null, base.fillMaxSize(1.0f),
						null, ContentScale.Crop, 0.0f, null, p1, 25008, 104,
					)
					// Closes the image row, so the title below becomes the column's next child.
					LayoutOutlines.endLayout(p1, false, true, false, false)

					val title = TextResources.string(R.string.remove_image, p1)
					TextComposables.text(
						title, base.padding(top = 24.dp).fillMaxWidth(1.0f), 0L, 0L, null, null, null, 0L, null,
						TextAlign.Center, 0L, 0, false, 0, 0, null,
						p1.consume(TypeScaleLocals.local).titleStyle, p1, 48, 0, 65020,
					)

					// Padded 24dp on every side, laid out from the start and aligned to the top.
					val buttonRowModifier = base.padding(24.dp)
					p1.startReplaceableGroup(693286680)
					val buttonRowPolicy = RowPolicies.measurePolicy(Arrangement.Start, Alignment.Top, p1)
					p1.startReplaceableGroup(-1323940314)
					val buttonRowKeyHash = p1.compoundKeyHash
					val buttonRowLocals = p1.currentCompositionLocalMap
					val buttonRowContent = LayoutMaterializer.materializerOf(buttonRowModifier)
					if (!validApplier) {
						RuntimeSupport.invalidApplier()
					}
					p1.startReusableNode()
					if (p1.inserting) {
						p1.createNode(factory)
					} else {
						p1.useNode()
					}
					RuntimeSupport.setProperty(buttonRowPolicy, setMeasurePolicy, p1)
					RuntimeSupport.setProperty(buttonRowLocals, setLocals, p1)
					if (p1.inserting || p1.rememberedValue() != buttonRowKeyHash) {
						LayoutOutlines.updateKeyHash(buttonRowKeyHash, p1, buttonRowKeyHash, setKeyHash)
					}
					LayoutOutlines.materialize(0, buttonRowContent, NodeUpdater(p1), p1, 2058660585)
					val rowScope = RowContentScope.INSTANCE
					// Both buttons go through RowContentScope.weighted; this 12dp end padding plus
					// the remove button's 12dp start padding leave a 24dp gap between them, and
					// each is 50dp tall.
					val cancelModifier = RowContentScope.weighted(
						rowScope,
						base.fillMaxWidth(1.0f).padding(end = 12.dp).height(50.dp),
					)
					// The cancel action is remembered and rebuilt only when the handler changes
					p1.startReplaceableGroup(-741033336)
					val handlerChanged = p1.changed(onRemove)
					var cancelAction = p1.rememberedValue()
					// Composer.Empty means nothing is remembered yet, so the action is also built
					// on first composition.
					if (handlerChanged || cancelAction == Composer.Empty) {
						cancelAction = CallbackAction(13, onRemove as ImageActionHandler)
						p1.updateRememberedValue(cancelAction)
					}
					val onCancel = cancelAction as Function0<*>
					p1.endReplaceableGroup()
					PrimaryButtonKt.PrimaryButton(cancelModifier, onCancel, R.string.cancel, 0L, 0L, 0, p1, 0, 56)
					val removeModifier = RowContentScope.weighted(
						rowScope,
						base.fillMaxWidth(1.0f).padding(start = 12.dp).height(50.dp),
					)
					// Unlike the cancel action, this one is constructed on every composition of
					// the branch, carrying the index, handler and item.
					val removeAction = RemoveImageAction(imageIndex, onRemove as ImageActionHandler, item)
					val removeLabel = TextResources.string(R.string.remove, p1)
					val accent = AppColors.accent
					Preconditions2.ActionButton(removeModifier, removeAction, removeLabel, accent, accent, p1, 27648)
					// The first call closes the button row and the second closes the outer column.
					LayoutOutlines.endLayout(p1, false, true, false, false)
					LayoutOutlines.endLayout(p1, false, true, false, false)
				} else {
					p1.skipToGroupEnd()
				}
			}

			else -> {
				if ((p2 and 0xb) != 0x2 || !p1.skipping) {
					// The 22dp card corners match the image row's bottom corners, and the
					// full-width card gets 24dp padding on the left and right.
					val cardShape = RoundedCornerShape(22.dp)
					val base = Modifier
					val cardModifier = base.padding(start = 24.dp, end = 24.dp).fillMaxWidth(1.0f)
					PaintUtils.CardContainer(
						cardModifier, cardShape, 8.dp,
						ComposableLambdas.composableLambda(
							p1, 392697555,
							ImageRemoveContent(item, imageIndex, onRemove as ImageActionHandler, 0),
						),
						p1, 1769478, 28,
					)
				} else {
					p1.skipToGroupEnd()
				}
			}
		}
	}
}
