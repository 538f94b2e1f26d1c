/*
 * Supplies small fixed pieces of screen content chosen by kind: a left-arrow icon, a close icon,
 * two boxes with a centered spinner, a centered column with a spinner and a please-wait message,
 * and a left-arrow image. The companion creates one shared instance for each kind from 0 to 6, and
 * kinds 5, 6 and any other value draw the same image. Branches that need a container build the Box
 * or Column node directly on the Composer in a fixed order: group, measure policy, node create or
 * reuse, property setters, materialize, children, endLayout.
 */
package app.avatar.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import arrange.BoxPolicies
import arrange.ColumnPolicies
import com.quarefen.magicapp.R
import drawables.ComposableScreens
import imagery.ImageComposables
import material.IconComposables
import material.ProgressComposables
import material.TextComposables
import measure.LayoutMaterializer
import node.NodeOps
import outlines.LayoutOutlines
import palette.StandardColors
import runtime.NodeUpdater
import runtime.RuntimeSupport
import spacing.SpacerComposables
import strings.TextResources
import textstyle.TextStyleSpec
import app.theme.AppColors
import theme.AppTextStyles
import vectors.VectorPainters

/**
 * Holds no state besides kind, so a single instance per kind can be reused wherever (Composer,
 * Int) -> Unit content is accepted.
 */
class ScreenIconsContent(
	val kind: Int,) : ((Composer, Int) -> Unit) {
	override fun invoke(p1: Composer, p2: Int) {
		val base = Modifier
		// Each kind renders one fixed icon, image or loading indicator
		when (kind) {
			0 -> {
				// Each branch composes only when p2 masked with 0xb differs from 2 or the composer
				// is not skipping; otherwise skipToGroupEnd keeps the earlier output.
				if ((p2 and 0xb) != 0x2 || !p1.skipping) {
					IconComposables.icon(
						ComposableScreens.painterFor(R.drawable.ic_left_arrow, p1), null, null,
						AppColors.iconTint, p1, 3128, 4,
					)
				} else {
					p1.skipToGroupEnd()
				}
			}

			1 -> {
				if ((p2 and 0xb) != 0x2 || !p1.skipping) {
					val closeIcon = Icons.Filled.Close
					val tint = StandardColors.foreground
					val iconModifier = IconComposables.sizeModifier
					// The close icon's painter is remembered inside its own replaceable group, and
					// the icon is drawn with the plain base Modifier and the standard foreground
					// tint.
					p1.startReplaceableGroup(-800853103)
					IconComposables.icon(VectorPainters.rememberPainter(closeIcon, p1), null, base, tint, p1, 3128, 0)
					p1.endReplaceableGroup()
				} else {
					p1.skipToGroupEnd()
				}
			}

			2 -> {
				if ((p2 and 0xb) != 0x2 || !p1.skipping) {
					val boxAlignment = Alignment.Center
					// A 120dp square with an 8dp rounded background; the box's Center alignment
					// centers the spinner inside it.
					val boxModifier = base.size(120.dp)
						.background(Color(AppColors.loaderBackground.toULong()), RoundedCornerShape(8.dp))
					p1.startReplaceableGroup(733328855)
					val boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false, p1)
					p1.startReplaceableGroup(-1323940314)
					val keyHash = p1.compoundKeyHash
					val locals = p1.currentCompositionLocalMap
					val factory = NodeOps.factory
					val content = LayoutMaterializer.materializerOf(boxModifier)
					if (p1.applier !is Applier<*>) {
						RuntimeSupport.invalidApplier()
					}
					p1.startReusableNode()
					// The node is created on first composition and reused afterwards; policy and
					// locals are then set on it, and the key hash only when inserting or changed.
					if (p1.inserting) {
						p1.createNode(factory)
					} else {
						p1.useNode()
					}
					RuntimeSupport.setProperty(boxPolicy, NodeOps.setMeasurePolicy, p1)
					RuntimeSupport.setProperty(locals, NodeOps.setLocals, p1)
					val setKeyHash = NodeOps.setKeyHash
					if (p1.inserting || p1.rememberedValue() != keyHash) {
						LayoutOutlines.updateKeyHash(keyHash, p1, keyHash, setKeyHash)
					}
					LayoutOutlines.materialize(0, content, NodeUpdater(p1), p1, 2058660585)
					// The box's only child; kind 3 makes the same spinner call.
					ProgressComposables.spinner(null, 0L, 0.0f, 0L, 0, p1, 0, 31)
					LayoutOutlines.endLayout(p1, false, true, false, false)
				} else {
					p1.skipToGroupEnd()
				}
			}

			3 -> {
				if ((p2 and 0xb) != 0x2 || !p1.skipping) {
					// Same box pattern as kind 2, but filling all the available space with no
					// background, so the spinner sits in the middle of that area.
					val boxModifier = base.fillMaxSize(1.0f)
					val boxAlignment = Alignment.Center
					p1.startReplaceableGroup(733328855)
					val boxPolicy = BoxPolicies.measurePolicy(boxAlignment, false, p1)
					p1.startReplaceableGroup(-1323940314)
					val keyHash = p1.compoundKeyHash
					val locals = p1.currentCompositionLocalMap
					val factory = NodeOps.factory
					val content = LayoutMaterializer.materializerOf(boxModifier)
					if (p1.applier !is Applier<*>) {
						RuntimeSupport.invalidApplier()
					}
					p1.startReusableNode()
					if (p1.inserting) {
						p1.createNode(factory)
					} else {
						p1.useNode()
					}
					RuntimeSupport.setProperty(boxPolicy, NodeOps.setMeasurePolicy, p1)
					RuntimeSupport.setProperty(locals, NodeOps.setLocals, p1)
					val setKeyHash = NodeOps.setKeyHash
					if (p1.inserting || p1.rememberedValue() != keyHash) {
						LayoutOutlines.updateKeyHash(keyHash, p1, keyHash, setKeyHash)
					}
					LayoutOutlines.materialize(0, content, NodeUpdater(p1), p1, 2058660585)
					ProgressComposables.spinner(null, 0L, 0.0f, 0L, 0, p1, 0, 31)
					LayoutOutlines.endLayout(p1, false, true, false, false)
				} else {
					p1.skipToGroupEnd()
				}
			}

			4 -> {
				if ((p2 and 0xb) != 0x2 || !p1.skipping) {
					// The column fills the available space and centers its children both ways,
					// giving one centered stack: a 64dp spinner, a 24dp gap, then the text.
					val columnModifier = base.fillMaxSize(1.0f)
					val columnAlignment = Alignment.CenterHorizontally
					val columnArrangement = Arrangement.Center
					p1.startReplaceableGroup(-483455358)
					val columnPolicy = ColumnPolicies.measurePolicy(columnArrangement, columnAlignment, p1)
					p1.startReplaceableGroup(-1323940314)
					val keyHash = p1.compoundKeyHash
					val locals = p1.currentCompositionLocalMap
					val factory = NodeOps.factory
					val content = LayoutMaterializer.materializerOf(columnModifier)
					if (p1.applier !is Applier<*>) {
						RuntimeSupport.invalidApplier()
					}
					p1.startReusableNode()
					if (p1.inserting) {
						p1.createNode(factory)
					} else {
						p1.useNode()
					}
					RuntimeSupport.setProperty(columnPolicy, NodeOps.setMeasurePolicy, p1)
					RuntimeSupport.setProperty(locals, NodeOps.setLocals, p1)
					val setKeyHash = NodeOps.setKeyHash
					if (p1.inserting || p1.rememberedValue() != keyHash) {
						LayoutOutlines.updateKeyHash(keyHash, p1, keyHash, setKeyHash)
					}
					LayoutOutlines.materialize(0, content, NodeUpdater(p1), p1, 2058660585)
					val foreground = StandardColors.foreground
					ProgressComposables.spinner(base.size(64.dp), foreground, 0.0f, 0L, 0, p1, 54, 28)
					SpacerComposables.spacer(base.size(24.dp), p1)
					TextComposables.text(
						TextResources.string(R.string.please_wait, p1), null, 0L, 0L, null, null,
						null, 0L, null, null, 0L, 0, false, 0, 0, null,
						TextStyleSpec.copy(
							AppTextStyles.Default.body, foreground, 0L, null, null, 0L, null, 0, 0L, null, null,
							16777214,
						),
						p1, 0, 0, 65534,
					)
					LayoutOutlines.endLayout(p1, false, true, false, false)
				} else {
					p1.skipToGroupEnd()
				}
			}

			5 -> {
				if ((p2 and 0xb) != 0x2 || !p1.skipping) {
					ImageComposables.image(
						ComposableScreens.painterFor(R.drawable.ic_left_arrow, p1), null, null, null, null,
						0.0f, null, p1, 56, 124,
					)
				} else {
					p1.skipToGroupEnd()
				}
			}

			else -> {
				if ((p2 and 0xb) != 0x2 || !p1.skipping) {
					ImageComposables.image(
						ComposableScreens.painterFor(R.drawable.ic_left_arrow, p1), null, null, null, null,
						0.0f, null, p1, 56, 124,
					)
				} else {
					p1.skipToGroupEnd()
				}
			}
		}
	}

	/**
	 * One instance per kind from 0 through 6; JvmField exposes each one as a plain static field.
	 */
	companion object {
		@JvmField
		val backArrowIcon = ScreenIconsContent(0)
		@JvmField
		val closeIcon = ScreenIconsContent(1)
		@JvmField
		val loadingBox = ScreenIconsContent(2)
		@JvmField
		val fullScreenLoading = ScreenIconsContent(3)
		@JvmField
		val pleaseWaitLoading = ScreenIconsContent(4)
		@JvmField
		val backArrowImage = ScreenIconsContent(5)
		@JvmField
		val toolbarBackArrowImage = ScreenIconsContent(6)
	}
}
