package util.collect

/**
 * [ScatterSetBase] contains the backing data structure of a hash set and its read-only operations.
 */
public abstract class ScatterSetBase {
    /**
     * The backing array for the set's elements.
     */
    public lateinit var slots: Array<Any?>

    /**
     * The number of elements within the set
     */
    @JvmField public var size: Int = 0

    /*
     * Mask for wrapping index values in the metadata
     */
    @JvmField public var capacityMask: Int = 0

    /**
     * The control bytes of the set, one per slot, eight to a [Long].
     */
    public lateinit var controlBytes: LongArray

    /**
     * Returns `true` if the set contains the specified [element].
     *
     * @param element Element whose presence in this set is to be tested.
     * @return `true` if this set contains the specified [element].
     */
    public operator fun contains(element: Any?): Boolean {
        // A null element hashes as 0. Multiplying by the odd constant and folding in the shifted
        // copy spreads weak hash codes.
        val mixed: Int = (element?.hashCode() ?: 0) * -862048943
        val hash1: Int = mixed xor (mixed shl 16)

        /* "hash2" is the low 7 bits of the hashed value, stored in the control bytes */
        val hash2 = hash1 and 0x7F

        val mask = capacityMask

        // The bits above the low 7 choose the first slot. capacityMask must be a power of two
        // minus one.
        var offset = (hash1 ushr 7) and mask

        var probeIndex = 0
        while (true) {
            val metadata = controlBytes
            val rawIndex = offset shr 3
            val shift1 = (offset and 0x7) shl 3

            /* Combine two loaded words to get 8 bytes of metadata starting at offset,
             * so all 8 control bytes can be tested at once.
             */
            val rawControl: Long = metadata[rawIndex] ushr shift1
            // When shift1 is 0, a shift by 64 would leave the word unchanged, so the sign mask
            // zeroes it. Reading rawIndex + 1 needs one more control word past the last group. For
            // example, offset 11 gives rawIndex 1 and shift1 24.
            val merged: Long = ((metadata[rawIndex + 1] shl (64 - shift1)) and (-(shift1.toLong()) shr 63)) or rawControl

            /* XOR with hash2 copied into every byte; matching bytes become zero. */
            val hashResult: Long = (hash2 * 0x0101010101010101L) xor merged

            /* Marks the high bit of every byte that became zero. */
            var bitmask: Long = hashResult.inv() and (hashResult - 0x0101010101010101L) and 0x8080808080808080u.toLong()

            while (bitmask != 0L) {
                // Trailing zeros divided by 8 give the byte's place in the group. The mask wraps
                // the index past the last slot.
                val controlByteIndex = ((bitmask.countTrailingZeroBits() shr 3) + offset) and mask

                if (slots[controlByteIndex] == element) {
                    return true
                }

                bitmask = bitmask and (bitmask - 1L)
            }

            // An empty slot in this group ends the search
            if ((merged and (merged.inv() shl 6) and 0x8080808080808080u.toLong()) != 0L) {
                return false
            }

            probeIndex += 8
            // Steps grow by 8, 16, 24 and so on, so from start s the groups visited are s+8, s+24,
            // s+48.
            offset = (offset + probeIndex) and mask
        }
    }

    /**
     * Returns `true` if this set contains no elements.
     */
    public fun isEmpty(): Boolean = size == 0

    /**
     * Returns `true` if other has the same size and the same elements
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScatterSetBase) return false

        if (other.size != size) return false

        // Sets hold no duplicates, so equal sizes plus containment prove equality.
        forEachKeyInternal { if (it !in other) return false }
        return true
    }

    override fun hashCode(): Int {
        var hash = 0

        // A sum does not depend on order, so equal sets hash the same whatever their slot layout.
        // A null element adds 0.
        forEachKeyInternal { element -> hash += element.hashCode() }

        return hash
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("[")
        forEachKeyInternal { element ->
            if (sb.length != 1) sb.append(", ")

            sb.append(element)
        }
        sb.append("]")
        return sb.toString()
    }

    // Visits the element of every full slot, in slot order
    private inline fun forEachKeyInternal(block: (Any?) -> Unit) {
        val elements = slots
        val metadata = controlBytes
        // The final control word is never visited. lastIndex is the last word scanned.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skips words in which every byte has the high bit set and bit 0 clear, meaning no
                // full slots.
                if (((slot.inv() shl 7) and slot and 0x8080808080808080u.toLong()) != 0x8080808080808080u.toLong()) {
                    // This is 7 only when i equals lastIndex, and 8 otherwise.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        // A full slot has a control byte below 0x80.
                        if ((slot and 0xFFL) < 0x80L) {
                            block(elements[(i shl 3) + j])
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) return
                }
                if (i == lastIndex) return
                i++
            }
        }
    }
}
