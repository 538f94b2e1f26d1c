package q6

import androidx.media3.extractor.SeekMap

/** Media3's seek map and its unseekable form under their shrunk names. */
typealias a0_2 = SeekMap
typealias r_2 = SeekMap.Unseekable
