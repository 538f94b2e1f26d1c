/*
 * Holds Compose UI for picking a style, plus standalone helpers for text spans, Bundle building,
 * image-loader services, path cleanup, preferences storage and reading transport-stream clock
 * values. In the UI, showStyleSelector lays out a title row and a horizontal list, gives each
 * style a showStyleHeader card, and each card draws showStyleThumbnail; the onSelected handler is
 * passed down unchanged and receives the tapped style. The only state is the per-thumbnail loaded
 * flag, which turns the loading effect off. The helpers share no state and need no call order.
 */
package app.ui5

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import app.ads2.AdEventHandler
import app.imageloader.Grayscale
import app.imageloader.ImageComponents
import app.imageloader.ImageServices
import app.imageloader.ServicesBuilder
import app.platform.BundleSizes
import app.serialization.Style2
import app.theme.AppColors
import app.theme.AppTypography
import app.ui.generation.shimmerEffect
import app.util.ByteReader
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.quarefen.magicapp.R
import java.io.Serializable
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Shows the preview of a style: the animated image if there is one, else the bundled
 * drawable, else the still image. Remote images carry a loading effect until they load.
 */
@Composable
fun showStyleThumbnail(
    context: Context, style: Style2, modifier: Modifier, contentScale: ContentScale
) {
    // Remembered across recompositions and used by both remote-image branches; it starts false, so
    // a remote image shows the loading effect until its onSuccess callback sets it true.
    val isLoaded = remember { mutableStateOf(false) }
    if (!style.animatedImageUrl.isNullOrEmpty()) {
        // The modifier is picked on each recomposition, so the loading effect is dropped as soon
        // as isLoaded flips.
        val imageModifier = if (isLoaded.value) modifier else modifier.shimmerEffect()
        // The URL is used as both memory and disk cache key, so any request for the same URL
        // reuses the cached image.
        val request = ImageRequest.Builder(context)
            .data(style.animatedImageUrl)
            // ImageDecoder handles animated images from API 28 on, older devices use the GIF decoder
            .decoderFactory(
                if (Build.VERSION.SDK_INT >= 28) ImageDecoderDecoder.Factory() else GifDecoder.Factory()
            )
            .memoryCacheKey(style.animatedImageUrl)
            .diskCacheKey(style.animatedImageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .crossfade(true)
            .build()
        AsyncImage(
            model = request,
            contentDescription = style.name,
            modifier = imageModifier,
            onSuccess = { isLoaded.value = true },
            contentScale = contentScale
        )
    } else if (style.resourceId != null) {
        // Bundled drawables load synchronously, so this branch skips the loading effect and the
        // isLoaded flag.
        Image(
            painter = painterResource(id = style.resourceId!!),
            contentDescription = style.name,
            modifier = modifier,
            contentScale = contentScale
        )
    } else {
        // The still-image fallback is the same as the animated path without the version-dependent
        // decoder.
        val imageModifier = if (isLoaded.value) modifier else modifier.shimmerEffect()
        val request = ImageRequest.Builder(context)
            .data(style.imageUrl)
            .memoryCacheKey(style.imageUrl)
            .diskCacheKey(style.imageUrl)
            .diskCachePolicy(CachePolicy.ENABLED)
            .memoryCachePolicy(CachePolicy.ENABLED)
            .crossfade(true)
            .build()
        AsyncImage(
            model = request,
            contentDescription = style.name,
            modifier = imageModifier,
            onSuccess = { isLoaded.value = true },
            contentScale = contentScale
        )
    }
}

/**
 * Wraps a thumbnail in a clickable transparent Surface; RoundedCornerShape(24) rounds each corner
 * by 24 percent of the shorter side, and a tap passes this style to onSelected.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showStyleHeader(
    modifier: Modifier,
    style: Style2,
    onSelected: AdEventHandler
) {
    val context = LocalContext.current
    Surface(
        onClick = { onSelected(style) },
        modifier = modifier,
        shape = RoundedCornerShape(24),
        color = Color.Transparent
    ) {
        // fillMaxSize with Crop makes the image fill whatever size the caller's modifier gives the
        // card, trimming the overflow.
        showStyleThumbnail(context, style, Modifier.fillMaxSize(), ContentScale.Crop)
    }
}

/**
 * Shows a title row and a horizontal, scrollable row of style cards; passing null for
 * onSeeAllClick hides the link.
 */
@Composable
fun showStyleSelector(
    styles: List<Style2>,
    onSelected: AdEventHandler,
    onSeeAllClick: (() -> Unit)?
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Title row, with the "see all" link when a handler is given
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp).fillMaxWidth()
        ) {
            // With weight(1f) on both texts, title and link each take half the row; without the
            // link, the title takes the full width.
            Text(
                text = stringResource(R.string.select_style),
                modifier = Modifier.weight(1f).padding(start = 8.dp),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTypography.titleMedium
            )

            if (onSeeAllClick != null) {
                Text(
                    text = stringResource(R.string.see_all),
                    modifier = Modifier.clickable { onSeeAllClick() }.weight(1f),
                    color = AppColors.accent,
                    fontSize = 16.sp,
                    textAlign = TextAlign.End,
                    style = AppTypography.titleSmall
                )
            }
        }

        // Style Options
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Items are not keyed, so cards are matched to styles by position in the list.
            items(styles) { style ->
                showStyleHeader(Modifier, style, onSelected)
            }
        }
    }
}

/**
 * Replace span of specific type and position, if any.
 */
fun SpannableStringBuilder.replaceSpan(span: Any, start: Int, end: Int) {
    // First remove any existing identical spans
    for (existingSpan in getSpans(start, end, span::class.java)) {
        // getSpans returns every span of this class that overlaps the range; only one with exactly
        // the same start, end and SPAN_EXCLUSIVE_EXCLUSIVE flags is removed, so overlapping spans
        // with other bounds stay.
        if (getSpanStart(existingSpan) == start && getSpanEnd(existingSpan) == end && getSpanFlags(
                existingSpan
            ) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) {
            removeSpan(existingSpan)
        }
    }

    // The new span is always set, whether or not a match was removed.
    setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Builds a Bundle from key-value pairs, choosing the typed put method from each value's runtime
 * type; a later pair with the same key overwrites an earlier one.
 */
@Suppress("UNCHECKED_CAST")
fun toBundle(vararg pairs: Pair<String, Any?>): Bundle {
    // The pair count is only the starting capacity hint for the Bundle.
    return Bundle(pairs.size).apply {
        for ((key, value) in pairs) {
            // Branches are tried in order and the first match wins, so a String goes to
            // putCharSequence and arrays are caught before the Serializable branch.
            when (value) {
                null -> putString(key, null) // Any nullable type will suffice.

                // Scalars
                is Boolean -> putBoolean(key, value)
                is Byte -> putByte(key, value)
                is Char -> putChar(key, value)
                is Double -> putDouble(key, value)
                is Float -> putFloat(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Short -> putShort(key, value)

                // References
                is Bundle -> putBundle(key, value)
                is CharSequence -> putCharSequence(key, value)
                is Parcelable -> putParcelable(key, value)

                // Scalar arrays
                is BooleanArray -> putBooleanArray(key, value)
                is ByteArray -> putByteArray(key, value)
                is CharArray -> putCharArray(key, value)
                is DoubleArray -> putDoubleArray(key, value)
                is FloatArray -> putFloatArray(key, value)
                is IntArray -> putIntArray(key, value)
                is LongArray -> putLongArray(key, value)
                is ShortArray -> putShortArray(key, value)

                // Reference arrays
                is Array<*> -> {
                    // Uses the array's runtime element class, not its contents: arrayOf("a") has
                    // component String and goes to putStringArray, while an Array<Any> holding
                    // only strings has component Object, matches no branch and throws.
                    val componentType = value::class.java.componentType!!
                    @Suppress("UNCHECKED_CAST") // Checked by reflection.
                    when {
                        Parcelable::class.java.isAssignableFrom(componentType) -> {
                            putParcelableArray(key, value as Array<Parcelable>)
                        }

                        // String is tested before CharSequence because String implements
                        // CharSequence, which gives String arrays the more specific
                        // putStringArray.
                        String::class.java.isAssignableFrom(componentType) -> {
                            putStringArray(key, value as Array<String>)
                        }

                        CharSequence::class.java.isAssignableFrom(componentType) -> {
                            putCharSequenceArray(key, value as Array<CharSequence>)
                        }

                        // The whole array is stored as one Serializable value.
                        Serializable::class.java.isAssignableFrom(componentType) -> {
                            putSerializable(key, value)
                        }

                        else -> {
                            // canonicalName can be null for local or anonymous classes, in which
                            // case the message prints "null".
                            val valueType = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type $valueType for key \"$key\"",
                            )
                        }
                    }
                }

                // Last resort. Also we must check this after Array<*> as all arrays are
                // serializable.
                is Serializable -> putSerializable(key, value)

                // Other supported types
                is IBinder -> putBinder(key, value)
                is Size -> BundleSizes.putSize(this, key, value)
                is SizeF -> BundleSizes.putSizeF(this, key, value)
                else -> {
                    // Reached by values outside every branch above, for example a plain object
                    // that is neither Parcelable nor Serializable.
                    val valueType = value.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
                }
            }
        }
    }
}

/**
 * Builds ImageServices with no custom components; the requester, hasher and grayscale objects are
 * wrapped in lazy, so their factories run only on first access to .value, not here.
 */
fun createServices(context: Context): ImageServices {
    val builder = ServicesBuilder(context)
    val requester = lazy { builder.createRequester() }
    val hasher = lazy { builder.createHasher() }
    val grayscale = lazy { Grayscale.create() }

    // Typing the empty lists as List<Nothing> lets each be passed wherever a List of any element
    // type is expected, since List is covariant.
    val interceptors = emptyList<Nothing>()
    val mappers = emptyList<Nothing>()
    val keyers = emptyList<Nothing>()
    val fetchers = emptyList<Nothing>()
    val decoders = emptyList<Nothing>()
    val components = ImageComponents(interceptors, mappers, keyers, fetchers, decoders)

    return ImageServices(
        builder.context,
        builder.defaults,
        requester,
        hasher,
        grayscale,
        components,
        builder.options,
    )
}

/**
 * Plain Int equality; isSameIndex below does the same comparison.
 */
fun isSameValue(a: Int, b: Int) = a == b

fun isSameIndex(a: Int, b: Int) = a == b

/**
 * Removes leading, trailing and repeated slashes: "/a//b/" splits into "", "a", "", "b", "" and
 * rebuilds as "a/b".
 */
fun normalizePath(path: String): String {
    if (TextUtils.isEmpty(path)) {
        return ""
    }
    // A path with no leading or trailing slash and no double slash is already in normal form, so
    // it is returned without splitting.
    if (!path.startsWith("/") && !path.endsWith("/") && !path.contains("//")) {
        // If there's no cleanup needed to be done, just return the string as-is.
        return path
    }
    val rebuilt = StringBuilder()
    for (segment in path.split("/")) {
        if (!TextUtils.isEmpty(segment)) {
            // The separator goes only between kept segments, so empty segments never produce a
            // leading or doubled slash.
            if (rebuilt.length > 0) {
                rebuilt.append("/")
            }
            rebuilt.append(segment)
        }
    }
    return rebuilt.toString()
}

/**
 * Returns a property delegate that supplies a preferences DataStore for a Context, with the given
 * file name and optional corruption handler.
 */
fun createDataStore(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?
): ReadOnlyProperty<Context, DataStore<Preferences>> {
    // The store's work runs on the IO dispatcher, and the SupervisorJob keeps one failed child
    // coroutine from cancelling the scope's other work.
    return preferencesDataStore(
        name = name,
        corruptionHandler = corruptionHandler,
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )
}

/**
 * Reads the 33-bit PCR base from an MPEG transport stream packet at packetStart, returning
 * -9223372036854775807 whenever the packet is for another PID, is flagged in error, or lacks a
 * PCR.
 */
fun ByteReader.parsePcrTimestamp(packetStart: Int, pcrPid: Int): Long {
    setPosition(packetStart)
    if (bytesLeft() < 5) return -9223372036854775807L

    val header = readInt()
    if (header and 0x800000 != 0) return -9223372036854775807L  // transport error
    // The 13 PID bits sit under mask 0x1FFF00 of the header word: a header of 0x47010030 gives
    // 0x010000 >> 8 = 256.
    val pid = (header and 0x1FFF00) shr 8
    if (pid != pcrPid) return -9223372036854775807L
    if (header and 0x20 == 0) return -9223372036854775807L       // no adaptation field
    // The first byte after the header is the adaptation field length; at least 7 bytes are needed
    // for the flags byte plus the 6 PCR bytes.
    if (readUnsignedByte() < 7 || bytesLeft() < 7) return -9223372036854775807L          // adaptation field too short
    val flags = readUnsignedByte()
    // (flags and 0x10) is either 0 or 16, so comparing with 16 is the same as testing that the bit
    // is set.
    if (flags and 0x10 != 16) return -9223372036854775807L         // PCR flag not set

    val pcrBytes = ByteArray(6)
    readBytes(0, pcrBytes, 6)

    // Joins 33 bits: bytes 0 to 3 fill bits 32 to 1 and the top bit of byte 4 is bit 0; bytes 00
    // 00 00 01 80 give (1 shl 1) or (0x80 shr 7) = 3. The low seven bits of byte 4 and byte 5 are
    // not used.
    return (pcrBytes[0].toLong() and 0xFF shl 25) or (pcrBytes[1].toLong() and 0xFF shl 17) or (pcrBytes[2].toLong() and 0xFF shl 9) or (pcrBytes[3].toLong() and 0xFF shl 1) or (pcrBytes[4].toLong() and 0xFF shr 7)
}
