package n6

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput

/** The header of a WAV chunk: its [a] (id) and [b] (size in bytes). */
class i_2(@JvmField val a: Int, @JvmField val b: Long) {
    companion object {
        /** Peeks the next chunk header from [input] through [scratch], leaving the input's read position. */
        @JvmStatic
        fun a(input: ExtractorInput, scratch: ParsableByteArray): i_2 {
            input.peekFully(scratch.data, 0, 8)
            scratch.setPosition(0)
            val id = scratch.readInt()
            val size = scratch.readLittleEndianUnsignedInt()
            return i_2(id, size)
        }
    }
}
