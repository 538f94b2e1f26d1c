package q6

import androidx.media3.extractor.ExtractorInput

/** Media3's extractor input under its shrunk name. */
typealias k_2 = ExtractorInput
