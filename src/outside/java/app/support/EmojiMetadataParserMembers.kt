package app.support

import androidx.compose.runtime.State
import androidx.compose.ui.draw.paint
import app.auth2.AuthState
import app.state.SettingsState
import base.BaseViewModel
import creation.events.CreationState

/** The view model's state as the screen reads it. */
val <S> BaseViewModel<*, S, *>.c: State<S> get() = uiState

/** The settings state's fields under their shrunk names. */
val SettingsState.c: Boolean get() = isPremium
val SettingsState.d: Boolean get() = isLoading

/** The auth state's fields under their shrunk names. */
val AuthState.d: Boolean get() = isLoading
val AuthState.g: Boolean get() = success

/** The creation state's fields under their shrunk names. */
val CreationState.e: Boolean get() = reachedLimitImage
val CreationState.f: Boolean get() = isLoading
val CreationState.g get() = error
val CreationState.i get() = post
val CreationState.k: Boolean get() = showRewardedPopup
val CreationState.l: Boolean get() = adLoading

/** The error's fields under their shrunk names. */
val com.quarefen.magicapp.data.ErrorData.a: String? get() = title
val com.quarefen.magicapp.data.ErrorData.b: Int? get() = titleResId
val com.quarefen.magicapp.data.ErrorData.c: String? get() = message
val com.quarefen.magicapp.data.ErrorData.d: Int? get() = messageResId
val com.quarefen.magicapp.data.ErrorData.e: List<String> get() = params

/**
 * [modifier] drawing [painter] (`Modifier.paint`), sized to the painter's intrinsic size; [defaults]
 * has bit 1 (that size flag left at paint's default) set at every call.
 */
fun paintModifier(
    modifier: androidx.compose.ui.Modifier,
    painter: androidx.compose.ui.graphics.painter.Painter?,
    alignment: androidx.compose.ui.Alignment?,
    contentScale: androidx.compose.ui.layout.ContentScale?,
    alpha: Float,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?,
    defaults: Int
): androidx.compose.ui.Modifier = modifier.paint(
    painter!!,
    sizeToIntrinsics = true,
    alignment = alignment ?: androidx.compose.ui.Alignment.Center,
    contentScale = contentScale ?: androidx.compose.ui.layout.ContentScale.Inside,
    alpha = alpha,
    colorFilter = colorFilter
)

/** The entry on top of the back stack (`currentBackStackEntry`). */
fun androidx.navigation.NavController.g(): androidx.navigation.NavBackStackEntry? = currentBackStackEntry

/** The entry's saved state (`savedStateHandle`). */
fun androidx.navigation.NavBackStackEntry.b(): androidx.lifecycle.SavedStateHandle = savedStateHandle

/** The live data of the saved value under [key] (`getLiveData`). */
fun <T> androidx.lifecycle.SavedStateHandle.c(key: String): androidx.lifecycle.MutableLiveData<T> = getLiveData(key)

/** Removes the saved value under [key] and returns it (`remove`). */
fun <T> androidx.lifecycle.SavedStateHandle.d(key: String): T? = remove(key)

/** The x of the offset packed in [packed] (the upper 32 bits). */
fun offsetX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** The y of the offset packed in [packed] (the lower 32 bits). */
fun offsetY(packed: Long): Float = Float.fromBits(packed.toInt())
