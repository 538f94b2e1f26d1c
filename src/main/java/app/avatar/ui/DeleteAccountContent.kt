/*
 * Draws an account-deletion confirmation as a function the Compose runtime calls with a Composer
 * and an int of change bits. With caseIndex 0 it emits an outer node with the dialog background.
 * Inside that node it builds a clipped 196-high header node holding an image, then title,
 * description and note texts, and last a node holding a cancel button and a delete button. Any
 * other caseIndex emits a card whose content is a new instance with caseIndex 0, so the card path
 * always renders the body path inside it. Each node is opened with startReplaceableGroup,
 * startReusableNode and startContent, and must be closed by endGroups in reverse nesting order.
 * Both click handlers are kept in remembered slots and rebuilt only when the composer reports a
 * changed callback.
 */
@file:OptIn(InternalComposeApi::class)

package app.avatar.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.foundation.layout.c_2
import app.callbacks2.ActionLambda
import app.ui.dispatch.ActionInvoker
import app.ui.dispatch.ScreenEventHandler
import app.avatar.CallbackInvoker
import app.theme.AppColors
import com.quarefen.magicapp.R
import v0.d_2 as ComposeApplier
import v0.v1_2 as ComposeSlot2
import androidx.compose.runtime.Composer
import app.avatar.ui.DialogComposeCalls.ComposerUtils
import app.avatar.ui.DialogComposeCalls.EmptyMarker
import app.avatar.ui.DialogComposeCalls.HelpScreen
import app.avatar.ui.DialogComposeCalls.BuilderHashUtil
import app.avatar.ui.DialogComposeCalls.EmojiMetadataParser
import app.avatar.ui.DialogComposeCalls.ComposableLambdaFactory
import app.avatar.ui.DialogComposeCalls.Arrangements as Arrangement
import app.avatar.ui.DialogComposeCalls.ColumnMeasurePolicy
import app.avatar.ui.DialogComposeCalls.RowPolicy
import layout.RowScope as RowWeightScope
import app.avatar.ui.DialogComposeCalls.Alignments as Alignment
import app.avatar.ui.DialogComposeCalls.ModifierCompanion
import app.avatar.ui.DialogComposeCalls.ComposeNode
import app.avatar.ui.DialogComposeCalls.NodeAppliers
import app.avatar.ui.DialogComposeCalls.PaintUtils
import app.avatar.ui.DialogComposeCalls.Preconditions2
import app.avatar.ui.DialogComposeCalls.ComposableScreens
import app.avatar.ui.DialogComposeCalls.ShapeDefaults
import app.avatar.ui.DialogComposeCalls.StringResources
import app.avatar.ui.DialogComposeCalls.TextOptions
import app.avatar.ui.DialogComposeCalls.LocalTypography
import app.avatar.ui.DialogComposeCalls.TextUtils2
import app.avatar.ui.DialogComposeCalls.ComposeCommon
import app.avatar.ui.DialogComposeCalls.ComposeNodeFactory
import app.avatar.ui.DialogComposeCalls.ComposeUtils

/**
 * "Delete account" confirmation with a cancel and a delete button. A [caseIndex] of 0
 * draws the body, any other value wraps that body in a rounded card.
 */
class DeleteAccountContent(
    onCancelAction: ScreenEventHandler,
    onDeleteClick: ActionLambda,
    val caseIndex: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * The handlers are stored with wider function types and cast back to ScreenEventHandler and
     * ActionLambda where they are used, both in the click wrappers and when the card path builds
     * the inner instance.
     */
    val onCancelAction: Function1<*, *> = onCancelAction
    val onDeleteClick: Function0<*> = onDeleteClick

    /**
     * Chooses between the body and the card path by caseIndex. The o argument must be a Composer
     * and o2 a Number, otherwise the casts throw ClassCastException.
     */
    override fun invoke(o: Any?, o2: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = o as Composer
                val bits = (o2 as Number).toInt()
                // Nothing changed and the composer allows skipping
                if ((bits and 0b1011) == 0b0010 && composer.canSkip()) {
                    // Skipping leaves the nodes from the previous pass in place, so none of the
                    // groups below are opened and none need closing.
                    composer.skipToGroupEnd()
                } else {
                    val mod = androidx.compose.foundation.a_2.b(
                        c_2.e(ModifierCompanion.empty, 1.0F), AppColors.dialogBackground, PaintUtils.rectangle
                    )

                    composer.startReplaceableGroup(-483455358)
                    val policy = RowPolicy.create(Arrangement.top, Alignment.start, composer)
                    composer.startReplaceableGroup(-1323940314)
                    // Despite its name, this is the composer's compound key hash. It is compared
                    // with the remembered value further down and written to the node through
                    // setKeyHash only on insertion or when the values differ.
                    val density = composer.compoundKeyHash
                    val slots = composer.currentLocals()
                    ComposeNode.instance.javaClass
                    // This single factory serves as the createNode argument for every node in this
                    // branch: the outer, header and button nodes.
                    val applier = NodeAppliers.nodeFactory
                    val content = ComposeNodeFactory.materializerOf(mod)
                    // When the composer's applier is not a ComposeApplier, invalidApplier is
                    // called and a NullPointerException is then thrown, so no node of this dialog
                    // is emitted.
                    if (composer.applier !is ComposeApplier) {
                        ComposerUtils.invalidApplier()
                        throw NullPointerException()
                    } else {
                        composer.startReusableNode()
                        // On first composition (inserting) a fresh node is created from the
                        // factory. On later passes the node already in the slot table is reused,
                        // and the update calls below only rewrite what differs.
                        if (composer.inserting) composer.createNode(applier) else composer.useNode()
                        ComposerUtils.update(policy, NodeAppliers.setMeasurePolicy, composer)
                        ComposerUtils.update(slots, NodeAppliers.setLocals, composer)
                        if (composer.inserting || composer.rememberedValue() != density) {
                            BuilderHashUtil.updateKeyHash(density, composer, density, NodeAppliers.setKeyHash)
                        }
                        // Starts the node's content, with the content built from the outer
                        // modifier, so everything up to the final endGroups is emitted as a child
                        // of this node.
                        BuilderHashUtil.startContent(0, content, ComposeSlot2(composer), composer, 2058660585)

                        // Header modifier with a height of 196, clipped by a corner shape in which
                        // only the third and fourth corner values are 22 and the first two are 0.
                        val contentMod = c_2.f(
                            c_2.e(ModifierCompanion.empty, 1.0F), 196f
                        ).let { it -> ComposeUtils.clip(it, ShapeDefaults.corners(0.0f, 0.0f, 22f, 22f, 3)) }

                        composer.startReplaceableGroup(693286680)
                        val colPolicy = ColumnMeasurePolicy.create(Arrangement.center, Alignment.centerVertically, composer)
                        composer.startReplaceableGroup(-1323940314)
                        val den2 = composer.compoundKeyHash
                        val s2 = composer.currentLocals()
                        val content2 = ComposeNodeFactory.materializerOf(contentMod)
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

                            // The image comes from a fixed resource id, unlike
                            // NotificationPermissionContent2, which takes its icon from a
                            // constructor value.
                            val img = HelpScreen.painter(2131231012, composer)
                            EmojiMetadataParser.image(
                                img, null, c_2.d(ModifierCompanion.empty, 1.0F),
                                null, ComposeCommon.scale, 0.0F, null, composer, 25016, 104
                            )
                            // Closes only the header node. The three texts that follow are
                            // therefore children of the outer node, not of the clipped header.
                            BuilderHashUtil.endGroups(composer, false, true, false, false)

                            val titleStr = StringResources.string(R.string.delete_account_title, composer)
                            val titleMod = c_2.e(
                                a_2.m(ModifierCompanion.empty, 0.0f, 24f, 0.0f, 0.0f, 13),
                                1.0F
                            )
                            // The typography is read from LocalTypography and cast to
                            // TypographySet. The three texts differ only in string, modifier and
                            // style: the title gets 24 in the second padding position, the
                            // description 8, and the note has no padding call.
                            TextUtils2.text(
                                titleStr, titleMod, 0L, 0L, null, null, null,
                                0L, null, TextOptions(3), 0L, 0, false, 0, 0,
                                null,
                                ((composer.consume(LocalTypography.local)) as TypographySet).titleStyle,
                                composer, 48, 0, 65020
                            )

                            val descStr = StringResources.string(R.string.note_that_this_action, composer)
                            val descMod = c_2.e(
                                a_2.m(ModifierCompanion.empty, 0.0f, 8f, 0.0f, 0.0f, 13),
                                1.0F
                            )
                            TextUtils2.text(
                                descStr, descMod, 0L, 0L, null, null, null,
                                0L, null, TextOptions(3), 0L, 0, false, 0, 0,
                                null,
                                ((composer.consume(LocalTypography.local)) as TypographySet).bodyStyle,
                                composer, 48, 0, 65020
                            )


                            val beStr = StringResources.string(R.string.be_undone, composer)
                            val beMod = c_2.e(ModifierCompanion.empty, 1.0F)
                            TextUtils2.text(
                                beStr, beMod, 0L, 0L, null, null, null,
                                0L, null, TextOptions(3), 0L, 0, false, 0, 0,
                                null,
                                ((composer.consume(LocalTypography.local)) as TypographySet).noteStyle,
                                composer, 48, 0, 65020
                            )



                            // Although named like a policy, this is a modifier, with 24 passed to
                            // a_2.i. It is materialized as the content of the button node below.
                            val btnsPolicy = a_2.i(ModifierCompanion.empty, 24f)
                            composer.startReplaceableGroup(693286680)
                            val colPolicy2 = ColumnMeasurePolicy.create(Arrangement.start, Alignment.top, composer)
                            composer.startReplaceableGroup(-1323940314)
                            val den3 = composer.compoundKeyHash
                            val s3 = composer.currentLocals()
                            val content3 = ComposeNodeFactory.materializerOf(btnsPolicy)
                            if (composer.applier !is ComposeApplier) {
                                ComposerUtils.invalidApplier()
                                throw NullPointerException()
                            } else {
                                composer.startReusableNode()
                                if (composer.inserting) composer.createNode(applier) else composer.useNode()
                                ComposerUtils.update(colPolicy2, NodeAppliers.setMeasurePolicy, composer)
                                ComposerUtils.update(s3, NodeAppliers.setLocals, composer)
                                if (composer.inserting || composer.rememberedValue() != den3) {
                                    BuilderHashUtil.updateKeyHash(den3, composer, den3, NodeAppliers.setKeyHash)
                                }
                                BuilderHashUtil.startContent(0, content3, ComposeSlot2(composer), composer, 2058660585)

                                // The cancel modifier passes 12 in the third padding position and
                                // the delete modifier passes 12 in the first. The two mirror each
                                // other, and both are then sized to 60 and weighted through
                                // RowWeightScope.
                                val cancelBtnMod = a_2.m(
                                    c_2.e(ModifierCompanion.empty, 1.0F),
                                    0.0f, 0.0f, 12f, 0.0f, 11
                                )
                                val cancelBtnSized = RowWeightScope.weight(
                                    RowWeightScope.instance, c_2.f(cancelBtnMod, 60f)
                                )
                                // Remember pattern: on first composition the slot holds
                                // EmptyMarker.empty, so ActionInvoker(7, onCancelAction) is
                                // created and stored. On a later pass with the same handler,
                                // changed is false and the stored instance is returned unchanged.
                                // A different handler makes changed true and replaces it.
                                composer.startReplaceableGroup(1961389893)
                                val cancelClick = composer.changed(onCancelAction)
                                var onCancel = composer.rememberedValue()
                                if (cancelClick || onCancel === EmptyMarker.empty) {
                                    onCancel = ActionInvoker(7, onCancelAction as ScreenEventHandler)
                                    composer.updateRememberedValue(onCancel)
                                }
                                val cancelClick2 = onCancel as Function0<Unit>
                                // Closes the replaceable group opened just above it. Leaving this
                                // out would misalign every later group in the slot table.
                                composer.endGroup(false)

                                ComposableScreens.button(
                                    cancelBtnSized, cancelClick2, R.string.cancel,
                                    0L, 0L, 1, composer, 196608, 24
                                )

                                val deleteBtnMod = a_2.m(
                                    c_2.e(ModifierCompanion.empty, 1.0F),
                                    12f, 0.0f, 0.0f, 0.0f, 14
                                )
                                val deleteBtnSized = RowWeightScope.weight(
                                    RowWeightScope.instance, c_2.f(deleteBtnMod, 60f)
                                )
                                // Same remember pattern as for cancel, but it wraps onDeleteClick
                                // in CallbackInvoker with argument 13 under its own group key, so
                                // the two cached handlers never share a slot.
                                composer.startReplaceableGroup(1961400127)
                                val deleteClick = composer.changed(onDeleteClick)
                                var onDelete = composer.rememberedValue()
                                if (deleteClick || onDelete === EmptyMarker.empty) {
                                    onDelete = CallbackInvoker(onDeleteClick as ActionLambda, 13)
                                    composer.updateRememberedValue(onDelete)
                                }
                                val deleteClick2 = onDelete as Function0<Unit>
                                composer.endGroup(false)

                                val deleteStr = StringResources.string(R.string.delete, composer)
                                // The delete button receives AppColors.deleteButton for both of
                                // its color arguments, while its text is resolved here rather than
                                // passed as a resource id as with the cancel button.
                                Preconditions2.textButton(
                                    deleteBtnSized, deleteClick2, deleteStr,
                                    AppColors.deleteButton, AppColors.deleteButton, composer, 27648
                                )

                                // The first call closes the button node and the second closes the
                                // outer node. Together with the call after the image, this
                                // balances the three nodes opened in this branch.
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
                // The skip check matches the body path, so an unchanged card is not rebuilt
                // either.
                if ((bits and 0b1011) == 0b0010 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val shape = ShapeDefaults.rounded(22)
                    // Card modifier with 24 in the first and third padding positions and 10 as the
                    // last argument, then passed to c_2.e with 1.0.
                    val mod = c_2.e(
                        a_2.m(ModifierCompanion.empty, 24f, 0.0f, 24f, 0.0f, 10),
                        1.0F
                    )
                    // The card gets the rounded shape of 22 and the value 8. Its content is a
                    // composable lambda under its own key, wrapping a new instance with caseIndex
                    // 0 that carries the same two handlers.
                    ComposeUtils.card(
                        mod,
                        shape,
                        8,
                        ComposableLambdaFactory.lambda(
                            composer, -801897257,
                            DeleteAccountContent(
                                onCancelAction as ScreenEventHandler, onDeleteClick as ActionLambda, 0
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
