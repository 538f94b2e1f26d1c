/*
 * Builds the Compose UI for a debug settings screen and the main screen, plus small standalone
 * helpers. GenerationSettingsScreen reads a PremiumState from DebugSettingsViewModel. It shows
 * text fields seeded from ImageDefaults, four labelled switch rows that report through
 * ViewModelCallback objects, a send-logs button and a back-arrow header, and a LoadingIndicator
 * while the state says it is loading. MainScreen hands several Hilt view models, two grid states
 * and one saved string state to a Scaffold, starts a keyed side-effect coroutine and opens a
 * ResultDialog for each HomeState popup flag that is set. The other functions pack Ints into
 * Longs, compare and convert ASCII case, interpolate, walk nested nav graphs and read finished
 * Futures.
 */
package app.ui.generation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.callbacks2.ActionInvoker as ActionLambda
import com.quarefen.magicapp.R
import app.avatar.NavigateBackAction
import app.avatar.PaywallViewModel
import app.avatar.StateSetter
import generation.ImageDefaults.height as DEFAULT_HEIGHT
import generation.ImageDefaults.steps as DEFAULT_STEPS
import generation.ImageDefaults.width as DEFAULT_WIDTH
import gi.ResultDialog
import il.LoadingIndicator
import theme.AccentColor
import app.theme.AppColors.borderColor as BorderColor
import app.theme.AppColors.buttonColor as ButtonColor
import app.ui3.BottomBarContent
import app.components.ProButton as PrimaryButton
import app.premium2.CheckedChangeListener
import app.premium2.DebugSettingsViewModel
import app.premium2.PremiumState
import app.premium2.ToggleAction
import app.premium2.ViewModelCallback
import app.video.QualeTixViewModel
import app.home.HomeState
import app.home.AvatarViewModel
import app.home.ScreenActions
import app.home.screenContent as ScreenContent
import app.home.SideEffectsHandler
import app.ads2.EditorViewModel
import java.util.concurrent.Future
import kotlin.math.roundToInt
import q0.c
import q0.d
import q0.e
import n1.d
import q2.w
import com.google.firebase.FirebaseApp

@Composable
fun showFastGenerationToggle(initialChecked: Boolean, callback: ViewModelCallback) {
    // The switch state is seeded from initialChecked only on the first composition, because
    // remember has no key; a later change to initialChecked does not reset it while the row stays
    // composed.
    val checked = remember { mutableStateOf(initialChecked) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The Switch and the clickable label are built from the same callback and the same checked
        // state, so both controls act on one value; both listeners are rebuilt only when callback
        // changes.
        Switch(
            checked = checked.value,
            onCheckedChange = remember(callback) { CheckedChangeListener(callback, checked, 3) }
        )
        Text(
            "Enable FAST avatar generation",
            Modifier
                .padding(horizontal = 12.dp)
                .clickable(onClick = remember(callback) { ToggleAction(callback, checked, 3) })
        )
    }
}

@Composable
fun GenerationSettingsScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<DebugSettingsViewModel>()
    // The three fields hold text, not numbers, seeded by calling toString on the defaults. Plain
    // remember keeps them only while this composable stays in composition, so recreating the
    // screen resets them to the defaults.
    val steps = remember { mutableStateOf(DEFAULT_STEPS.toString()) }
    val width = remember { mutableStateOf(DEFAULT_WIDTH.toString()) }
    val height = remember { mutableStateOf(DEFAULT_HEIGHT.toString()) }
    // The cast throws ClassCastException if the view model's state holds anything other than a
    // PremiumState.
    val value: PremiumState = viewModel.state.value as PremiumState
    // Modifier order matters: the background is drawn under the padded area, and the padding sits
    // inside the scrolled content, so it scrolls along with the fields.
    Column(
        modifier = Modifier
            .background(Color.d, RectangleShape)
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // The header Row is emitted after this Column at the same level, so where it lands
        // relative to this 48dp gap depends on the caller's layout.
        Spacer(Modifier.height(48.dp))
        Text(
            "Steps\n    integer number from 1 to 500\n    optional param. If not passed - the default value of 50 will be used",
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.c
        )
        Spacer(Modifier.height(16.dp))
        // Only this field asks for a numeric keyboard; the width and height fields below use the
        // default keyboard type.
        OutlinedTextField(
            value = steps.value,
            onValueChange = remember { StateSetter(steps, 9) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Steps") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            shape = RoundedCornerShape(15.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = AccentColor,
                unfocusedBorderColor = BorderColor
            )
        )
        Spacer(Modifier.height(16.dp))
        Text(
            "Width and Height\ninteger numbers for image resolution. Min value - 64. Max value - 2388. Value should be a multiplier of 64.\nIf none of them are passed - the default values of 512 will be used for both params.",
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.c
        )
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = width.value,
            onValueChange = remember { StateSetter(width, 10) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Width") },
            singleLine = true,
            shape = RoundedCornerShape(15.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = AccentColor,
                unfocusedBorderColor = BorderColor
            )
        )
        Spacer(Modifier.height(16.dp))
        OutlinedTextField(
            value = height.value,
            onValueChange = remember { StateSetter(height, 11) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Height") },
            singleLine = true,
            shape = RoundedCornerShape(15.dp),
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = AccentColor,
                unfocusedBorderColor = BorderColor
            )
        )
        Spacer(Modifier.height(16.dp))
        // Each toggle gets its own ViewModelCallback index, 0 to 3, and its current value comes
        // straight from PremiumState, so the four rows start in sync with the view model.
        showFastGenerationToggle(value.isFastAvatarGeneration, ViewModelCallback(viewModel, 0))
        showEnablePremiumToggle(value.hasAccount, ViewModelCallback(viewModel, 1))
        showHideForPremiumUsersToggle(value.hideInAppForPremiumUsers, ViewModelCallback(viewModel, 2))
        showHideForFreeUsersToggle(value.hideInAppForFreeUsers, ViewModelCallback(viewModel, 3))
        // The button width is clamped between 100dp and 300dp, and its height is fixed at 40dp.
        PrimaryButton(
            Modifier
                .padding(top = 16.dp)
                .widthIn(100.dp, 300.dp)
                .height(40.dp),
            ActionLambda(viewModel, 17),
            R.string.send_logs,
            ButtonColor,
            MaterialTheme.colors.d()
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.d, RectangleShape)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(
            onClick = NavigateBackAction(navController, 6),
            modifier = Modifier.size(32.dp)
        ) {
            // A null contentDescription means accessibility services do not announce this icon.
            Icon(Icons.Default.ArrowBack, contentDescription = null)
        }
        Text(
            "Debug",
            Modifier
                .wrapContentWidth()
                .padding(start = 16.dp),
            fontSize = 22.sp,
            fontWeight = FontWeight.w,
            textAlign = TextAlign.Center
        )
    }
    // The indicator is emitted last, after the form and the header, and it appears only while
    // PremiumState reports loading.
    if (value.isLoading) {
        LoadingIndicator()
    }
}

@Composable
fun showHideForFreeUsersToggle(initialChecked: Boolean, callback: ViewModelCallback) {
    val checked = remember { mutableStateOf(initialChecked) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Switch(
            checked = checked.value,
            onCheckedChange = remember(callback) { CheckedChangeListener(callback, checked, 1) }
        )
        Text(
            "Hide for free users",
            Modifier
                .padding(horizontal = 12.dp)
                .clickable(onClick = remember(callback) { ToggleAction(callback, checked, 1) })
        )
    }
}

@Composable
fun showHideForPremiumUsersToggle(initialChecked: Boolean, callback: ViewModelCallback) {
    val checked = remember { mutableStateOf(initialChecked) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Switch(
            checked = checked.value,
            onCheckedChange = remember(callback) { CheckedChangeListener(callback, checked, 0) }
        )
        Text(
            "Hide for premium users",
            Modifier
                .padding(horizontal = 12.dp)
                .clickable(onClick = remember(callback) { ToggleAction(callback, checked, 0) })
        )
    }
}

@Composable
fun MainScreen(navController: NavHostController) {
    val viewModel = hiltViewModel<AvatarViewModel>()
    val value: HomeState = viewModel.state.value
    // The initializer runs only when no saved value is restored, so later HomeState changes do not
    // replace this state. One MutableState is shared by the bottom bar, the screen content and the
    // side-effect handler.
    val savedUiState = rememberSaveable { ActionLambda(value, 18)() as MutableState<String> }
    val paywallViewModel = hiltViewModel<PaywallViewModel>()
    val editorViewModel = hiltViewModel<EditorViewModel>()
    val qualeTixViewModel = hiltViewModel<QualeTixViewModel>()
    // Each grid keeps its own scroll position across recompositions, and both are passed into the
    // content so the lists do not share one state.
    val firstListState = rememberLazyGridState()
    val secondListState = rememberLazyGridState()
    Scaffold(
        bottomBar = BottomBarContent(1, value, savedUiState),
        content = ScreenContent(
            navController,
            paywallViewModel,
            firstListState,
            qualeTixViewModel,
            editorViewModel,
            secondListState,
            viewModel,
            savedUiState
        )
    )
    // Because the key is a constant string, the effect starts once when MainScreen enters
    // composition, does not restart on recomposition, and is cancelled when MainScreen leaves.
    LaunchedEffect("side-effects_key", SideEffectsHandler(viewModel, navController, savedUiState, null))
    // The three popup checks are independent, so if several flags are true, several dialogs are
    // composed at once; each dialog uses its own pair of ScreenActions indices (0/1, 2/3, 4/5).
    if (value.showAvatarResultPopup) {
        ResultDialog(ScreenActions(viewModel, 0), ScreenActions(viewModel, 1))
    }
    if (value.showQualeTixAvatarResultPopup) {
        ResultDialog(
            ScreenActions(viewModel, 2),
            ScreenActions(viewModel, 3),
            R.string.your_aging_video_is_ready,
            2131230808
        )
    }
    if (value.showCyveDexResultPopup) {
        ResultDialog(ScreenActions(viewModel, 4), ScreenActions(viewModel, 5), R.string.your_avatar_pack_is_ready)
    }
}

// Packs the first value into the high 32 bits and the second into the low 32 bits.
fun packInts(first: Int, second: Int): Long {
    // The mask is needed because a negative second Int sign-extends. For packInts(1, -1), second
    // becomes 0xFFFFFFFFFFFFFFFF and is masked to 0x00000000FFFFFFFF; first shl 32 gives
    // 0x0000000100000000, so the result is 0x00000001FFFFFFFF and the high half keeps first.
    return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
}

fun packFirst(value: Int): Long {
    w1.a_2.n
    // Uses the same layout as packInts with the low half fixed at zero, so packFirst(2) returns
    // 0x0000000200000000.
    return (value.toLong() shl 32) or (0L and 0xffffffffL)
}

@Composable
fun SectionTitle(text: String) {
    // The title is centred within its own width and uses the theme typography slot named e.
    Text(text, Modifier, textAlign = TextAlign.Center, style = MaterialTheme.typography.e)
}

@Composable
fun showEnablePremiumToggle(initialChecked: Boolean, callback: ViewModelCallback) {
    val checked = remember { mutableStateOf(initialChecked) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Switch(
            checked = checked.value,
            onCheckedChange = remember(callback) { CheckedChangeListener(callback, checked, 2) }
        )
        Text(
            "Enable premium",
            Modifier
                .padding(horizontal = 12.dp)
                .clickable(onClick = remember(callback) { ToggleAction(callback, checked, 2) })
        )
    }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun topAppBarColors(containerColor: Color): TopAppBarColors {
    // Only the container color is overridden; every other top-bar color keeps the Material 3
    // default, and the opt-in is needed because that API is experimental.
    return TopAppBarDefaults.topAppBarColors(containerColor = containerColor)
}

/**
 * Returns early on the same instance, then on a length mismatch, and then compares character by
 * character. Only ASCII letters may differ in case; every other character must match exactly.
 */
fun asciiEqualsIgnoreCase(sequence: CharSequence, string: String): Boolean {
    val length = sequence.length
    if (sequence === string) {
        return true
    }
    if (length != string.length) {
        return false
    }
    for (i in 0 until length) {
        val first = sequence[i]
        val second = string[i]
        if (first != second) {
            // Both must be the same ASCII letter, differing only in case.
            val alphaIndex = ((first.code or 0x20) - 97).toChar()
            if (alphaIndex >= '\u001a' || alphaIndex != ((second.code or 0x20) - 97).toChar()) {
                return false
            }
        }
    }
    return true
}

fun NavGraph.findStartDestination(): NavDestination {
    // Starts at the graph's start node and keeps descending while that node is itself a NavGraph,
    // so last() returns the innermost start destination. If no node has the start id, the sequence
    // is empty and last() throws NoSuchElementException.
    return generateSequence(findNode(startDestinationId)) {
        if (it is NavGraph) it.findNode(it.startDestinationId) else null
    }.last()
}

fun firebaseInstance(): FirebaseApp {
    // Returns the default FirebaseApp; getInstance throws IllegalStateException if that app has
    // not been initialized.
    return FirebaseApp.getInstance()
}

// Waits for an already completed future, retrying on interruption and restoring the interrupt flag afterwards.
fun getDone(future: Future<*>): Any? {
    // Checking isDone first ensures that get() does not wait on unfinished work; a future that is
    // not done fails at once with IllegalStateException.
    if (!future.isDone) {
        throw IllegalStateException(o_2.g("Future was expected to be done: %s", future))
    }
    var interrupted = false
    try {
        while (true) {
            try {
                // A completed future returns its result or throws ExecutionException or
                // CancellationException. Those exceptions leave the loop through the finally
                // block, so the interrupt flag is still restored.
                return future.get()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

fun lerp(start: Float, stop: Float, fraction: Float): Float {
    // A fraction of 0 gives start and 1 gives stop exactly; for example, lerp(10f, 20f, 0.25f) is
    // 5 + 7.5 = 12.5. Fractions outside 0 to 1 extrapolate.
    return fraction * stop + (1 - fraction) * start
}

fun lerp(fraction: Float, start: Int, stop: Int): Int {
    // Note that fraction comes first here. roundToInt rounds ties toward positive infinity, so
    // lerp(0.5f, 0, 5) is 2.5, which rounds to 3, while lerp(0.5f, 0, -5) is -2.5, which rounds to
    // -2.
    return ((stop - start).toDouble() * fraction).roundToInt() + start
}

fun asciiToLowerCase(string: String): String {
    // The function scans until it finds the first ASCII uppercase letter. If there is none, it
    // returns the same String instance without copying. Otherwise it copies once and converts from
    // that index to the end; characters outside A to Z, including non-ASCII ones, are left
    // unchanged.
    val length = string.length
    var i = 0
    while (i < length) {
        val current = string[i]
        if (current >= 'A' && current <= 'Z') {
            val chars = string.toCharArray()
            while (i < length) {
                val ch = chars[i]
                if (ch >= 'A' && ch <= 'Z') {
                    // XOR with 0x20 flips the case bit, so 'A' (0x41) becomes 'a' (0x61).
                    chars[i] = (ch.code xor 0x20).toChar()
                }
                i++
            }
            return String(chars)
        }
        i++
    }
    return string
}

fun repack(packed: Long): Long {
    // Splits packed back into its high and low 32-bit halves, the reverse of the packInts layout,
    // and passes them in that order to w1.c_2.C, returning its result.
    return w1.c_2.C((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}

/**
 * This mirrors asciiToLowerCase. It returns the same instance when no ASCII lowercase letter is
 * present and otherwise copies once from the first match.
 */
fun asciiToUpperCase(string: String): String {
    val length = string.length
    var i = 0
    while (i < length) {
        val current = string[i]
        if (current >= 'a' && current <= 'z') {
            val chars = string.toCharArray()
            while (i < length) {
                val ch = chars[i]
                if (ch >= 'a' && ch <= 'z') {
                    // Here the XOR clears the case bit, so 'z' (0x7A) becomes 'Z' (0x5A).
                    chars[i] = (ch.code xor 0x20).toChar()
                }
                i++
            }
            return String(chars)
        }
        i++
    }
    return string
}
