/*
 * Runs one deferred action chosen by an integer kind fixed at construction, casting the stored
 * target to the type that kind expects. Most kinds pass the target to a single call. Several kinds
 * do the work inline: loading an emoji font and reporting it to a callback, updating progress
 * while holding a permit, resetting a timer, dispatching a stored hover exit, comparing the
 * current accessibility semantics tree with the previous snapshot and sending events for each
 * difference, and releasing a disposable handler. A caller must pair each kind with a target of
 * the matching type, or the cast in run throws ClassCastException.
 */
package androidx.lifecycle

import android.content.SharedPreferences
import android.os.Bundle
import android.os.Trace
import android.support.v4.media.session.h_2
import android.util.Log
import android.view.accessibility.AccessibilityEvent
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerControlView
import androidx.recyclerview.widget.b_2
import androidx.work.CoroutineWorker
import arrays.IntList
import arrays.IntSetIterator
import app.compose.screens.ActionLambda
import collections.CollectionUtilsKt
import com.airbnb.lottie.b0_2
import com.airbnb.lottie.v_2
import com.appsflyer.AFLogger
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.FlushReason
import com.facebook.appevents.UserDataStore
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests
import com.facebook.appevents.codeless.CodelessMatcher
import com.facebook.bolts.CancellationTokenSource
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FacebookWebFallbackDialog
import com.facebook.internal.FetchedAppGateKeepersManager
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.FileLruCache
import com.facebook.login.DeviceAuthDialog
import com.facebook.login.widget.ToolTipPopup
import com.google.firebase.messaging.h0_2
import com.google.firebase.messaging.u_2
import com.google.firebase.storage.l
import disposal.DisposableHandler
import emoji.FontRequestLoader
import events.AccessibilityHost
import events.AccessibilityNodeEvent
import loading.ComposeUtils
import metadata.EmojiMetadataParser
import platform.AccessibilityDelegate
import platform.AndroidComposeView
import platform.PendingSemanticsChange
import platform.SemanticsSnapshot
import platform.SemanticsWrapperUtils
import semantics.ScrollAxisRange
import semantics.SemanticsAction
import semantics.SemanticsActions
import semantics.SemanticsNode
import semantics.SemanticsProperties
import semantics.SemanticsRole
import streams.StreamCloser
import strings.CollectionJoinKt
import text.OffsetValue
import text.TextValue
import timers.MediaSessionState
import timers.PeriodicTimer
import typeface.FontTypefaceFactory
import java.io.File
import java.io.InputStream
import java.util.ArrayDeque
import kotlin.jvm.functions.Function1

/**
 * Both constructor values are read-only, so every call to run on one instance takes the same
 * branch with the same target.
 */
class DeferredTask(
    val target: Any,
    val kind: Int,
) : Runnable {
    /**
     * Exceptions from delegated calls leave run unchanged, except that kind 4 catches them to
     * report failure and kind 7 catches only InterruptedException.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Dispatches pause and stop once nothing is resumed or started any more
                val state = target as n0_2
                    // The first check can set c, which the second check needs, so both events can
                    // be sent in a single run; with the checks swapped, ON_STOP would wait for a
                    // later run.
                    if (state.b == 0) {
                        state.c = true
                        state.f.f(n_2.ON_PAUSE)
                    }
                    if (state.a == 0 && state.c) {
                        state.f.f(n_2.ON_STOP)
                        state.d = true
                    }
            }
            // Kinds 1 to 3 each hand the target to one call and return.
            1 -> (target as DefaultTimeBar).d(false)

            2 -> (target as PlayerControlView).o()

            3 -> CoroutineWorker.a(target as CoroutineWorker)

            4 -> {
                // The callback is checked under the lock before any work, so when it is already
                // null run returns at once without fetching and without calling cleanUp.
                val loader = target as FontRequestLoader
                synchronized(loader.lock) {
                    if (loader.callback == null) return
                }
                try {
                    // Any exception from fetchFont or from the steps after it goes to the catch
                    // below, which reports onFailed and then calls cleanUp.
                    val result = loader.fetchFont()
                    val status = result.resultCode
                    if (status == 2) synchronized(loader.lock) { }
                    // Only status 0 builds the font. Every other status, including 2 after it has
                    // taken the lock, becomes the RuntimeException below and is reported through
                    // the catch.
                    if (status == 0) {
                        val repo = try {
                            // The two trace sections nest: the outer one covers typeface creation
                            // and file mapping, the inner one covers metadata parsing only, and
                            // each finally closes its own section so the pair stays balanced when
                            // a step throws.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                            val typeface = FontTypefaceFactory.impl.createTypeface(loader.context, arrayOf(result), 0)
                            val buffer = ComposeUtils.mapFontFile(loader.context, result.uri)
                            // A null typeface or buffer is reported as a failure through the
                            // exception, not returned as a null result.
                            if (buffer == null || typeface == null) {
                                throw RuntimeException("Unable to open file.")
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create")
                                u_2(typeface, EmojiMetadataParser.parse(buffer))
                            } finally {
                                Trace.endSection()
                            }
                        } finally {
                            Trace.endSection()
                        }
                        // The callback is read again under the lock and may be null by now. In
                        // that case repo is dropped, but cleanUp still runs.
                        synchronized(loader.lock) {
                            loader.callback?.onLoaded(repo)
                        }
                        // If onLoaded itself throws, this line is skipped and the catch calls
                        // onFailed on the same callback before cleaning up.
                        loader.cleanUp()
                    } else {
                        throw RuntimeException("fetchFonts result is not OK. ($status)")
                    }
                } catch (e: Throwable) {
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
            }

            5 -> {
                val host = target as AccessibilityHost
                // One snapshot is built and used both as the first argument and inside the event,
                // and listeners are released only after the event has been sent.
                val snapshot = host.createSnapshot()
                host.sendEvent(snapshot, 1028, AccessibilityNodeEvent(snapshot))
                host.listeners.release()
            }

            6 -> StreamCloser.closeQuietly(target as InputStream)

            7 -> {
                val loader = target as v_2
                val s = loader.h0
                val ld = loader.L
                // When L is null this kind does nothing. Otherwise acquired records whether a
                // release is owed, so setProgress runs only while a permit is held.
                if (ld != null) {
                    var acquired = false
                    try {
                        // release in finally only runs once acquire has returned, so an
                        // interrupted wait hands back no permit.
                        s.acquire()
                        acquired = true
                        ld.setProgress(loader.b.a())
                    } catch (e: InterruptedException) {
                        // Interrupted while waiting for the lock; skip this update
                    } finally {
                        if (acquired) s.release()
                    }
                }
            }

            8 -> (target as b0_2).c()

            // Kinds 9 to 22 each pass the target, cast to the type its kind expects, to one static
            // or companion call.
            9 -> AFLogger.a(target as Function1<*, *>)

            10 -> AppEventQueue.c(target as FlushReason)

            11 -> UserDataStore.b(target as Bundle)

            12 -> AppEventsConversionsAPITransformerWebRequests.a(target as GraphRequest)

            13 -> CodelessMatcher.a(target as CodelessMatcher)

            14 -> CancellationTokenSource.b(target as CancellationTokenSource)

            15 -> Task.Companion.g(target as TaskCompletionSource<*>)

            16 -> FacebookWebFallbackDialog.d(target as FacebookWebFallbackDialog)

            17 -> FetchedAppGateKeepersManager.a(target as FetchedAppGateKeepersManager.Callback)

            18 -> FetchedAppSettingsManager.c(target as FetchedAppSettingsManager.FetchedAppSettingsCallback)

            19 -> FileLruCache.b(target as Array<File>)

            20 -> FileLruCache.a(target as FileLruCache)

            21 -> DeviceAuthDialog.g(target as DeviceAuthDialog)

            22 -> ToolTipPopup.b(target as ToolTipPopup)

            // Kind 23 reads its data from target inside saveJoinedStrings.
            23 -> saveJoinedStrings()

            24 -> {
                val entry = target as h0_2
                // The warning names the action of entry.a and is logged before the null result is
                // set on entry.b.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + entry.a.action + " finishing.")
                entry.b.trySetResult(null)
            }

            25 -> {
                val task = target as l
                // task.a runs even when task.f throws, and the exception still propagates out of
                // run after it.
                try {
                    task.f()
                } finally {
                    task.a()
                }
            }

            26 -> {
                val timer = target as PeriodicTimer
                // Nothing changes until 300_000 ms (five minutes) have built up. For example,
                // 299_999 leaves everything as it is, while 300_000 sets pendingUpdate and resets
                // the count to 0.
                if (timer.elapsedMs >= 300_000L) {
                    // The owner's state must be a MediaSessionState, or the cast throws.
                    val callback = timer.owner.state as MediaSessionState
                    callback.pendingUpdate = true
                    timer.elapsedMs = 0L
                }
            }

            27 -> {
                val view = target as AndroidComposeView
                // The flag is cleared before the checks below, so it is already false even if this
                // run throws.
                view.hoverExitScheduled = false
                // The !! throws when no hover event is stored. The stored event must also have
                // masked action 10, otherwise an IllegalStateException is thrown and nothing is
                // dispatched.
                val event = view.lastHoverEvent!!
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.dispatchHoverExit(event)
            }

            28 -> {
                // Kind 28 flushes layout and sends structure and content-capture updates. It then
                // compares every current node's properties with its previous snapshot and sends
                // events for changes, reports panes that vanished or appeared, and finally
                // rebuilds all snapshots.
                val view = target as AccessibilityDelegate
                // Layout is flushed first, so the semantics nodes read below reflect that flush.
                view.composeView.flushLayout(true)
                if (view.isAccessibilityEnabled()) view.sendStructureChangeEvents(view.composeView.semanticsOwner.unmergedRootNode(), view.previousSnapshot)
                if (view.contentCaptureSession != null) view.updateContentCaptureTree(view.composeView.semanticsOwner.unmergedRootNode(), view.previousSnapshot)
                val currentMap = view.currentSemanticsNodes()
                // The pending scroll list is copied and then emptied. Lookups use the copy, so
                // only nodes whose scroll ranges are seen again in this pass end up back in the
                // list.
                val listToSort = ArrayList(view.pendingScrollChanges)
                view.pendingScrollChanges.clear()
                val it = currentMap.keys.iterator()
                val n0Map = view.previousSnapshots
                while (it.hasNext()) {
                    val k = it.next()
                    val n0Item = n0Map[k]
                    // Every key of the current map must have a holder; a missing one throws.
                    val currentItem = currentMap[k]?.node ?: throw IllegalStateException("no value for specified key")
                    val currentId = currentItem.id
                    val configuration = currentItem.unmergedConfig
                    if (n0Item == null) {
                        // A node without an earlier snapshot only reports its text
                        for (entry in configuration) {
                            // Only the text key sends an event, carrying the first element of the
                            // text list as a string.
                            if (entry.key == SemanticsProperties.text) {
                                val texts = h_2.E(configuration, SemanticsProperties.text) as List<*>?
                                view.sendTextUpdateEvent(currentId, (if (texts != null) CollectionUtilsKt.firstOrNull(texts) as TextValue? else null).toString())
                            }
                        }
                        continue
                    }
                    // Set when a change needs only the generic notification. That notification is
                    // sent once per node at the end of the loop, however many properties changed.
                    var difCurrentLabel = false
                    val n0Config = n0Item.config
                    val configFace = configuration.iterator()
                    while (configFace.hasNext()) {
                        val (getPropertyKey, getValue) = configFace.next()
                        val newScope: Boolean
                        // Scroll range keys put the node back into the pending list. An entry
                        // found in the copy is reused; otherwise a new one is created and newScope
                        // is set, which forces the change handling below even when the value
                        // equals the old one.
                        if (getPropertyKey != SemanticsProperties.horizontalScrollAxisRange && getPropertyKey != SemanticsProperties.verticalScrollAxisRange) {
                            newScope = false
                        } else {
                            var item = SemanticsWrapperUtils.findById(k, listToSort)
                            if (item != null) {
                                newScope = false
                            } else {
                                item = PendingSemanticsChange(k, view.pendingScrollChanges)
                                newScope = true
                            }
                            view.pendingScrollChanges.add(item)
                        }
                        // A property is handled only when its value differs from the previous
                        // snapshot or newScope is set; unchanged properties are skipped.
                        if (newScope || getValue != h_2.E(n0Config, getPropertyKey)) {
                            val k2 = getPropertyKey
                            if (k2 == SemanticsProperties.text) {
                                val oldTexts = h_2.E(n0Config, SemanticsProperties.text) as List<*>?
                                val nextText = if (oldTexts != null) CollectionUtilsKt.firstOrNull(oldTexts) as TextValue? else null
                                val newTexts = h_2.E(configuration, SemanticsProperties.text) as List<*>?
                                val currentText = if (newTexts != null) CollectionUtilsKt.firstOrNull(newTexts) as TextValue? else null
                                // An event is sent only when the first text element differs. For
                                // example, lists [A, B] and [A, C] send nothing.
                                if (nextText != currentText) view.sendTextUpdateEvent(currentId, currentText.toString())
                            } else if (k2 == SemanticsProperties.paneTitle) {
                                val newT = getValue as String
                                // A changed pane title is reported here only if the old
                                // configuration had one. A title that is new is announced by the
                                // appearance loop after this one.
                                if (n0Config.props.containsKey(SemanticsProperties.paneTitle)) {
                                    view.sendPaneChangeEvent(k, 8, newT)
                                }
                            } else if (k2 == SemanticsProperties.stateDescription || k2 == SemanticsProperties.toggleableState) {
                                // State description and toggleable state send the same pair of
                                // notifications as progress changes, first with 64 and then with 0
                                // as the fourth argument.
                                AccessibilityDelegate.notifyEvent(view, view.semanticsIdToViewId(k), 2048, 64, 8)
                                AccessibilityDelegate.notifyEvent(view, view.semanticsIdToViewId(k), 2048, 0, 8)
                            } else if (k2 == SemanticsProperties.progressBarRangeInfo) {
                                AccessibilityDelegate.notifyEvent(view, view.semanticsIdToViewId(k), 2048, 64, 8)
                                AccessibilityDelegate.notifyEvent(view, view.semanticsIdToViewId(k), 2048, 0, 8)
                            } else if (k2 == SemanticsProperties.selected) {
                                val role = h_2.E(currentItem.config(), SemanticsProperties.role) as SemanticsRole?
                                if (if (role == null) false else SemanticsRole.matches(role.value, 4)) {
                                    if (h_2.E(currentItem.config(), SemanticsProperties.selected) == true) {
                                        val sdStateEvent = view.createEvent(view.semanticsIdToViewId(k), 4)
                                        // old is built from currentItem's outer node and layout
                                        // node with the current unmerged configuration; its config
                                        // supplies the labels and text.
                                        val old = SemanticsNode(currentItem.outerNode, true, currentItem.layoutNode, configuration)
                                        val labels = h_2.E(old.config(), SemanticsProperties.contentDescription) as List<*>?
                                        val labelStr = if (labels != null) CollectionJoinKt.joinToString(labels, ",", null, 62) else null
                                        val texts = h_2.E(old.config(), SemanticsProperties.text) as List<*>?
                                        val textStr = if (texts != null) CollectionJoinKt.joinToString(texts, ",", null, 62) else null
                                        if (labelStr != null) sdStateEvent.contentDescription = labelStr
                                        if (textStr != null) sdStateEvent.text.add(textStr)
                                        view.sendEvent(sdStateEvent)
                                    } else {
                                        AccessibilityDelegate.notifyEvent(view, view.semanticsIdToViewId(k), 2048, 0, 8)
                                    }
                                } else {
                                    AccessibilityDelegate.notifyEvent(view, view.semanticsIdToViewId(k), 2048, 64, 8)
                                    AccessibilityDelegate.notifyEvent(view, view.semanticsIdToViewId(k), 2048, 0, 8)
                                }
                            } else if (k2 == SemanticsProperties.contentDescription) {
                                // The new description list is passed on as the event's content.
                                view.sendEventWithDescription(view.semanticsIdToViewId(k), 2048, 4, getValue as List<String>)
                            } else {
                                // Both start empty and stay empty unless a branch below fills
                                // them, so a missing value is reported as length 0.
                                var plainText = ""
                                var newValStr: CharSequence = plainText
                                if (k2 == SemanticsProperties.editableText) {
                                    // A text-change event is sent only when the current node has
                                    // the setText action; without it, a plain notification is sent
                                    // instead.
                                    if (configuration.props.containsKey(SemanticsActions.setText)) {
                                        val oldValStr: CharSequence = (h_2.E(n0Config, SemanticsProperties.editableText) as TextValue?) ?: ""
                                        val newValue = h_2.E(configuration, SemanticsProperties.editableText) as TextValue?
                                        if (newValue != null) newValStr = newValue
                                        val composeEvent = AccessibilityDelegate.trimText(newValStr)
                                        val oldLen = oldValStr.length
                                        val newLen = newValStr.length
                                        val minLen = if (oldLen > newLen) newLen else oldLen
                                        var beg = 0
                                        // Common prefix and suffix are trimmed to find the edited
                                        // span. With old "abc" and new "abXc", beg is 2 and
                                        // endOffset is 1, so removed is 0 and added is 1. The
                                        // bound minLen - beg keeps the two from overlapping: with
                                        // "aa" to "aaa", beg is 2, endOffset stays 0, and added is
                                        // 1.
                                        while (beg < minLen && oldValStr[beg] == newValStr[beg]) beg++
                                        var endOffset = 0
                                        while (endOffset < minLen - beg && oldValStr[oldLen - 1 - endOffset] == newValStr[newLen - 1 - endOffset]) endOffset++
                                        val oldDifCount = oldLen - endOffset - beg
                                        val newDifCount = newLen - endOffset - beg
                                        val previousNode = n0Item.node
                                        // Switching into or out of a password field reports a selection change too
                                        val passwordAdded = if (previousNode.unmergedConfig.props.containsKey(SemanticsActions.setText)) {
                                            !previousNode.config().props.containsKey(SemanticsProperties.password) &&
                                                currentItem.config().props.containsKey(SemanticsProperties.password)
                                        } else {
                                            false
                                        }
                                        val passwordRemoved = if (previousNode.unmergedConfig.props.containsKey(SemanticsActions.setText)) {
                                            previousNode.config().props.containsKey(SemanticsProperties.password) &&
                                                !currentItem.config().props.containsKey(SemanticsProperties.password)
                                        } else {
                                            false
                                        }

                                        val sTextVal: AccessibilityEvent
                                        // A normal edit sends one event with the diff span and the
                                        // old text. A password switch instead builds a selection
                                        // event covering 0 to 0 with length newLen.
                                        if (!passwordAdded && !passwordRemoved) {
                                            sTextVal = view.createEvent(view.semanticsIdToViewId(k), 16)
                                            sTextVal.fromIndex = beg
                                            sTextVal.removedCount = oldDifCount
                                            sTextVal.addedCount = newDifCount
                                            sTextVal.beforeText = oldValStr
                                            sTextVal.text.add(composeEvent)
                                        } else {
                                            sTextVal = view.createTextSelectionEvent(view.semanticsIdToViewId(k), 0, 0, newLen, composeEvent)
                                        }
                                        // The class name is set before the first send and is kept
                                        // on any resend.
                                        sTextVal.className = "android.widget.EditText"
                                        view.sendEvent(sTextVal)
                                        if (passwordAdded || passwordRemoved) {
                                            // The packed range holds the start in the high 32 bits
                                            // and the end in the low 32 bits. For example,
                                            // 0x0000000300000007 gives fromIndex 3 and toIndex 7.
                                            // The same event object is then sent a second time.
                                            val range = (configuration.get(SemanticsProperties.textSelectionRange) as OffsetValue).packedValue
                                            sTextVal.fromIndex = (range shr 32).toInt()
                                            sTextVal.toIndex = (range and 0xffffffffL).toInt()
                                            view.sendEvent(sTextVal)
                                        }
                                    } else {
                                        AccessibilityDelegate.notifyEvent(view, view.semanticsIdToViewId(k), 2048, 2, 8)
                                    }
                                } else if (k2 == SemanticsProperties.textSelectionRange) {
                                    // The selection event uses the editable text. When that text
                                    // is absent, plainText stays empty and the reported length is
                                    // 0.
                                    val cText = h_2.E(configuration, SemanticsProperties.editableText) as TextValue?
                                    if (cText != null) {
                                        val textString = cText.text
                                        if (textString != null) {
                                            plainText = textString
                                            newValStr = plainText
                                        }
                                    }
                                    val cInt = configuration.get(SemanticsProperties.textSelectionRange) as OffsetValue
                                    val viewId = view.semanticsIdToViewId(k)
                                    val range = cInt.packedValue
                                    view.sendEvent(view.createTextSelectionEvent(viewId, (range shr 32).toInt(), (range and 0xffffffffL).toInt(), plainText.length, AccessibilityDelegate.trimText(newValStr)))
                                    view.onTextSelectionChanged(currentId)
                                } else if (k2 == SemanticsProperties.horizontalScrollAxisRange || k2 == SemanticsProperties.verticalScrollAxisRange) {
                                    view.notifySubtreeChanged(currentItem.layoutNode)
                                    // The !! relies on this node having been put back into the
                                    // pending list earlier in this pass, when its scroll range key
                                    // was first seen.
                                    val scope = SemanticsWrapperUtils.findById(k, view.pendingScrollChanges)!!
                                    scope.horizontalRange = h_2.E(configuration, SemanticsProperties.horizontalScrollAxisRange) as ScrollAxisRange?
                                    scope.verticalRange = h_2.E(configuration, SemanticsProperties.verticalScrollAxisRange) as ScrollAxisRange?
                                    if (scope.allScopes.contains(scope)) {
                                        val snapshotObserver = view.composeView.snapshotObserver
                                        val callback = ActionLambda(6, scope, view)
                                        snapshotObserver.observeReads(scope, view.onScrollChanged, callback)
                                    }
                                } else if (k2 == SemanticsProperties.focused) {
                                    // A focus event is sent only when gaining focus, but the
                                    // notification follows in both cases.
                                    if (getValue as Boolean) view.sendEvent(view.createEvent(view.semanticsIdToViewId(currentId), 8))
                                    AccessibilityDelegate.notifyEvent(view, view.semanticsIdToViewId(currentId), 2048, 0, 8)
                                } else {
                                    // Custom actions are compared as sets of labels, so order and
                                    // duplicates are ignored. Old labels [Copy, Share] and new
                                    // [Share, Copy] count as unchanged. With no old list, only a
                                    // non-empty new list counts as a change.
                                    if (k2 == SemanticsActions.customActions) {
                                        val newActions = configuration.get(SemanticsActions.customActions) as List<*>
                                        val oldActions = h_2.E(n0Config, SemanticsActions.customActions) as List<*>?
                                        if (oldActions == null) {
                                            if (newActions.isNotEmpty()) {
                                                difCurrentLabel = true
                                            }
                                            continue
                                        }
                                        val newSet = LinkedHashSet<Any?>()
                                        for (action in newActions) newSet.add((action as CustomAccessibilityAction).label)
                                        val oldSet = LinkedHashSet<Any?>()
                                        for (action in oldActions) oldSet.add((action as CustomAccessibilityAction).label)
                                        if (newSet.containsAll(oldSet) && oldSet.containsAll(newSet)) {
                                            continue
                                        }
                                    } else if (getValue is SemanticsAction<*>) {
                                        val previous = h_2.E(n0Config, getPropertyKey)
                                        // Actions count as equal when labels match and both or neither have a callback
                                        val isSame = if (getValue !== previous) {
                                            if (previous is SemanticsAction<*> && getValue.label == previous.label) {
                                                val previousCallback = previous.action
                                                val newCallback = getValue.action
                                                (newCallback != null || previousCallback == null) && (newCallback == null || previousCallback != null)
                                            } else {
                                                false
                                            }
                                        } else {
                                            true
                                        }
                                        if (isSame) {
                                            continue
                                        }
                                    }
                                    // Every other changed property, and actions that did differ,
                                    // lead to the single notification at the end of the node.
                                    difCurrentLabel = true
                                }
                            }
                        }
                    }
                    // Old keys are scanned only if nothing has been marked yet, and the scan stops
                    // at the first key missing from the current configuration.
                    if (!difCurrentLabel) {
                        // A property that was removed also counts as a change
                        val confIt = n0Config.iterator()
                        while (confIt.hasNext()) {
                            val (getPropertyKey, _) = confIt.next()
                            if (!currentItem.config().props.containsKey(getPropertyKey)) {
                                difCurrentLabel = true
                                break
                            }
                        }
                    }
                    if (difCurrentLabel) AccessibilityDelegate.notifyEvent(view, view.semanticsIdToViewId(k), 2048, 0, 8)
                }
                // Panes shown earlier whose node is gone or has lost its title are sent a 32 event
                // with their old title. Their keys are collected and removed only after the loop,
                // so paneDisplayed is not changed while it is being iterated.
                val diffKeys = IntList(0)
                val iterator3 = IntSetIterator(view.paneDisplayed)
                while (iterator3.hasNext()) {
                    val key = (iterator3.next() as Number).toInt()
                    val curItem = view.currentSemanticsNodes()[key]?.node
                    if (curItem != null && curItem.config().props.containsKey(SemanticsProperties.paneTitle)) {
                        continue
                    }
                    diffKeys.add(key)
                    val oldNode = n0Map[key]
                    val oldConfig = oldNode?.config
                    // The title is null when the node has no old snapshot.
                    val label = if (oldNode != null && oldConfig != null) h_2.E(oldConfig, SemanticsProperties.paneTitle) as String? else null
                    view.sendPaneChangeEvent(key, 32, label)
                }
                for (i in 0 until diffKeys.count) {
                    view.paneDisplayed.remove(diffKeys.elements[i])
                }
                // Snapshots are rebuilt from the current nodes. add returns true only for a key
                // not yet in paneDisplayed, so each titled pane gets its 16 event once, on its
                // first appearance.
                view.previousSnapshots.clear()
                for ((key2, holder) in view.currentSemanticsNodes()) {
                    if (holder.node.config().props.containsKey(SemanticsProperties.paneTitle) && view.paneDisplayed.add(key2)) {
                        view.sendPaneChangeEvent(key2, 16, holder.node.unmergedConfig.get(SemanticsProperties.paneTitle) as String?)
                    }
                    view.previousSnapshots[key2] = SemanticsSnapshot(holder.node, view.currentSemanticsNodes())
                }
                // checkingForSemanticsChanges is cleared only after every step above has finished.
                view.previousSnapshot = SemanticsSnapshot(view.composeView.semanticsOwner.unmergedRootNode(), view.currentSemanticsNodes())
                view.checkingForSemanticsChanges = false
            }

            else -> {
                // Any kind outside 0 to 28 releases a DisposableHandler. The released flag makes a
                // second run do nothing, so the listener is told once and the handler is removed
                // from its owner only once.
                val handler = target as DisposableHandler
                if (!handler.released) {
                    val listener = handler.listener
                    if (listener != null) {
                        listener.onReleased(handler.resource)
                    }
                    handler.owner.handlers.remove(handler)
                    handler.released = true
                }
            }
        }
    }

    // Stores the queued strings, each followed by the separator, under the queue's key.
    private fun saveJoinedStrings() {
        val queue = target as b_2
        // The deque is iterated while holding its monitor, so the saved string matches one
        // consistent state of it.
        synchronized(queue.e as ArrayDeque<*>) {
            val editor = (queue.b as SharedPreferences).edit()
            val key = queue.c as String
            // Each item is followed by the separator, including the last. With items a and b and
            // separator ";", the result is "a;b;". An empty deque stores "".
            val builder = StringBuilder()
            for (item in queue.e as ArrayDeque<String>) {
                builder.append(item)
                builder.append(queue.d as String)
            }
            // commit writes synchronously, and its boolean result is not checked.
            editor.putString(key, builder.toString()).commit()
        }
    }
}
