/*
 * Draws a notification permission prompt through the same pattern as DeleteAccountContent: the
 * Compose runtime calls it with a Composer and change bits, and caseIndex picks between body and
 * card. The body emits an outer node with the dialog background, holding a clipped 200-high header
 * node that shows the image given by iconRes. Below the header come a title, a description, a
 * spacer and an inner node with two 50-high buttons separated by a spacer. The first button
 * receives a new ActionLambda built from the context and onEnableClick. The second receives a
 * remembered CallbackInvoker that is also built from onEnableClick. The card path wraps a new
 * caseIndex 0 instance carrying the same icon, handler and context.
 */
package app.avatar.ui

import actions.EnableNotificationsAction
import android.content.Context
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import app.avatar.CallbackInvoker
import app.callbacks2.ActionLambda
import app.theme.AppColors
import com.quarefen.magicapp.R
import composition.ComposeApplier
import composition.ComposeSlot2
import composition.Composer
import composition.ComposerUtils
import composition.EmptyMarker
import details.DetailScreens
import help.HelpScreen
import helpers.BuilderHashUtil
import imaging.EmojiMetadataParser
import lambdas.ComposableLambdaFactory
import layoutkit.Arrangement
import layoutkit.ColumnMeasurePolicy
import layoutkit.RowPolicy
import modifiers.Alignment
import modifiers.ModifierCompanion
import nodes.ComposeNode
import nodes.NodeAppliers
import paint.PaintUtils
import preconditions.Preconditions2
import screens.ComposableScreens
import shapes.ShapeDefaults
import strings.StringResources
import textoptions.TextOptions
import typography.LocalTypography
import typography.TextUtils2
import typography.TypographySet
import uilayout.ComposeCommon
import uilayout.ComposeNodeFactory
import uiutils.ComposeUtils

/**
 * Content of the notification permission prompt. A [caseIndex] of 0 draws the body,
 * any other value wraps that body in a rounded card.
 */
class NotificationPermissionContent2(
    val iconRes: Int,
    onEnableClick: EnableNotificationsAction,
    val context: Context,
    val caseIndex: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * Stored as a plain Function0 and cast back to EnableNotificationsAction in the button row.
     * That cast throws if the stored value is not that type.
     */
    val onEnableClick: Function0<*> = onEnableClick

    /**
     * The o argument must be a Composer and o2 a Number; other types fail in the casts below with
     * ClassCastException.
     */
    override fun invoke(o: Any?, o2: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = o as Composer
                val bits = (o2 as Number).toInt()
                // Nothing changed and the composer allows skipping
                if ((bits and 0b1011) == 0b0010 && composer.canSkip()) {
                    // The previously emitted nodes stay in place, so no groups are opened here and
                    // none need closing.
                    composer.skipToGroupEnd()
                } else {
                    val mod = androidx.compose.foundation.a_2.b(
                        c_2.e(ModifierCompanion.empty, 1.0F), AppColors.dialogBackground, PaintUtils.rectangle
                    )

                    composer.startReplaceableGroup(-483455358)
                    val policy = RowPolicy.create(Arrangement.top, Alignment.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // The composer's compound key hash, despite the name. It is written to the
                    // node through setKeyHash only when inserting or when the remembered value
                    // differs.
                    val density = composer.compoundKeyHash
                    val slots = composer.currentLocals()
                    ComposeNode.instance.javaClass
                    val applier = NodeAppliers.nodeFactory
                    val content = ComposeNodeFactory.materializerOf(mod)
                    // If the applier is not a ComposeApplier, invalidApplier runs and then a
                    // NullPointerException is thrown, so the prompt is not emitted.
                    if (composer.applier !is ComposeApplier) {
                        ComposerUtils.invalidApplier()
                        throw NullPointerException()
                    } else {
                        composer.startReusableNode()
                        // Creates the node on first composition and reuses the existing one on
                        // later passes. The same applier value is used for all three nodes of this
                        // branch.
                        if (composer.inserting) composer.createNode(applier) else composer.useNode()
                        ComposerUtils.update(policy, NodeAppliers.setMeasurePolicy, composer)
                        ComposerUtils.update(slots, NodeAppliers.setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != density) {
                            BuilderHashUtil.updateKeyHash(density, composer, density, NodeAppliers.setKeyHash)
                        }
                        BuilderHashUtil.startContent(0, content, ComposeSlot2(composer), composer, 2058660585)

                        // The header is 200 high, 4 more than in the delete dialog, and clipped
                        // with 22 only in the third and fourth corner values.
                        val blockMod = c_2.f(
                            c_2.e(ModifierCompanion.empty, 1.0F), 200f
                        ).let { it -> ComposeUtils.clip(it, ShapeDefaults.corners(0.0f, 0.0f, 22f, 22f, 3)) }

                        composer.startReplaceableGroup(693286680)
                        val colPolicy = ColumnMeasurePolicy.create(Arrangement.center, Alignment.centerVertically, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val den2 = composer.compoundKeyHash
                        val s2 = composer.currentLocals()
                        val content2 = ComposeNodeFactory.materializerOf(blockMod)
                        if (composer.applier !is ComposeApplier) {
                            ComposerUtils.invalidApplier()
                            throw NullPointerException()
                        } else {
                            composer.startReusableNode()
                            if (composer.inserting) composer.createNode(applier) else composer.useNode()
                            ComposerUtils.update(colPolicy, NodeAppliers.setMeasurePolicy, composer)
                            ComposerUtils.update(s2, NodeAppliers.setLocals, composer)
                            if (composer.inserting || composer.rememberedValue() != den2) {
                                BuilderHashUtil.updateKeyHash(den2, composer, den2, NodeAppliers.setKeyHash)
                            }
                            BuilderHashUtil.startContent(0, content2, ComposeSlot2(composer), composer, 2058660585)

                            // The only per-instance value in the body layout: the image resource
                            // comes from iconRes.
                            val img = HelpScreen.painter(iconRes, composer)
                            EmojiMetadataParser.image(
                                img, null, c_2.d(ModifierCompanion.empty, 1.0F),
                                null, ComposeCommon.scale, 0.0F, null, composer, 25016, 104
                            )
                            // Closes the header node, so the title, description and button node
                            // become children of the outer node.
                            BuilderHashUtil.endGroups(composer, false, true, false, false)

                            val titleStr = StringResources.string(R.string.allow_notification_title, composer)
                            // The title passes 24 and 8 in the second and fourth padding positions
                            // with mask 5, while the description below has no padding call. The
                            // gap before the buttons comes from the spacer.
                            val titleMod = c_2.e(
                                a_2.m(ModifierCompanion.empty, 0.0f, 24f, 0.0f, 8f, 5),
                                1.0F
                            )
                            TextUtils2.text(
                                titleStr, titleMod, 0L, 0L, null, null, null,
                                0L, null, TextOptions(3), 0L, 0, false, 0, 0,
                                null,
                                ((composer.consume(LocalTypography.local)) as TypographySet).titleStyle,
                                composer, 48, 0, 65020
                            )

                            val descStr = StringResources.string(R.string.allow_notification_desc, composer)
                            val descMod = c_2.e(ModifierCompanion.empty, 1.0F)
                            TextUtils2.text(
                                descStr, descMod, 0L, 0L, null, null, null,
                                0L, null, TextOptions(3), 0L, 0, false, 0, 0,
                                null,
                                ((composer.consume(LocalTypography.local)) as TypographySet).bodyStyle,
                                composer, 48, 0, 65020
                            )

                            DetailScreens.spacer(c_2.f(ModifierCompanion.empty, 8f), composer)

                            // The inner button node reuses the same policy factory and group key
                            // as the outer node, and it gets 24 through a_2.i on its modifier.
                            composer.startReplaceableGroup(-483455358)
                            val rowPolicy = RowPolicy.create(Arrangement.top, Alignment.start, composer)
                            composer.startReplaceableGroup(-1323940314)
                            val den3 = composer.compoundKeyHash
                            val s3 = composer.currentLocals()
                            val content3 = ComposeNodeFactory.materializerOf(
                                a_2.i(c_2.e(ModifierCompanion.empty, 1.0F), 24f)
                            )
                            if (composer.applier !is ComposeApplier) {
                                ComposerUtils.invalidApplier()
                                throw NullPointerException()
                            } else {
                                composer.startReusableNode()
                                if (composer.inserting) composer.createNode(applier) else composer.useNode()
                                ComposerUtils.update(rowPolicy, NodeAppliers.setMeasurePolicy, composer)
                                ComposerUtils.update(s3, NodeAppliers.setLocals, composer)
                                if (composer.inserting || composer.rememberedValue() != den3) {
                                    BuilderHashUtil.updateKeyHash(den3, composer, den3, NodeAppliers.setKeyHash)
                                }
                                // Starts the button node's content. Everything up to the first
                                // closing endGroups call is placed inside it.
                                BuilderHashUtil.startContent(0, content3, ComposeSlot2(composer), composer, 2058660585)

                                val btnMod = c_2.f(c_2.e(ModifierCompanion.empty, 1.0F), 50f)
                                val enableAction = onEnableClick as EnableNotificationsAction
                                // The click argument is a new ActionLambda built on each pass that
                                // reaches here, not a remembered one. It carries the context and
                                // the enable action with argument 12.
                                ComposableScreens.button(
                                    btnMod,
                                    ActionLambda(12, context, enableAction),
                                    R.string.enable_push_notifications,
                                    0L,
                                    0L,
                                    0,
                                    composer,
                                    6,
                                    56
                                )

                                DetailScreens.spacer(c_2.f(ModifierCompanion.empty, 8f), composer)

                                val laterMod = c_2.f(c_2.e(ModifierCompanion.empty, 1.0F), 50f)
                                // On first composition the slot holds EmptyMarker.empty, so a
                                // CallbackInvoker over enableAction with 12 is created and stored.
                                // It is rebuilt only when changed reports a new onEnableClick.
                                composer.startReplaceableGroup(676604443)
                                val invoker = composer.changed(onEnableClick)
                                var onClick = composer.rememberedValue()
                                if (invoker || onClick === EmptyMarker.empty) {
                                    onClick = CallbackInvoker(enableAction, 12)
                                    composer.updateRememberedValue(onClick)
                                }
                                val click = onClick as Function0<Unit>
                                // Closes the replaceable group opened above. It must match it one
                                // to one, or later groups would read the wrong slots.
                                composer.endGroup(false)

                                // Unlike the first button, this one takes a resolved string and
                                // two distinct colors: laterButton and laterButtonText.
                                Preconditions2.textButton(
                                    laterMod, click,
                                    StringResources.string(R.string.later, composer),
                                    AppColors.laterButton, AppColors.laterButtonText, composer, 27654
                                )

                                // These calls close the button node first and the outer node
                                // second. Together with the call after the image, they balance the
                                // three nodes opened in this branch.
                                BuilderHashUtil.endGroups(composer, false, true, false, false)
                                BuilderHashUtil.endGroups(composer, false, true, false, false)
                            }
                        }
                    }
                }
            }

            else -> {
                val composer = o as Composer
                val bits = (o2 as Number).toInt()
                if ((bits and 0b1011) == 0b0010 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The card uses a 22 rounding, the same value as the header corners, and its
                    // modifier passes 24 in the first and third padding positions.
                    val shape = ShapeDefaults.rounded(22)
                    val mod = c_2.e(
                        a_2.m(ModifierCompanion.empty, 24f, 0.0f, 24f, 0.0f, 10),
                        1.0F
                    )
                    // The card's content is a composable lambda under its own key, wrapping a new
                    // instance with caseIndex 0 built from the same iconRes, handler and context.
                    // Recomposing the card therefore re-runs the body path.
                    ComposeUtils.card(
                        mod,
                        shape,
                        8,
                        ComposableLambdaFactory.lambda(
                            composer,
                            -1346804628,
                            NotificationPermissionContent2(
                                iconRes, onEnableClick as EnableNotificationsAction, context, 0
                            )
                        ),
                        composer,
                        1769478,
                        28
                    )
                }
            }
        }
    }
}
