package c5

/** EmojiCompat's emoji span under its shrunk name. */
typealias z_2 = androidx.emoji2.text.EmojiSpan
