/*
 * Holds three reused fields whose meaning comes from `type` and from the constructor that ran.
 * `name`, `action` and `value` may form a codec thread pair, a depth-sorted node set with a depth
 * map, a focus transaction, a pointer lookup, a permission check with its logger, a receiver
 * registration, an item filter or a URL. Each method casts `name` and `action` to what its
 * matching constructor stored. `add`, `remove` and `contains` keep the node set and the lazy depth
 * map in step when `value` is true, and throw on a mismatch. The companion functions end a focus
 * transaction by committing pending states or by running callbacks, and both clear the pending map
 * and the callback vector.
 */
package app.dispatch

import android.content.Context
import android.media.MediaCodec
import android.os.Handler
import androidx.compose.ui.node.LayoutNode
import codec.AsyncBufferEnqueuer
import codec.AsyncCodecAdapter
import codec.BufferEnqueuer
import codec.CodecAdapterFactory
import codec.CodecConfiguration
import codec.ThreadSupplier
import collection.CallbackVector
import entries.Entry
import entries.Range
import filter.ItemPredicate
import focus.FocusState
import focus.FocusTarget
import helpers.NodeUtils
import input.PointerChanges
import logging.Logger
import nodes.NodeComparator
import nodes.NodeSet
import player.MimeTypeUtil
import pointer.PointerData
import pointer.PointerEvent
import pointer.PointerIds
import selection.SelectionInfo
import supply.ValueSupplier
import util.Platform
import util.TraceUtil
import wrappers.TaggedWrapper
import java.io.IOException
import java.util.LinkedHashMap

class TaskHolder : ItemPredicate, CodecAdapterFactory {
    val type: Int
    /**
     * A flag whose meaning depends on the constructor. It can be the permission result, the https
     * switch, depth checking, a pending transaction, receiver registration, or whether
     * `configureCodec` may take the `TaggedWrapper` path.
     */
    var value: Boolean = false
    val name: Any?
    val action: Any?

    constructor(name: Int, action: Any?, valueAction: Any?, value: Boolean) {
        this.type = name
        this.value = value
        this.name = action
        this.action = valueAction
    }

    constructor(c1: Context, d1: Logger) {
        this.type = 5
        this.name = c1
        this.action = d1
        // 0 is `PackageManager.PERMISSION_GRANTED`, so `value` records whether network-state
        // access is granted, and a warning is logged when it is not.
        this.value = c1.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        if (!this.value) {
            d1.warn("No ACCESS_NETWORK_STATE permission, offline mode is not supported. To enable, add <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" /> to your AndroidManifest.xml. Learn more at https://www.docs.developers.amplitude.com/data/sdks/android-kotlin/#offline-mode")
        }
    }

    constructor(c1: PointerChanges?, d1: PointerEvent?) {
        this.type = 8
        this.name = c1
        this.action = d1
    }

    /**
     * The byte argument only tells this overload apart. A name of 6 builds an empty focus
     * transaction. Any other value builds a depth-sorted set whose depth map is created on first
     * use, with depth checks off.
     */
    constructor(n1: Byte, name: Int) {
        this.type = name
        if (name == 6) {
            // pending states keyed by node, plus callbacks run when the transaction is cancelled
            this.name = LinkedHashMap<FocusTarget, FocusState>()
            this.action = CallbackVector(arrayOfNulls<Function0<Unit>>(16))
        } else {
            this.value = false
            this.name = lazy(LazyThreadSafetyMode.NONE) { mutableMapOf<LayoutNode, Int>() }
            this.action = NodeSet(NodeComparator(1))
        }
    }

    constructor(c1: String?, d1: String?, b1: Boolean) {
        this.type = 2
        this.name = c1
        this.action = d1
        this.value = b1
    }

    constructor(application: Context, handler: Handler?, listener: ComponentListener?) {
        this.type = 0
        this.name = application.applicationContext
        this.action = HandlerReceiver(this, handler, listener)
    }

    /**
     * Both thread suppliers come from one id. Index 0 is read through `name` as the callback
     * thread, and index 1 through `action` as the queueing thread.
     */
    constructor(id: Int) {
        this.type = 4
        this.name = ThreadSupplier(id, 0)
        this.action = ThreadSupplier(id, 1)
        this.value = true
    }

    @Throws(IOException::class)
    override fun configureCodec(configuration: CodecConfiguration): AsyncCodecAdapter {
        val codecName = configuration.codecInfo.name
        var codecAdapter: AsyncCodecAdapter? = null
        var mediaCodec: MediaCodec? = null
        try {
            TraceUtil.beginSection("createCodec:$codecName")
            val createdCodec = MediaCodec.createByCodecName(codecName)
            mediaCodec = createdCodec
            var flags = 0
            val enqueuer: BufferEnqueuer
            // The `TaggedWrapper` enqueuer and flag 4 apply only when `value` is true, `SDK_INT`
            // is at least 34 and `MimeTypeUtil.isVideo` accepts the format. For example, an audio
            // format on SDK 34 still gets `AsyncBufferEnqueuer`.
            if (this.value && (if (Platform.SDK_INT < 34) false else MimeTypeUtil.isVideo(configuration.format.m))) {
                enqueuer = TaggedWrapper(createdCodec, 24)
                flags = 4
            } else {
                val queueingThread = this.action as ValueSupplier
                enqueuer = AsyncBufferEnqueuer(createdCodec, queueingThread.get() as HandlerThread?)
            }
            val callbackThread = this.name as ValueSupplier
            val adapter = AsyncCodecAdapter(createdCodec, callbackThread.get() as HandlerThread?, enqueuer)
            codecAdapter = adapter
            TraceUtil.endSection()
            AsyncCodecAdapter.initialize(adapter, configuration.mediaFormat, configuration.surface, configuration.crypto, flags)
            return adapter
        } catch (e1: Exception) {
            // Releases whichever object was built last, the adapter or else the bare codec, before
            // rethrowing the original exception.
            if (codecAdapter == null) {
                mediaCodec?.release()
            } else {
                codecAdapter.release()
            }
            throw e1
        }
    }

    /**
     * Searches the event's pointers linearly for the id; an absent id gives false, otherwise the
     * match's `issuesEnterExit` is returned.
     */
    fun isActiveAt(pointerId: Long): Boolean {
        val pointers = (action as PointerEvent).pointers as List<*>
        val size = pointers.size
        var match: Any?
        var i = 0
        while (true) {
            if (i >= size) {
                match = null
                break
            }
            match = pointers[i]
            if (PointerIds.areEqual((match as PointerData).id, pointerId)) {
                break
            }
            i++
        }
        val data = match as PointerData?
        return data?.issuesEnterExit ?: false
    }

    fun remove(node: LayoutNode): Boolean {
        if (!node.isAttached) {
            throw IllegalStateException("DepthSortedSet.remove called on an unattached node")
        }
        val removed: Boolean = (action as NodeSet).remove(node)
        @Suppress("UNCHECKED_CAST")
        val nodeDepths = name as Lazy<MutableMap<LayoutNode, Int>>
        // With checks on, a removed node's map entry must equal its depth, and a node that was not
        // in the set must have no map entry; any other pairing throws.
        if (this.value && nodeDepths.value.remove(node) != (if (removed) node.depth else null)) {
            throw IllegalStateException("invalid node depth")
        }
        return removed
    }

    /**
     * Unregisters the receiver.
     */
    fun unregister() {
        // `value` prevents a second unregister, which `Context.unregisterReceiver` would reject
        // with `IllegalArgumentException`.
        if (this.value) {
            val application: Context = this.name as Context
            application.unregisterReceiver(this.action as HandlerReceiver)
            this.value = false
        }
    }

    /**
     * Accepts an entry if it is enabled (or `value` forces it), its id is not in the list in
     * `name`, and its range and the range in `action` contain one another in either direction. For
     * example, a range lying inside the reference range passes.
     */
    override fun isPending(item: Any?): Boolean {
        val entry = item as Entry
        if (entry.enabled || this.value) {
            val id: Long? = entry.id
            if (!(this.name as List<*>).contains(id)) {
                val range: Range = entry.range
                val other = this.action as Range
                if (range.includes(other) || other.includes(range)) {
                    return true
                }
            }
        }
        return false
    }

    override fun toString(): String {
        when (this.type) {
            1 -> return (action as NodeSet).toString()
            2 -> return StringBuilder("http").append(if (this.value) "s" else "").append("://")
                .append(this.name as String?).toString()
            7 -> {
                val builder = StringBuilder("SingleSelectionLayout(isStartHandle=").append(this.value)
                    .append(", crossed=")
                val info = this.action as SelectionInfo
                val crossed: Int = info.crossStatus()
                val str: String
                // Maps `crossStatus` 1, 2 and 3 to CROSSED, NOT_CROSSED and COLLAPSED; any other
                // code prints null.
                if (crossed != 1) {
                    if (crossed != 2) {
                        str = if (crossed != 3) "null" else "COLLAPSED"
                    } else {
                        str = "NOT_CROSSED"
                    }
                } else {
                    str = "CROSSED"
                }
                return builder.append(str).append(", info=\n\t").append(info).append(')').toString()
            }
            else -> return super.toString()
        }
    }

    fun add(node: LayoutNode) {
        if (!node.isAttached) {
            throw IllegalStateException("DepthSortedSet.add called on an unattached node")
        }
        if (this.value) {
            @Suppress("UNCHECKED_CAST")
            val nodeDepths = this.name as Lazy<MutableMap<LayoutNode, Int>>
            // A node already recorded must keep its depth; a differing depth throws instead of
            // being overwritten.
            val knownDepth: Int? = nodeDepths.value[node]
            if (knownDepth == null) {
                nodeDepths.value[node] = node.depth
            } else if (knownDepth != node.depth) {
                throw IllegalStateException("invalid node depth")
            }
        }
        (action as NodeSet).add(node)
    }

    fun contains(node: LayoutNode): Boolean {
        val contains: Boolean = (action as NodeSet).contains(node)
        @Suppress("UNCHECKED_CAST")
        val nodeDepths = this.name as Lazy<MutableMap<LayoutNode, Int>>
        // With checks on, membership in the set and in the depth map must agree.
        if (this.value && contains != nodeDepths.value.containsKey(node)) {
            throw IllegalStateException("inconsistency in TreeSet")
        }
        return contains
    }

    companion object {
        /** Runs the pending callbacks, then drops all pending states. */
        @JvmStatic
        fun clearAll(holder: TaskHolder) {
            val callbacks = holder.action as CallbackVector
            val size = callbacks.size
            // The do-while runs only when size is above 0, so an empty vector goes straight to
            // clearing.
            if (size > 0) {
                val content = callbacks.content
                var i = 0
                do {
                    (content[i] as Function0<*>).invoke()
                } while (++i < size)
            }
            callbacks.clear()
            (holder.name as LinkedHashMap<*, *>).clear()
            holder.value = false
        }

        @JvmStatic
        fun commit(b1: TaskHolder) {
            @Suppress("UNCHECKED_CAST")
            val pendingStates = b1.name as LinkedHashMap<FocusTarget, FocusState>
            // Each pending node must also appear in its owning transaction's map, and the state
            // found there becomes the node's committed state.
            for (node in pendingStates.keys) {
                @Suppress("UNCHECKED_CAST")
                val ownerStates = NodeUtils.requireTransactionHolder(node).name as LinkedHashMap<FocusTarget, FocusState>
                val state = ownerStates[node] as FocusState?
                    ?: throw IllegalStateException("committing a node that was not updated in the current transaction")
                node.committedState = state
            }
            pendingStates.clear()
            (b1.action as CallbackVector).clear()
            b1.value = false
        }
    }
}
