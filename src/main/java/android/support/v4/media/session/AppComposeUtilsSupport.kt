@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package android.support.v4.media.session

import android.database.sqlite.SQLiteDatabase
import androidx.compose.material.Colors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import graphics.ColorValue

/** Sets the state's value. */
fun <T> MutableState<T>.setValue(value: T) {
    this.value = value
}

/** The theme's secondary color, boxed, as a state that follows the theme. */
val Colors.secondaryState: State<ColorValue>
    get() = derivedStateOf { ColorValue(secondary.value.toLong()) }

/** The packed value of the theme's onSurface color. */
fun Colors.getOnSurface(): Long = onSurface.value.toLong()

val Font.fontWeight: FontWeight
    get() = weight

/** The font's style as its packed int (`FontStyle.value`). */
val Font.fontStyle: Int
    get() = style.value

/** The lightest weight that counts as bold for synthesis (Android's bold threshold, W600). */
val FontWeight.Companion.syntheticBoldThreshold: FontWeight
    get() = W600

/** The weight of a highlighted part of a text. */
val FontWeight.Companion.highlightWeight: FontWeight
    get() = Bold

/** The configuration's properties by key. */
val SemanticsConfiguration.props: Map<SemanticsPropertyKey<*>, Any?>
    get() = associate { it.key to it.value }

/** The framework database this wrapper works on. */
val FrameworkSQLiteDatabase.delegate: SQLiteDatabase
    get() = FrameworkSQLiteDatabase::class.java.getDeclaredField("delegate")
        .apply { isAccessible = true }
        .get(this) as SQLiteDatabase
