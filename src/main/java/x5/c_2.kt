package x5

/** Media3's consumer of timed cues under its shrunk name. */
typealias c_2 = androidx.media3.common.util.Consumer<androidx.media3.extractor.text.CuesWithTiming>
