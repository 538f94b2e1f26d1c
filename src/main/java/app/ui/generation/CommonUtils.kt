/*
 * Static helpers that validate arguments and indexes, convert numbers, wrap int arrays as lists,
 * look up navigator names and create the app's notification channels. The validators build their
 * messages with Guava's lenientFormat, and the index checks share badPositionMessage for the
 * out-of-range text. toIntChecked relies on checkArgumentLong, and toIntArray has a fast path for
 * lists made by immutableIntList. createNotificationChannels builds each channel through
 * createChannel and registers them all in one call.
 */
package app.ui.generation

import android.app.NotificationChannel
import android.app.NotificationManager
import com.google.common.base.Strings.lenientFormat
import com.quarefen.magicapp.MagicApp
import com.quarefen.magicapp.R
import compat.LifecycleCallbacks
import java.util.Arrays
import java.util.Collections
import kotlin.math.max
import kotlin.math.min
import navigation.NavigatorName
import navigation.SettingsViewModel
import primitives.IntArrayView

/**
 * Implements LifecycleCallbacks with empty onStart and onStop, so subclasses inherit callbacks
 * that do nothing.
 */
abstract class CommonUtils : LifecycleCallbacks {

    override fun onStart() {}

    override fun onStop() {}

    companion object {
        var thread: Thread? = null

        /** Packs two float values into a [Long] value. The first float takes the first (most significant) 32 bits. */
        fun packFloats(val1: Float, val2: Float): Long {
            // The mask is needed because toLong sign-extends, so a negative float would otherwise
            // fill the high word with ones; for example, packFloats(1f, 2f) gives
            // 0x3F800000_40000000. Raw bits are used, so NaN payloads are kept as they are.
            return ((java.lang.Float.floatToRawIntBits(val1)).toLong() shl 32) or
                    (java.lang.Float.floatToRawIntBits(val2)
                        .toLong() and 0xffff_ffffL)
        }

        /**
         * Returns a list view of the given integers, or an empty list when none are given.
         */
        fun immutableIntList(vararg values: Int): List<Int?> {
            // With no values, the shared empty list is returned; otherwise an IntArrayView covers
            // the whole vararg array from 0 to its size.
            return when (values.size) {
                0 -> Collections.emptyList<Int>()
                else -> {
                    IntArrayView(values, 0, values.size)
                }

            }
        }

        /**
         * Only builds the text for an index already known to be bad: a non-negative index with a
         * non-negative size is reported as too large without comparing the two. For example, (-1,
         * 5, "index") gives "index (-1) must not be negative", and (7, 5, "index") gives "index
         * (7) must not be greater than size (5)". A negative size throws instead of returning a
         * message.
         */
        fun badPositionMessage(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return lenientFormat("%s (%s) must not be negative", desc, index)
            } else if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else { // index > size
                return lenientFormat(
                    "%s (%s) must not be greater than size (%s)", desc, index, size
                )
            }
        }

        /**
         * The template is formatted only when the check fails, so a passing call builds no string.
         */
        fun checkArgumentLong(value: Boolean, errorMessageTemplate: String, arg: Long) {
            if (!value) {
                throw IllegalArgumentException(lenientFormat(errorMessageTemplate, arg))
            }
        }

        /**
         * Element indexes must be in 0..size-1, so with size 0 every index fails. For example, (3,
         * 3) throws "index (3) must be less than size (3)". A negative size with a non-negative
         * index throws IllegalArgumentException instead of IndexOutOfBoundsException.
         */
        fun checkElementIndex(index: Int, size: Int) {
            val format: String
            if (index < 0 || index >= size) {
                if (index < 0) {
                    format = lenientFormat("%s (%s) must not be negative", "index", index)
                } else {
                    if (size < 0) {
                        throw IllegalArgumentException("negative size: " + size)
                    }
                    format = lenientFormat(
                        "%s (%s) must be less than size (%s)",
                        "index",
                        index,
                        size
                    )
                }
                throw IndexOutOfBoundsException(format)
            }
        }

        /**
         * Zero passes, and a null name is printed as "null".
         */
        fun checkNonNegative(value: Long, name: String?) {
            if (value < 0) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        /**
         * Returns nothing, so callers still need their own cast or !! after the check.
         */
        fun requireNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        fun checkNotNullValue(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * Unlike checkElementIndex, this accepts index == size. With size 4, indexes 0..4 pass and
         * 5 fails with "index (5) must not be greater than size (4)".
         */
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionMessage(index, size, "index"))
            }
        }

        /**
         * Accepts 0 <= start <= end <= size, so an empty range (start == end) is valid. The
         * message names the first bad bound: start, then end, then the order. For example, (3, 2,
         * 5) has both bounds in range and reports "end index (2) must not be less than start index
         * (3)".
         */
        fun checkRangeIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw java.lang.IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        badPositionMessage(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        badPositionMessage(end, size, "end index")
                    } else {
                        lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start
                        )
                    }
                )
            }
        }

        /**
         * The message comes before the condition, which is the reverse of Kotlin's check.
         */
        fun checkState(expression: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalStateException(expression)
            }
        }

        /** Returns the [Integer] equivalent of `value`, provided it's in range.  */
        fun toIntChecked(value: Long): Int {
            // toInt keeps only the low 32 bits, so a round trip reveals any loss: 2147483648
            // becomes -2147483648, does not compare equal, and throws "Out of range: 2147483648".
            val result = value.toInt()
            checkArgumentLong(
                result.toLong() == value,
                "Out of range: %s",
                value
            )
            return result
        }

        /**
         * Raises size to at least n, then caps it at MAX_SIZE. For example, clampSize(10, 16)
         * gives 16, and clampSize(2_000_000_000, 16) gives 1073741823. An n above MAX_SIZE throws.
         */
        fun clampSize(size: Int, n: Int): Int {
            require(
                !(n > MAX_SIZE)
            ) {
                lenientFormat(
                    "min (%s) must be less than or equal to max (%s)",
                    n,
                    MAX_SIZE
                )
            }

            return min(max(size, n), MAX_SIZE)
        }
        private const val MAX_SIZE = 1073741823

        /**
         * Creates a notification channel with high importance whose name and description
         * are read from the given string resources.
         *
         * @param app The MagicApp instance used to read the string resources.
         */
        fun createChannel(
            app: MagicApp,
            id: String,
            nameRes: Int,
            descRes: Int
        ): NotificationChannel {
            // NotificationChannel is an API 26 class, so callers must be on Android 8.0 or later.
            val name = app.getString(nameRes)
            val description = app.getString(descRes)
            val importance = NotificationManager.IMPORTANCE_HIGH

            val channel = NotificationChannel(id, name, importance).apply {
                this.description = description
            }
            return channel
        }

        fun intsEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        /**
         * Results are cached in the shared SettingsViewModel.navigatorNames map, keyed by class,
         * so only the first call for a class reads the annotation. A missing annotation or an
         * empty value throws IllegalArgumentException, and nothing is cached for that class.
         */
        fun getNavigatorName(navigatorClass: Class<*>): String {
            val names = SettingsViewModel.navigatorNames
            var name = names[navigatorClass] as String?
            if (name == null) {
                val navigatorName = navigatorClass.getAnnotation(
                    NavigatorName::class.java
                )
                name = navigatorName?.value
                require(!(name == null || name.length <= 0)) {
                    "No @Navigator.Name annotation found for " +
                            navigatorClass.simpleName
                }
                names[navigatorClass] = name
            }
            // Non-null here, because a cached value or a passing require check set it.
            return name!!
        }

        /**
         * Clamps instead of wrapping: 3_000_000_000L gives Int.MAX_VALUE, while toInt would give a
         * negative number.
         */
        fun saturatedToInt(longCount: Long): Int {
            return when {
                longCount > Int.MAX_VALUE -> {
                    Int.MAX_VALUE
                }

                longCount < Int.MIN_VALUE -> {
                    Int.MIN_VALUE
                }

                else -> {
                    longCount.toInt()
                }
            }
        }

        fun toIntArray(collection: Collection<Int?>): IntArray {
            // For an IntArrayView, only its start..end slice of the backing array is copied.
            return if (collection is IntArrayView) {
                val startIndex = collection.start
                val endIndex = collection.end
                Arrays.copyOfRange(collection.array, startIndex, endIndex)
            } else {
                // Other collections are unboxed element by element from an array snapshot.
                val boxedArray = collection.toTypedArray()
                val len = boxedArray.size
                val array = IntArray(len)
                for (i in 0 until len) {
                    // fails with a NullPointerException on null elements
                    array[i] = (boxedArray[i] as Number?)!!.toInt()
                }
                array
            }
        }

        /**
         * Creates the app's notification channels when notifications are enabled.
         */
        fun createNotificationChannels() {

            val app = MagicApp.instance

            val notificationManager = app.getSystemService(NotificationManager::class.java)
            // If the service is missing or notifications are disabled, the method returns without
            // creating any channels.
            if (notificationManager == null || !notificationManager.areNotificationsEnabled()) return

            val channels = mutableListOf<NotificationChannel>()


            // Each channel uses the same string resource for both its name and its description.
            channels.add(
                createChannel(
                    app,
                    "magic_channel_prompt_of_the_day",
                    R.string.prompt_of_the_day,
                    R.string.prompt_of_the_day
                )
            )

            channels.add(
                createChannel(
                    app,
                    "magic_channel_results_of_generation",
                    R.string.results_of_generation,
                    R.string.results_of_generation
                )
            )

            channels.add(
                createChannel(
                    app,
                    "magic_channel_local_push",
                    R.string.become_pro,
                    R.string.become_pro
                )
            )


            // All three channels are registered in a single call.
            notificationManager.createNotificationChannels(channels)
        }
    }
}
