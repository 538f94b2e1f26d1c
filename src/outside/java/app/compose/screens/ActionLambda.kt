/*
 * Wraps many small, unrelated actions behind one no-argument function and picks the action from an
 * integer tag. Each branch of invoke casts receiver and constructorArgs to the types that branch
 * needs, so a tag paired with the wrong objects fails with a ClassCastException when it runs.
 * Besides the three fields there is no state. Some branches change outside objects (navigation,
 * view hierarchy, text state, drag state), and others only build and return a value. Branches that
 * have no result return Unit, three of them return true, and the rest return an object built from
 * the two inputs.
 */
package app.compose.screens

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.b0_2
import androidx.compose.foundation.lazy.layout.f0_2
import channels.ValueSink
import collection.IdentitySet
import config.StoreConfig
import coroutines.CoroutineBuilders
import coroutines.LifecycleEffect
import draw.DrawCacheNode
import draw.DrawCacheScope
import geometry.Bounds
import geometry.Offset
import graphics.Canvas
import grid.GridItemProvider
import grid.GridState
import grid.HoverInteractionEnterExitState
import input.EditorValue
import input.InputAction
import input.InputOptions
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import layout.PlacementScope
import list.ListItemProvider
import list.ListState
import list.ListStateBase
import list.PressedState
import markers.ChangeMarker
import material.AnchoredDragState
import material.DensityHolder
import material.DrawerCloseTask
import material.DrawerPosition
import material.NavDrawerState
import metrics.PixelSize
import metrics.ScreenDensity
import navigation.BackStackEntry
import navigation.NavigatorState
import node.ArtworkViewModel
import node.LayoutNodeDelegate
import node.LayoutNodes
import node.MainViewModel
import platform.AccessibilityDelegate
import platform.AndroidComposeView
import platform.PendingSemanticsChange
import platform.SemanticsNodeHolder
import rects.EmojiMetadataParser
import relocation.BringIntoViewNode
import runtime.CompositionCore
import runtime.CompositionHandle
import runtime.MutableValueState
import runtime.ValueState
import selection.SelectionManager
import sizes.IntSizes
import storage.DataStoreFiles
import tasks.QueuedRunnable
import text.TextSpan
import textfield.TextHandle
import textfield.TextInputState
import util.ComposableScreens

/**
 * A no-argument action whose behaviour is selected by [constructor],
 * applied to [receiver] and [constructorArgs].
 */
class ActionLambda(val constructor: Int, val receiver: Any?, val constructorArgs: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Tag 20 with this string, so invoke returns the Context's SharedPreferences with that name,
     * opened with mode 0.
     */
    constructor(context: Context) : this(20, context, "USER_DATASTORE")

    /**
     * Tag 11 with a null receiver. Only the argument is stored.
     */
    constructor(constructorArgs: Any?) : this(11, null, constructorArgs)

    /**
     * Tag 17 with the receiver fixed to DrawerPosition.Closed, so invoke builds a NavDrawerState
     * that starts closed and uses function as its confirm callback.
     */
    constructor(function: Function1<*, *>) : this(17, DrawerPosition.Closed, function)

    /**
     * Tag 22 has no branch of its own, so it reaches the else branch, which marks the transition
     * of entry complete on state. The flag is not stored.
     */
    constructor(state: NavigatorState, entry: BackStackEntry, flag: Boolean) : this(22, state, entry)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // The tag is matched against 0 to 21. Every other value, including the 22 set by the
        // navigator constructor, runs the else branch.
        return when (this.constructor) {
            0 -> {
                val navigator = receiver as DialogNavigator
                val entry = constructorArgs as BackStackEntry
                // Pops the dialog navigator's back stack to entry, passing false as the second
                // argument.
                navigator.popBackStack(entry, false)
                Unit
            }
            1 -> {
                val continuation = receiver as ValueSink
                // Hands constructorArgs to the sink as it is, without a cast.
                continuation.send(constructorArgs)
                Unit
            }
            2 -> {
                val node = receiver as LayoutNodeDelegate
                val lookaheadScope = node.outerCoordinator().lookaheadDelegate
                // Uses the lookahead delegate's placement scope when one exists. Otherwise it uses
                // the owner view's scope, and requireOwner needs the node to be attached.
                val layoutNode = lookaheadScope?.placementScope
                    ?: (LayoutNodes.requireOwner(node.layoutNode) as AndroidComposeView).placementScope
                val pendingNode = constructorArgs as ArtworkViewModel
                val onExit = pendingNode.layerBlock
                // A pending placement with no layer block is placed directly. One with a block is
                // placed with a layer built from that block.
                if (onExit == null) {
                    PlacementScope.place(node.outerCoordinator(), pendingNode.position, pendingNode.zIndex)
                } else {
                    PlacementScope.placeWithLayer(node.outerCoordinator(), pendingNode.position, pendingNode.zIndex, onExit)
                }
                Unit
            }
            3 -> {
                (receiver as MainViewModel).performDraw(constructorArgs as Canvas)
                Unit
            }
            4 -> {
                val mutableState = receiver as MutableValueState
                // Flips the stored Boolean and then flags the marker, so anything reading the
                // marker knows the state was written.
                mutableState.value = !(mutableState.value as Boolean)
                (constructorArgs as ChangeMarker).changed = true
                Unit
            }
            5 -> {
                val owner = receiver as AndroidComposeView
                val parent: ViewGroup = owner.androidViewsHandler
                val view = constructorArgs as InteropViewHolder
                // removeViewInLayout removes the view without requesting a new layout pass.
                parent.removeViewInLayout(view)
                val layoutNodeToHolder = owner.androidViewsHandler.layoutNodeToHolder
                // The holder-to-node entry is removed first, because its return value is the node
                // used as the key for removing the reverse entry on the next line.
                val parent2 = owner.androidViewsHandler.holderToLayoutNode.remove(view)
                layoutNodeToHolder.remove(parent2)
                // Sets accessibility importance back to auto once the view leaves the handler.
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                Unit
            }
            6 -> {
                val receiver1 = receiver as PendingSemanticsChange
                val scrollY = receiver1.horizontalScrollRange
                val scrollX = receiver1.verticalScrollRange
                val originX = receiver1.oldXValue
                val originY = receiver1.oldYValue
                // Each offset is the current scroll value minus the last recorded one, and it is 0
                // when either is null. Note that scrollY holds the horizontal range. So on the
                // first call, when no old value is stored yet, nothing is reported; the call only
                // records the baseline further down. Example: old 10, current 25 gives 15, so an
                // event is sent.
                val offsetX = if (scrollY != null && originX != null) (scrollY.value.invoke() as Number).toFloat() - originX else 0.0f
                val offsetY = if (scrollX != null && originY != null) (scrollX.value.invoke() as Number).toFloat() - originY else 0.0f
                if (offsetX != 0.0f || offsetY != 0.0f) {
                    val viewModel = constructorArgs as AccessibilityDelegate
                    val virtualId = viewModel.toVirtualViewId(receiver1.semanticsNodeId)
                    val semantics = viewModel.currentSemanticsNodes()[viewModel.focusedVirtualViewId] as SemanticsNodeHolder?
                    if (semantics != null) {
                        // Refreshes the screen bounds of the currently focused node. An
                        // IllegalStateException from measuring them is swallowed so the event
                        // still goes out.
                        try {
                            viewModel.focusedNodeInfo?.setBoundsInScreen(viewModel.boundsInScreen(semantics))
                        } catch (e: IllegalStateException) {
                            // Ignored.
                        }
                    }
                    viewModel.view.invalidate()
                    val newHolder = viewModel.currentSemanticsNodes()[virtualId] as SemanticsNodeHolder?
                    if (newHolder != null) {
                        val semanticsNode = newHolder.semanticsNode
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.layoutNode
                            if (layoutNode != null) {
                                // The ranges are queued under the node's virtual id only when the
                                // node and its layout node both exist, and then the subtree is
                                // reported as changed.
                                if (scrollY != null) {
                                    viewModel.pendingHorizontalScrolls.put(virtualId, scrollY)
                                }
                                if (scrollX != null) {
                                    viewModel.pendingVerticalScrolls.put(virtualId, scrollX)
                                }
                                viewModel.notifySubtreeChanged(layoutNode)
                            }
                        }
                    }
                }
                // Runs whether or not anything was reported, so the next call measures from this
                // value. The cast expects a Float.
                if (scrollY != null) {
                    receiver1.oldXValue = scrollY.value.invoke() as Float
                }
                if (scrollX != null) {
                    receiver1.oldYValue = scrollX.value.invoke() as Float
                }
                Unit
            }
            7 -> {
                val hoverState = (receiver as ValueState).value as HoverInteractionEnterExitState
                val interactionSource = constructorArgs as GridState
                // Wraps the scroll position's current nearest index range and the hover state in a
                // b0_2, then builds the grid item provider from all three.
                val keyRepeatState = b0_2(
                    interactionSource.scrollPosition.nearestRange.value as IntRange,
                    hoverState
                )
                GridItemProvider(interactionSource, hoverState, keyRepeatState)
            }
            8 -> {
                val pressedState = (receiver as ValueState).value as PressedState
                val receiver3 = constructorArgs as ListState
                // Same as the grid case, except that the nearest range is cast to f0_2 before its
                // value is read.
                val touchTargetState = b0_2(
                    (receiver3.scrollPosition.nearestRange as f0_2).value as IntRange,
                    pressedState
                )
                ListItemProvider(receiver3 as ListStateBase, pressedState, touchTargetState)
            }
            9 -> {
                val result = receiver as Bounds?
                if (result == null) {
                    val pointer = (constructorArgs as BringIntoViewNode).attachedCoordinates()
                    if (pointer == null) {
                        null
                    } else {
                        val cutPoint = IntSizes.cutPoint(pointer.size())
                        EmojiMetadataParser.boundsOf(Offset.Zero, cutPoint)
                    }
                } else {
                    result
                }
            }
            10 -> {
                val sharedFlowImpl = receiver as DrawCacheNode
                // Runs the node's cache-building block against the given draw cache scope.
                sharedFlowImpl.onBuildCache.invoke(constructorArgs as DrawCacheScope)
                Unit
            }
            11 -> {
                (receiver as Executor).execute(QueuedRunnable(constructorArgs, 5))
                Unit
            }
            12 -> {
                val dragData = receiver as EditorValue
                val isViewClass = dragData.selection
                val configState = constructorArgs as MutableValueState
                // Writes the new value only if the selection differs or, with the same selection,
                // the composition differs. A value equal in both is not written again.
                if (TextSpan.isSame(isViewClass, (configState.value as EditorValue).selection)) {
                    val startX = (configState.value as EditorValue).composition
                    if (dragData.composition != startX) {
                        configState.value = dragData
                    }
                } else {
                    configState.value = dragData
                }
                Unit
            }
            13 -> {
                val callback = (receiver as TextInputState).onImeAction
                val pendingArrangement = (constructorArgs as InputOptions).imeAction
                callback.invoke(InputAction(pendingArrangement))
                // Calls the IME action callback with the configured action, then reports the
                // action as handled.
                true
            }
            14 -> {
                val packedSize = ((constructorArgs as MutableValueState).value as PixelSize).packedValue
                val manager = receiver as SelectionManager
                // Every early exit below gives Offset.Unspecified: no drag position, empty or
                // missing text, no dragging handle, no layout result.
                val canonicalKey = manager.currentDragPosition()
                val position = if (canonicalKey == null) {
                    Offset.Unspecified
                } else {
                    val localText = manager.textState?.textHolder?.text
                    if (localText == null || localText.plainText.length == 0) {
                        Offset.Unspecified
                    } else {
                        val handle = manager.draggingHandle.value as TextHandle?
                        if (handle == null) {
                            Offset.Unspecified
                        } else {
                            val trimmedTextMessage = when (handle) {
                                // The selection is a packed Long. The cursor and the start handle
                                // read its upper 32 bits, and the end handle reads its lower 32
                                // bits.
                                TextHandle.Cursor, TextHandle.SelectionStart -> manager.currentValue().selection shr 32
                                TextHandle.SelectionEnd -> manager.currentValue().selection and 0xffffffffL
                            }.toInt()
                            val layoutResult = manager.textState?.layoutResult()
                            if (layoutResult == null) {
                                Offset.Unspecified
                            } else {
                                val currentText = manager.textState?.textHolder?.text
                                if (currentText == null) {
                                    Offset.Unspecified
                                } else {
                                    val startOffset = manager.offsetMapping
                                        .originalToTransformed(trimmedTextMessage)
                                        .coerceIn(0, currentText.plainText.length)
                                    val charHeight = Offset.xOf(layoutResult.toInnerPosition(canonicalKey.packedValue))
                                    val startBaselineX = layoutResult.layout
                                    val startLineNumber = startBaselineX.lineForOffset(startOffset)
                                    val startLineTop = startBaselineX.lineLeft(startLineNumber)
                                    val startLineBaseline = startBaselineX.lineRight(startLineNumber)
                                    // Clamps the drag x to the line's horizontal span. lineLeft
                                    // and lineRight can come in either order, so min and max are
                                    // used.
                                    val localTextHeight = charHeight.coerceIn(
                                        Math.min(startLineTop, startLineBaseline),
                                        Math.max(startLineTop, startLineBaseline)
                                    )
                                    // Too far from the line horizontally: no magnifier position.
                                    if (Math.abs(charHeight - localTextHeight) > (packedSize shr 32).toInt() / 2) {
                                        Offset.Unspecified
                                    } else {
                                        val startLowerBaselineX = startBaselineX.lineTop(startLineNumber)
                                        // The y value is the vertical middle of the line. Example:
                                        // top 40 and bottom 60 give 50.
                                        val minBaselineX = (startBaselineX.lineBottom(startLineNumber) - startLowerBaselineX) / 2 + startLowerBaselineX
                                        ComposableScreens.offsetOf(localTextHeight, minBaselineX)
                                    }
                                }
                            }
                        }
                    }
                }
                Offset(position)
            }
            15 -> {
                val statusBarHeight = receiver as AnchoredDragState
                val crossPlatformTextInput = statusBarHeight.dragScope
                // The target's anchor position is NaN when the value has no anchor. In that case
                // the offset, velocity and drag target are left as they are.
                val crossPlatformSettingsNullError = statusBarHeight.anchors().positionOf(constructorArgs)
                if (!crossPlatformSettingsNullError.isNaN()) {
                    val lastInputTargetYOffset = crossPlatformTextInput.state
                    // Jumps the offset straight to the anchor, clears the velocity and drops any
                    // drag target, so the state rests on the target.
                    lastInputTargetYOffset.offsetState.update(crossPlatformSettingsNullError)
                    lastInputTargetYOffset.velocityState.update(0.0f)
                    statusBarHeight.setDragTarget(null)
                }
                // The current value is set even when the target has no anchor.
                statusBarHeight.setCurrentValue(constructorArgs)
                Unit
            }
            16 -> {
                val builderOptions = receiver as NavDrawerState
                val resolvedButtonEntries =
                    builderOptions.dragState.confirmStateChange.invoke(DrawerPosition.Closed) as Boolean
                if (resolvedButtonEntries) {
                    val parsedContent = DrawerCloseTask(builderOptions, null)
                    // Starts the drawer close task in the given LifecycleEffect scope, passing 3
                    // as the final argument.
                    CoroutineBuilders.launch(constructorArgs as LifecycleEffect, null, null, parsedContent, 3)
                }
                true
            }
            17 -> {
                NavDrawerState(receiver as DrawerPosition, constructorArgs as Function1<DrawerPosition, Boolean>)
            }
            18 -> {
                (receiver as DensityHolder).density = constructorArgs as ScreenDensity
                Unit
            }
            19 -> {
                val aliasName = receiver as IdentitySet
                val artistName = aliasName.values
                val count = aliasName.size
                // Walks the first size entries of the set's backing array and records each one as
                // a modification on the composition.
                for (i in 0 until count) {
                    val artistAliasName = artistName[i] as Any
                    ((constructorArgs as CompositionHandle) as CompositionCore).recordModification(artistAliasName)
                }
                Unit
            }
            20 -> {
                (receiver as Context).getSharedPreferences(constructorArgs as String, 0)
            }
            21 -> {
                val innerInline = receiver as Context
                val receiver2 = constructorArgs as StoreConfig
                // Returns the preferences file for the name in the store config, resolved against
                // the Context.
                DataStoreFiles.preferencesFile(innerInline, receiver2.name)
            }
            else -> {
                val receiver2 = receiver as NavigatorState
                val dispatchTouchEvent = constructorArgs as BackStackEntry
                // Marks the entry's transition complete on the navigator state. This branch is
                // reached by every tag outside 0 to 21.
                receiver2.markTransitionComplete(dispatchTouchEvent)
                Unit
            }
        }
    }
}
