package u5

import androidx.media3.common.ParserException

/** Media3's parser exception under its shrunk name. */
typealias c0_2 = ParserException
