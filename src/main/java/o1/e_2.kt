@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package o1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.AndroidImageBitmap

/** Compose's image bitmap over an Android bitmap under its shrunk name. */
typealias e_2 = AndroidImageBitmap

/** The Android bitmap it wraps. */
val AndroidImageBitmap.a: Bitmap get() = bitmap
