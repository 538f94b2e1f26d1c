package m7

import androidx.media3.extractor.text.SubtitleParser

/** Media3's subtitle parser and its factory under their shrunk names. */
typealias l = SubtitleParser
typealias j_2 = SubtitleParser.Factory
