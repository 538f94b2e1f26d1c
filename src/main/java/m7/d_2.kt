package m7

import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser

/** Media3's subtitle, its parser's output options and its timed cues under their shrunk names. */
typealias d_2 = Subtitle
typealias k_2 = SubtitleParser.OutputOptions
typealias a_2 = CuesWithTiming

/** `Subtitle.getNextEventTimeIndex`. */
fun Subtitle.b(timeUs: Long): Int = getNextEventTimeIndex(timeUs)

/** `Subtitle.getEventTime`. */
fun Subtitle.e(index: Int): Long = getEventTime(index)

/** `Subtitle.getCues`. */
fun Subtitle.h(timeUs: Long): List<Cue> = getCues(timeUs)

/** `Subtitle.getEventTimeCount`. */
fun Subtitle.i(): Int = eventTimeCount

/** `OutputOptions.startTimeUs`. */
val SubtitleParser.OutputOptions.a: Long get() = startTimeUs

/** `OutputOptions.outputAllCues`. */
val SubtitleParser.OutputOptions.b: Boolean get() = outputAllCues
