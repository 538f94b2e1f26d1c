package barcode

import bitmatrix.BitGrid
import java.util.EnumMap

/** A barcode writer: encodes [contents] of the given format into a bit grid, honouring [hints]. */
interface BarcodeWriter {
    fun encode(contents: String, format: Int, hints: EnumMap<EncodeHint, *>): BitGrid
}
