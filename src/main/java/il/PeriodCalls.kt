package il

import android.content.Context
import app.support.EmojiMetadataParser

/** The text of a subscription period such as "1W" or "3D". */
fun b_2.P(context: Context, period: String): String? = EmojiMetadataParser.formatPeriod(context, period)
