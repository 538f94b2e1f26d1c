/*
 * Holds static helpers used from Kotlin and Java. They cover a Compose header row for the home
 * screen, key-event dispatch for releases before API 28, overflow-aware and rounding long
 * arithmetic, checks on packed long values, and small Compose, navigation, file and string
 * utilities. The header reads HomeViewModel state once per composition and starts
 * ObserveProfileFlow in a launched effect. Key dispatch looks up a hidden ActionBar method and a
 * private Dialog field by reflection on first use. It stores the results in the object's mutable
 * fields, so later calls reuse them.
 */
package app.ui.generation

import android.app.ActionBar
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.DialogInterface
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.core.view.KeyEventDispatcher
import androidx.core.view.dispatchUnhandledKeyEventBeforeCallback
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import app.components.ProButton
import app.home.AvatarState
import app.home.HomeViewModel
import app.home.ObserveProfileFlow
import app.home.PreviewHolder
import dd.CloseButtonType
import app.theme.AppColors
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.quarefen.magicapp.R
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.math.RoundingMode

object ComposeHelpers {
    /**
     * Draws a header row with a disabled logo button on the left. On the right it shows a pro
     * button for non-premium users, then either the profile avatar or a fallback icon; both call
     * proceed when clicked.
     */
    @Composable
    @JvmStatic
    fun BecomeProScreen(
        navController: NavController,
        viewModel: HomeViewModel = hiltViewModel(),
        onComplete: (() -> Unit)? = null,
        placement: CloseButtonType
    ) {
        val context = LocalContext.current

        // The constant key launches the effect once when the composable enters composition;
        // recomposition does not restart it. The coroutine running ObserveProfileFlow is cancelled
        // when the composable leaves.
        LaunchedEffect("side-effects_key") {
            ObserveProfileFlow(
                viewModel = viewModel,
                navController = navController,
                context = context,
                placement = placement,
                onComplete = onComplete
            )
        }

        // The isPremium and profileAvatar values used below both come from this one read of the
        // state.
        val state: AvatarState = viewModel.uiState.value
        // The top padding is half of this value, 8.dp, while the start and end padding are the
        // full 16.dp.
        val space = 16.dp

        Row(
            modifier = Modifier
                .padding(
                    start = space,
                    top = space / 2,
                    end = space,
                ).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With enabled = false, onLogoClick is never triggered by this button. The as-cast of
            // primaryContent throws ClassCastException at runtime if it is not a no-argument
            // composable lambda.
            IconButton(
                onClick = { viewModel.onLogoClick() },
                modifier = Modifier.wrapContentSize(),
                enabled = false,
                content = PreviewHolder.primaryContent as @Composable () -> Unit
            )

            // The inner row fills the remaining width and pushes its children to the end edge.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (!state.isPremium) {
                    // The button width is clamped between 100 and 200 dp at a fixed 40 dp height,
                    // and clicking it calls purchase.
                    ProButton(
                        Modifier
                            .widthIn(100.dp, 200.dp)
                            .height(40.dp),
                        { viewModel.purchase() },
                        R.string.become_pro,
                        AppColors.primary,
                        MaterialTheme.colors.onPrimary
                    )
                }
                // The spacer is drawn whether or not the pro button shows, so the avatar always
                // keeps a 16.dp gap before it.
                Spacer(modifier = Modifier.size(space))
                val avatar = state.profileAvatar
                // When profileAvatar is null, the else branch shows a 40 dp icon button that has
                // the same proceed action.
                if (avatar != null) {
                    // The avatar url doubles as data, memory cache key and disk cache key
                    val request =
                        ImageRequest.Builder(context)
                            .data(avatar)
                            .memoryCacheKey(avatar)
                            .diskCacheKey(avatar)
                            .memoryCachePolicy(CachePolicy.ENABLED)
                            .diskCachePolicy(CachePolicy.ENABLED)
                            .crossfade(true)
                            .build()

                    // The ic_account drawable shows while the request loads. Crop scaling then a
                    // circle clip fit any image shape into a round 40 dp badge.
                    Image(
                        painter = rememberAsyncImagePainter(
                            model = request,
                            placeholder = painterResource(R.drawable.ic_account)
                        ),
                        contentDescription = null,
                        modifier =
                            Modifier
                                .size(40.dp)
                                .clip(shape = CircleShape)
                                .clickable { viewModel.proceed() },
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    IconButton(
                        onClick = { viewModel.proceed() },
                        modifier = Modifier.size(40.dp),
                        content = PreviewHolder.secondaryContent as @Composable () -> Unit
                    )
                }
            }
        }
    }

    /**
     * Set to true after the first lookup attempt, whether or not the method was found, so later
     * calls skip the reflection.
     */
    @JvmField
    var menuMethodLookedUp = false
    /**
     * Does the same as menuMethodLookedUp, but for the Dialog listener field lookup.
     */
    @JvmField
    var onKeyListenerLookedUp = false
    /**
     * Stays null when the Dialog class has no declared mOnKeyListener field.
     */
    @JvmField
    var onKeyListenerField: Field? = null

    @JvmField
    var onMenuKeyEventMethod: Method? = null

    /**
     * Returns whether the key event was consumed. A null component returns false at once. Below
     * API 28 it repeats the Activity or Dialog dispatch steps by hand, giving unhandled-key
     * handlers on the decor view a chance before the callback's own key methods.
     */
    @JvmStatic
    fun dispatchKeyEventCompat(
        component: KeyEventDispatcher.Component?,
        view: View?,
        callback: Window.Callback,
        event: KeyEvent
    ): Boolean {
        if (component == null) return false

        // From API 28 the component's super dispatch is used directly, and the manual steps below
        // run only on older releases.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            return component.superDispatchKeyEvent(event)
        } else if (callback is Activity) {
            val activity: Activity = callback
            // onUserInteraction is called before any other step, just as Activity.dispatchKeyEvent
            // does.
            activity.onUserInteraction()
            val win: Window = activity.getWindow()
            if (win.hasFeature(Window.FEATURE_ACTION_BAR)) {
                val actionBar: ActionBar? = activity.actionBar
                // Only the MENU key, and only when an action bar exists, is offered to the hidden
                // onMenuKeyEvent method.
                if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                    if (!menuMethodLookedUp) {
                        try {
                            // Some class hierarchies don't have the hidden ActionBar#onMenuKeyEvent().
                            onMenuKeyEventMethod = actionBar.javaClass.getMethod(
                                "onMenuKeyEvent", KeyEvent::class.java
                            )
                        } catch (unused: NoSuchMethodException) {
                        }
                        menuMethodLookedUp = true
                    }
                    // Copying the field into a local val lets the null check smart-cast it.
                    val onMenuKeyEventMethod: Method? = onMenuKeyEventMethod
                    if (onMenuKeyEventMethod != null) {
                        var result = false
                        try {
                            // A null return counts as false. Either caught exception also leaves
                            // result false, so the event falls through to the window.
                            result = onMenuKeyEventMethod.invoke(actionBar, event) as Boolean? ?: false
                        } catch (unused1: IllegalAccessException) {
                        } catch (unused2: InvocationTargetException) {
                        }
                        if (result) {
                            return true
                        }
                    }
                }
            }
            // The window's super dispatch gives the view hierarchy the first chance to handle the
            // event.
            if (win.superDispatchKeyEvent(event)) {
                return true
            }
            val decor = win.decorView
            // Handlers for unhandled keys on the decor view run only after the hierarchy has
            // declined the event.
            if (dispatchUnhandledKeyEventBeforeCallback(decor, event)) {
                return true
            }
            // KeyEvent.dispatch routes the event to the activity's onKeyDown or onKeyUp. The
            // decor's dispatcher state tracks long presses, and a null state is allowed.
            return event.dispatch(activity, decor?.keyDispatcherState, activity)
        } else if (callback is Dialog) {
            val dialog: Dialog = callback
            // setAccessible lets get read the private field. A missing field leaves
            // onKeyListenerField null, and the listener step is then skipped.
            if (!onKeyListenerLookedUp) {
                try {
                    onKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                    onKeyListenerField!!.setAccessible(true)
                } catch (unused: NoSuchFieldException) {
                }
                onKeyListenerLookedUp = true
            }
            val onKeyListenerField: Field? = onKeyListenerField
            var listener: DialogInterface.OnKeyListener? = null
            if (onKeyListenerField != null) {
                try {
                    listener = onKeyListenerField.get(dialog) as DialogInterface.OnKeyListener?
                } catch (unused: IllegalAccessException) {
                }
            }
            // The dialog's key listener gets the first chance, before the window, just as
            // Dialog.dispatchKeyEvent does.
            if (listener != null && listener.onKey(dialog, event.keyCode, event)) {
                return true
            }
            val win = dialog.window
            // The !! throws NullPointerException if the dialog has no window.
            if (win!!.superDispatchKeyEvent(event)) {
                return true
            }
            val decor = win.decorView
            return if (dispatchUnhandledKeyEventBeforeCallback(decor, event)) {
                true
            } else event.dispatch(dialog, decor?.keyDispatcherState, dialog)
        }
        // For callbacks that are neither Activity nor Dialog, the view's unhandled-key handlers
        // run first. The component is used only when there is no view or they decline.
        return (view != null && dispatchUnhandledKeyEventBeforeCallback(view, event)) ||
            component.superDispatchKeyEvent(event)
    }

    /** Pre-API 28 handling of unhandled key events before they reach the view hierarchy. */
    @JvmStatic
    fun dispatchUnhandledKeyEvent(
        view: View,
        event: KeyEvent
    ): Boolean =
        KeyEventDispatcher.dispatchBeforeHierarchy(view, event)

    /**
     * Returns a*b, or Long.MAX_VALUE or Long.MIN_VALUE when the true product overflows. For any x,
     * numberOfLeadingZeros(x) plus numberOfLeadingZeros(x.inv()) counts the leading bits equal to
     * the sign bit. For example, 3 gives 62 + 0 = 62.
     */
    @JvmStatic
    fun saturatedMultiply(a: Long, b: Long): Long {
        val leadingZeros =
            java.lang.Long
                .numberOfLeadingZeros(a) + java.lang.Long.numberOfLeadingZeros(a.inv())
        val leadingZeros2 =
            java.lang.Long
                .numberOfLeadingZeros(b) + java.lang.Long.numberOfLeadingZeros(b.inv())
        // A sum above 65 leaves the product room to fit. For a=3 (62) and b=5 (61) the sum is 123,
        // so 15 is returned directly.
        if (leadingZeros + leadingZeros2 > 65) {
            return a * b
        }
        // Operands with equal sign bits give a positive true product, so the clamp is MAX_VALUE;
        // otherwise it is MIN_VALUE.
        val limit = if ((a xor b) ushr 63 == 0L) java.lang.Long.MAX_VALUE else Long.MIN_VALUE

        // A sum below 64 always overflows: a=b=1L shl 40 gives 23+23=46, so the result is
        // MAX_VALUE. For a=-1 and b=MIN_VALUE the sum is 64+1=65, and the first test returns
        // MAX_VALUE because -1 times MIN_VALUE is 2^63.
        if ((a < 0 && b == java.lang.Long.MIN_VALUE) || leadingZeros + leadingZeros2 < 64) {
            return limit
        }

        val product = a * b
        // Sums of 64 or 65 are borderline, so the product is checked by dividing back. The a != 0
        // guard covers a=0, whose sum of 64 can reach this line.
        if (a != 0L && product / a != b) {
            return limit
        }

        return product
    }

    /**
     * Divides with the given RoundingMode. Kotlin's / truncates toward zero, so the remainder
     * takes the dividend's sign. A zero divisor throws ArithmeticException from the division.
     */
    @JvmStatic
    fun divide(
        dividend: Long,
        divisor: Long,
        mode: RoundingMode
    ): Long {
        val quotient = dividend / divisor
        val remainder = dividend - divisor * quotient
        // An exact division needs no rounding under any mode.
        if (remainder == 0L) {
            return quotient
        }
        // -1 when the exact result is negative, 1 otherwise
        val sign = ((dividend xor divisor) shr 63).toInt() or 1
        // Decides whether to move the quotient one step away from zero. For -7/2 the quotient is
        // -3, the remainder -1 and sign -1, so FLOOR rounds away to -4 while CEILING keeps -3.
        val roundAway: Boolean =
            when (mode) {
                // Every exact case returned earlier, so reaching this branch means the remainder
                // is nonzero and it always throws.
                RoundingMode.UNNECESSARY -> {
                    if (remainder != 0L) {
                        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
                    }
                    false
                }
                RoundingMode.DOWN -> false
                RoundingMode.FLOOR -> sign < 0
                RoundingMode.UP -> true
                RoundingMode.CEILING -> sign > 0
                RoundingMode.HALF_DOWN, RoundingMode.HALF_UP, RoundingMode.HALF_EVEN -> {
                    val absRemainder = Math.abs(remainder)
                    // This is positive when the remainder is more than half the divisor and zero
                    // on a tie, without doubling the remainder. For 7/2 it is 1-(2-1)=0, a tie:
                    // HALF_UP gives 4, HALF_DOWN gives 3, and HALF_EVEN rounds the odd 3 to 4.
                    val overHalf = absRemainder - (Math.abs(divisor) - absRemainder)
                    if (overHalf == 0L) {
                        mode == RoundingMode.HALF_UP ||
                            (mode == RoundingMode.HALF_EVEN && (quotient and 1L) != 0L)
                    } else {
                        overHalf > 0L
                    }
                }
                else -> throw AssertionError()
            }
        return if (roundAway) quotient + sign else quotient
    }

    /**
     * Throws IllegalArgumentException unless both values have some bit set in 0xff00000000 and
     * both have the same bits there. Those bits are read as the TextUnitType.
     */
    @JvmStatic
    fun requireSpecifiedOperands(
        a: Long,
        b: Long
    ) {
        require(!isUnspecified(a) && !isUnspecified(b)) { "Cannot perform operation for Unspecified type." }
        val typeA = TextUnitType(a and 0xff00000000L)
        val typeB = TextUnitType(b and 0xff00000000L)
        require(typeA == typeB) { "Cannot perform operation for $typeA and $typeB" }
    }

    /** Combines the unit type bits with the bits of the float value. */
    @JvmStatic
    fun packColor(
        color: Long,
        colorSpace: Float
    ): Long {
        // The float's raw bits fill the low 32 bits and are ORed with color unmasked. packColor(1L
        // shl 32, 1.0f) gives 0x1_3F80_0000.
        val output = colorSpace.toBits()

        return ((color) or (output.toLong() and 0xffffffffL))
    }

    /**
     * Only bits 32 to 39 are tested, and the low float bits play no part in the result.
     */
    @JvmStatic
    fun isUnspecified(color: Long): Boolean =
        color.and(0xff00000000) == 0L

    /**
     * 4294967296 is 1L shl 32, which sets bit 32, so isUnspecified is false on the result. The
     * Double is narrowed to Float and can lose precision.
     */
    @JvmStatic
    fun colorFromDouble(
        color: Double
    ): Long =
        packColor(4294967296, color.toFloat())

    /**
     * The Int-to-Float conversion is exact only up to magnitude 2^24: 16777217 becomes 16777216.
     */
    @JvmStatic
    fun colorFromInt(
        color: Int
    ): Long =
        packColor(4294967296, color.toFloat())

    /**
     * Wraps the navOptions builder DSL so Java code can call it as a static method.
     */
    @JvmStatic
    fun buildOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions =
        navOptions(optionsBuilder)

    /**
     * The suppressions allow use of the standard library's internal EnumEntriesList to wrap the
     * given array.
     */
    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun <E : Enum<E>> enumEntriesOf(entries: Array<E>): kotlin.enums.EnumEntries<E> =
        kotlin.enums.EnumEntriesList(entries)

    /**
     * Two nulls are equal by identity, and one null against a non-null value gives false.
     * Otherwise the result comes from a's equals.
     */
    @JvmStatic
    fun equalsNullSafe(
        a: Any?,
        b: Any?
    ): Boolean =
        if (a === b) {
            true
        } else if (a != null && a == b) {
            true
        } else {
            false
        }

    @JvmStatic
    fun areIntsEqual(
        a: Int,
        b: Int
    ): Boolean = a == b

    /**
     * Computes the greatest common divisor with the binary shift-and-subtract method. Both inputs
     * must be non-negative, and gcd(0, 0) returns 0.
     */
    @JvmStatic
    fun gcd(
        a: Long,
        b: Long
    ): Long {
        CommonUtils.checkNonNegative(a, "a")
        CommonUtils.checkNonNegative(b, "b")
        if (a == 0L) {
            return b
        } else if (b == 0L) {
            return a
        } else {
            // Common factors of two are removed here and restored at the end as the smaller count.
            val aTwos = java.lang.Long.numberOfTrailingZeros(a)
            val bTwos = java.lang.Long.numberOfTrailingZeros(b)
            var a = a shr aTwos
            var b = b shr bTwos
            var diff: Long
            var minDiff: Long

            while (a != b) {
                // loop invariant: a and b are both odd
                diff = a - b
                minDiff = diff and (diff shr 63) // negative part of diff, or 0 if diff > 0
                a = diff - minDiff - minDiff // abs(diff)
                b += minDiff // min(a, b)
                // The difference of two odd numbers is even and nonzero, so shifting out its
                // trailing zeros keeps a odd.
                a = a shr java.lang.Long.numberOfTrailingZeros(a)
            }

            // For gcd(12, 18), the twos counts are 2 and 1, leaving a=3 and b=9. The difference -6
            // makes a=6 then 3 and b=3, and the result is 3 shl 1 = 6.
            return a shl Math.min(aTwos, bTwos)
        }
    }

    /**
     * Walks the chain of ContextWrapper base contexts until it finds an Application, and throws
     * IllegalStateException if the chain ends first. The first check is needed because the loop
     * tests only the unwrapped base.
     */
    @JvmStatic
    fun findApplication(context: Context): Application {
        if (context is Application) {
            return context
        }
        var current: Context? = context
        while (current is ContextWrapper) {
            current = current.baseContext
            if (current is Application) {
                return current
            }
        }
        throw IllegalStateException("Could not find an Application in the given context: $context")
    }

    /**
     * mkdirs returns false when the path already exists. isDirectory separates an existing
     * directory, which is accepted, from a failed creation or a plain file, which throws
     * IOException.
     */
    @JvmStatic
    fun File.ensureDirectory() {
        if (!this.mkdirs() && !(this.isDirectory())) {
            throw IOException("Could not create directory at $this")
        }
    }
    /**
     * Stores keyHash as the composer's remembered value, then applies setter with value to the
     * current node. The unchecked cast fails only when the setter is invoked.
     */
    @JvmStatic
    fun applyKeyHash(
        keyHash: Int,
        composer: androidx.compose.runtime.Composer,
        value: Int,
        setter: Any
    ) {
        composer.updateRememberedValue(keyHash)
        @Suppress("UNCHECKED_CAST")
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }

    /**
     * Runs content with the updater, the composer and the changed flags, then opens a replaceable
     * group under groupKey that the caller must close later, for example with endGroups.
     */
    @JvmStatic
    fun <T> invokeContent(
        changed: Int,
        content: (androidx.compose.runtime.SkippableUpdater<T>, androidx.compose.runtime.Composer, Int) -> Unit,
        updater: androidx.compose.runtime.SkippableUpdater<T>,
        composer: androidx.compose.runtime.Composer,
        groupKey: Int
    ) {
        content(updater, composer, changed)
        composer.startReplaceableGroup(groupKey)
    }

    /**
     * Closes four levels in argument order: true ends a node and false ends a replaceable group.
     * The flags must mirror the opening order from the innermost level out.
     */
    @JvmStatic
    fun endGroups(
        composer: androidx.compose.runtime.Composer,
        first: Boolean,
        second: Boolean,
        third: Boolean,
        fourth: Boolean
    ) {
        for (isNode in booleanArrayOf(first, second, third, fourth)) {
            if (isNode) composer.endNode() else composer.endReplaceableGroup()
        }
    }

    /**
     * Appends to the caller's builder and returns its whole contents. A builder already holding
     * "x", given "a", "b" and "c", returns "xabc" and keeps that text.
     */
    @JvmStatic
    fun concat(builder: StringBuilder, first: String, second: String, third: String): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }
}
