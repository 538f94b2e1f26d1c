package ni

import com.google.zxing.datamatrix.encoder.SymbolInfo
import com.google.zxing.datamatrix.encoder.SymbolShapeHint

/**
 * zxing's Data Matrix encoder context (EncoderContext, package-private in zxing) under its shrunk
 * name: the message, the codewords written so far, the position in the message, the mode to
 * change to and the symbol that holds the codewords.
 */
class c_2(@JvmField val a: String) {
    @JvmField
    val c = StringBuilder(a.length)

    @JvmField
    var d = 0

    @JvmField
    var e = -1

    lateinit var f: SymbolInfo

    /** `getCurrentChar`. */
    fun a(): Char = a[d]

    /** `hasMoreCharacters`. */
    fun b(): Boolean = d < a.length

    /** `updateSymbolInfo`: picks the smallest symbol that holds [len] data codewords. */
    fun c(len: Int) {
        if (!::f.isInitialized || len > f.dataCapacity) {
            f = SymbolInfo.lookup(len, SymbolShapeHint.FORCE_NONE, null, null, true)
        }
    }

    /** `writeCodeword`. */
    fun d(codeword: Char) {
        c.append(codeword)
    }
}

/** `SymbolInfo.getDataCapacity`. */
val SymbolInfo.b: Int get() = dataCapacity
