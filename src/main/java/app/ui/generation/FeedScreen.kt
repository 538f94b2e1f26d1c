/*
 * Holds the Compose screens for the reward and premium flow and for the first-launch poll, plus
 * static helpers for index checks, awaiting Play services tasks, reading bundles, locating a ZIP
 * central directory and wrapping suppliers. PremiumRewardScreen reads EditorViewModel's state and
 * collects its one-shot effects to navigate, open the paywall, show a rewarded ad or move a bottom
 * sheet. User actions go back to that view model as ScreenAction events through setEvent.
 * PollScreen follows the same pattern with PollViewModel: its options feed OptionItem, and its
 * effects either navigate or finish the activity. The helpers share no state with the screens, and
 * the four abstract accessors are left to subclasses.
 */
package app.ui.generation

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import alledor.state.ConsentRequired
import alledor.state.DismissRequired
import alledor.state.GenerationResult
import alledor.state.Paywall
import alledor.state.RewardedAdRequired
import android.support.v4.media.session.AppComposeUtils
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ads2.EditorEffect
import app.ads2.EditorViewModel
import app.components.AppButton
import app.modifiers.loadingPlaceholder
import app.poll.PollState
import app.poll.PollViewModel
import app.poll.onContinueClicked
import app.poll.options
import app.poll.selectOption
import app.poll.selectedOption
import app.rewarded.RewardedAdManager
import app.ads2.EditorState
import app.theme.AppColors
import app.ui2.TextResource
import app.ui2.UiImage
import app.viewmodel2.ScreenAction
import app.zip.CentralDirectory
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.quarefen.magicapp.R
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.b_2
import com.google.android.play.core.appupdate.A
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.hilt.navigation.compose.hiltViewModel
import onboarding.ShowOnboarding
import utils.AppHelper
import v0.runComposable
import java.io.IOException
import java.io.RandomAccessFile
import java.io.Serializable
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.zip.ZipException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class FeedScreen {

    companion object {

        @OptIn(ExperimentalMaterialApi::class)
        @JvmStatic
        @Composable
        fun PremiumRewardScreen(
            navController: NavController,
            viewModel: EditorViewModel = hiltViewModel(),
            listState: LazyGridState = rememberLazyGridState()
        ) {
            val state = viewModel.viewState.value
            val showDialog = remember { mutableStateOf(false) }
            val selectedIndex = remember { mutableIntStateOf(0) }
            val focusRequester = remember { FocusRequester() }
            val keyboardController = LocalSoftwareKeyboardController.current
            // confirmValueChange rejects HalfExpanded, so even with skipHalfExpanded false the
            // sheet only settles Hidden or Expanded. Both the ConsentRequired effect and the back
            // handler drive it.
            val sheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
                skipHalfExpanded = false
            )
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            // Built once per composition inside remember, so the ad manager and its callbacks
            // survive recompositions. It stays null when b_2.A(context) returns null, and every
            // later use goes through ?. so a missing manager skips showing the ad. The load,
            // failure and reward callbacks report straight to the view model.
            val rewardedAd = remember {
                var ad: RewardedAdManager? = null
                val activity = b_2.A(context)
                if (activity != null) {
                    val adUnitId = context.getString(R.string.admob_premium_one_day_rewarded_adunit)
                    ad = RewardedAdManager(
                        activity,
                        adUnitId,
                        { viewModel.onAdLoaded(it) },
                        { viewModel.onAdFailed(it) },
                        { viewModel.onRewardEarned() }
                    )
                }
                ad
            }

            // The constant key starts the collector once when the screen enters composition and
            // keeps it running until the screen leaves. Effects are handled one at a time, so a
            // slow branch delays the next effect.
            LaunchedEffect("side-effects_key") {
                viewModel.effect.collect { effect ->
                    if (effect is GenerationResult) {
                        navController.navigate(effect.route)
                    } else if (effect is Paywall) {
                        AppHelper.startPaywall(context, effect.placement, false)
                    } else if (effect is RewardedAdRequired) {
                        rewardedAd?.show()
                    } else if (effect is ConsentRequired) {
                        scope.launch { sheetState.show() }
                    } else if (effect is DismissRequired) {
                        // The hide runs in its own coroutine, so the sheet animates while this
                        // collector suspends on the scroll below. Focus and keyboard are released
                        // only after the scroll to the first item finishes.
                        scope.launch { sheetState.hide() }
                        listState.animateScrollToItem(0)
                        focusRequester.freeFocus()
                        keyboardController?.hide()
                    }
                }
            }

            // Forwards a result left by a screen that was popped back to this one, as a BackFrom
            // event.
            HandleBackResult(navController) { viewModel.setEvent(it) }

            // The sheet holds only the gradient button, whose click reaches the view model as a
            // ScreenAction through setEvent.
            ModalBottomSheetLayout(
                sheetContent = { GradientButton(state) { viewModel.setEvent(it) } },
                modifier = Modifier.fillMaxSize(),
                sheetState = sheetState,
                sheetElevation = 0.dp,
                sheetBackgroundColor = Color.Transparent
            ) {
                RewardScreenContent(
                    state,
                    showDialog,
                    selectedIndex,
                    viewModel,
                    navController,
                    listState,
                    focusRequester,
                    rewardedAd
                )
            }

            // Always enabled. The first back press closes a visible sheet, and only when the sheet
            // is hidden does the view model get the press, together with the context to act on.
            BackHandler(true) {
                if (sheetState.isVisible) {
                    scope.launch { sheetState.hide() }
                } else {
                    viewModel.onBackPressed(context)
                }
            }

            // The dialog stays composed while state.error is non-null. Dismissing it calls
            // dismissError so the view model can clear the error.
            val error = state.error
            if (error != null) {
                val onDismiss = { viewModel.dismissError() }
                val titleRes = error.titleRes
                // A resource title wins over the raw title and is formatted with titleArgs spread
                // as varargs; with neither, the title is empty. The message follows the same
                // order, but its resource takes no arguments.
                val title = if (titleRes != null) {
                    stringResource(titleRes, *error.titleArgs.toTypedArray())
                } else {
                    error.title ?: ""
                }
                val messageRes = error.messageRes
                val message = if (messageRes != null) {
                    stringResource(messageRes)
                } else {
                    error.message ?: ""
                }
                AppComposeUtils.MessageDialog(onDismiss, 0, title, message, currentComposer, 0)
            }
        }

        /** The AI art screen as the `ai_art_screen` destination draws it. */
        @JvmStatic
        @Composable
        fun FeedList(navController: NavController) {
            PremiumRewardScreen(navController)
        }

        @JvmStatic
        @Composable
        fun OptionItem(
            item: Pair<String, TextResource>,
            checked: Boolean,
            onSelected: (String) -> Unit
        ) {
            val context = LocalContext.current
            val key = item.first
            // The key is what selection reports and compares; only the label is resolved against
            // the context for display.
            val label = item.second.resolve(context)
            // Selected rows use the selected text color for both the text and the border and add a
            // 7% tint of it as background. Unselected rows keep only the border, in the normal
            // text color.
            val textColor = if (checked) AppColors.selectedText else AppColors.text
            val cornerRadius = RoundedCornerShape(16.dp)
            val bordered = Modifier.fillMaxWidth().border(1.dp, textColor, cornerRadius)
            val itemModifier = if (checked) {
                bordered.background(AppColors.selectedText.copy(alpha = 0.07f), cornerRadius)
            } else {
                bordered
            }

            Text(
                text = label,
                modifier = itemModifier.clickable { onSelected(key) }.padding(24.dp),
                style = MaterialTheme.typography.subtitle1.copy(color = textColor)
            )
        }

        @JvmStatic
        @Composable
        fun HandleBackResult(navController: NavController, onEventSent: (ScreenAction) -> Unit) {
            // The previous screen leaves its name under backFrom in this entry's saved state.
            // Observing it as LiveData recomposes here when it is set, and a null back stack entry
            // leaves value null, so nothing happens.
            val backFrom = navController.currentBackStackEntry?.savedStateHandle?.getLiveData<String>("backFrom")
            val backFromState = backFrom?.observeAsState()
            val value = backFromState?.value

            if (value != null) {
                // Removing the key keeps the same result from being handled again on a later
                // visit. Keying LaunchedEffect on value sends each distinct value as one BackFrom
                // event instead of once per recomposition.
                navController.currentBackStackEntry?.savedStateHandle?.remove<String>("backFrom")
                LaunchedEffect(value) {
                    onEventSent(ScreenAction.BackFrom(value))
                }
            }
        }

        @JvmStatic
        @Composable
        fun GradientButton(state: EditorState, onEventSent: (ScreenAction) -> Unit) {
            // Premium uses one color twice, which gives a flat fill through the same gradient
            // path; other users get a two-stop horizontal gradient. The click sends
            // WatchRewardedAd in both cases.
            val gradientColors = if (state.isPremium) {
                listOf(Color(0xFFFFBA00), Color(0xFFFFBA00))
            } else {
                listOf(Color(0xFF2C59F6), Color(0xFF06279A))
            }
            val textColor = if (state.isPremium) AppColors.premiumText else AppColors.text

            Button(
                onClick = { onEventSent(ScreenAction.WatchRewardedAd) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .height(60.dp),
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
                contentPadding = PaddingValues()
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(brush = Brush.horizontalGradient(gradientColors)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(text = stringResource(R.string.label_continue), color = textColor)
                }
            }
        }

        @JvmStatic
        @Composable
        fun ImageField(uiImage: UiImage) {
            var isLoaded by remember { mutableStateOf(false) }
            val context = LocalContext.current
            // An empty url means the bundled drawable is shown directly; any other url is loaded
            // through Coil below.
            if (uiImage.url.length == 0) {
                Image(
                    painter = painterResource(uiImage.resource),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            } else {
                // Shows a placeholder until the first successful load
                val modifier = if (isLoaded) Modifier else Modifier.loadingPlaceholder()
                val url = uiImage.url
                // The url doubles as the memory and disk cache key with both caches on, so the
                // same url reuses a cached image across items and screen visits. onSuccess flips
                // isLoaded, which drops the placeholder modifier.
                val request = ImageRequest.Builder(context)
                    .data(url)
                    .memoryCacheKey(url)
                    .diskCacheKey(url)
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .crossfade(true)
                    .build()
                AsyncImage(
                    model = request,
                    contentDescription = "",
                    modifier = modifier,
                    onSuccess = { isLoaded = true },
                    contentScale = ContentScale.Crop
                )
            }
        }

        /** A recent work of the art grid, [ImageField], as the grid's decompiled item calls it. */
        @JvmStatic
        fun RecentWorkItem(uiImage: UiImage, composer: Composer, changed: Int) {
            // changed is handed unchanged to runComposable together with the caller's composer.
            composer.runComposable(changed) { ImageField(uiImage) }
        }

        @JvmStatic
        @Composable
        fun PollScreen(
            navController: NavController
        ) {
            val viewModel: PollViewModel = hiltViewModel()
            // The cast fails with ClassCastException if the view model's state is not a PollState,
            // and the context cast likewise requires the screen to be hosted in an Activity.
            val state = viewModel.viewState.value as PollState
            val activity = LocalContext.current as Activity

            LaunchedEffect("side-effects_key") {
                // Only ShowOnboarding navigates; every other effect finishes the hosting activity.
                viewModel.effect.collect { effect ->
                    if (effect is ShowOnboarding) {
                        navController.navigate(effect.route)
                    } else {
                        activity.finish()
                    }
                }
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppColors.background),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_logo_m),
                    contentDescription = "logo",
                    modifier = Modifier.padding(top = 80.dp, bottom = 24.dp)
                )
                Text(
                    text = stringResource(R.string.poll_title),
                    modifier = Modifier.padding(start = 64.dp, end = 64.dp, bottom = 24.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.h5.copy(color = Color.White)
                )
                // weight(1f) gives the options column all the height left over by the logo, title
                // and button, which keeps the button at the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .weight(1f)
                ) {
                    // Each option is checked when its key equals selectedOption. Tapping passes
                    // the key to selectOption, and the rows recompose from the new state.
                    state.options.forEach { option ->
                        OptionItem(option, option.first == state.selectedOption) { viewModel.selectOption(it) }
                        Spacer(Modifier.height(12.dp))
                    }
                }
                // Disabled until some option is selected. The padding is start 24, top 32, end 24
                // and bottom 72 dp.
                AppButton(
                    text = stringResource(R.string.label_continue),
                    modifier = Modifier.padding(24.dp, 32.dp, 24.dp, 72.dp),
                    enabled = state.selectedOption != null,
                    onClick = { viewModel.onContinueClicked() }
                )
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, list: List<*>) {
            // Valid indexes run from 0 to size minus 1, so an empty list rejects every index. For
            // a 3-element list, 2 passes and 3 throws.
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            // Order is checked first, so (5, 3) on a 2-element list throws
            // IllegalArgumentException rather than an index error. toIndex may equal size as an
            // exclusive end: on a 3-element list (0, 3) passes, (1, 4) throws, and (2, 2) is an
            // empty range that passes.
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        @JvmStatic
        suspend fun <T> await(task: Task<T>): T {
            // A finished task is read without suspending. The exception is checked before
            // cancellation, and a cancelled task throws CancellationException instead of
            // returning.
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }
            // Otherwise the caller suspends until the listener fires, and the executor runs the
            // listener right away on whichever thread completes the task. A failure resumes with
            // its exception, a cancelled task cancels the continuation, and success resumes with
            // the result.
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener(Executor { it.run() }) { completed ->
                    val exception = completed.exception
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else if (completed.isCanceled) {
                        continuation.cancel()
                    } else {
                        continuation.resume(completed.result)
                    }
                }
            }
        }

        @JvmStatic
        fun requireKey(bundle: Bundle, key: String) {
            // Checks presence only, so a key stored with a null value still passes.
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Bundle must contain " + key)
            }
        }

        @JvmStatic
        fun areEqual(first: Int, second: Int): Boolean {
            return first == second
        }

        @JvmStatic
        @Throws(IOException::class)
        fun findCentralDirectory(file: RandomAccessFile): CentralDirectory {
            // The end record is at least 22 bytes, so the scan starts 22 bytes before the end and
            // walks backward one byte at a time toward stopOffset.
            val length = file.length()
            var scanOffset = length - 22L
            var stopOffset = 0L
            if (scanOffset < 0L) {
                throw ZipException("File too short to be a zip file: " + file.length())
            }
            // The end record may be followed by a comment of at most 65535 bytes
            val lowestOffset = length - 65558L
            // For files shorter than the limit, the scan runs down to offset 0: a 100-byte file
            // checks offsets 78 through 0. A 1,000,000-byte file starts at 999978 and stops at
            // 934442.
            if (lowestOffset >= 0L) {
                stopOffset = lowestOffset
            }
            // readInt reads big-endian while ZIP fields are little-endian, so the expected
            // signature is byte-reversed once here instead of reversing each read.
            val signature = Integer.reverseBytes(101010256)
            do {
                file.seek(scanOffset)
                if (file.readInt() == signature) {
                    // Skip disk numbers and entry counts
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    file.skipBytes(2)
                    val directory = CentralDirectory(0)
                    // Size and offset are byte-reversed for the same reason and masked to
                    // unsigned, so values at or above 2^31 become positive longs rather than
                    // negative ones.
                    directory.size = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    directory.offset = Integer.reverseBytes(file.readInt()).toLong() and 0xffffffffL
                    return directory
                }
                scanOffset -= 1L
            } while (scanOffset >= stopOffset)
            // Reached when no position in the scanned window matches.
            throw ZipException("End Of Central Directory signature not found")
        }

        @JvmStatic
        @Suppress("DEPRECATION")
        fun getActivityResult(bundle: Bundle, key: String): Any? {
            // On API 34 and up the typed lookup is used. Below that, the untyped result is
            // returned only when it is an ActivityResult, so a missing key or another Parcelable
            // type gives null.
            if (Build.VERSION.SDK_INT >= 34) {
                return bundle.getParcelable(key, ActivityResult::class.java)
            }
            val resultClass = ActivityResult::class.java
            val parcelable: Parcelable? = bundle.getParcelable(key)
            return if (!resultClass.isInstance(parcelable)) null else parcelable
        }

        @JvmStatic
        fun memoize(supplier: ValueSupplier): ValueSupplier {
            // Inputs that already are one of the two wrappers are returned as they are, so
            // wrapping twice gives the same object. Serializable suppliers get the serializable
            // wrapper built from its constructor; others get a MemoizedSupplier whose delegate is
            // set after construction.
            if (supplier !is MemoizedSupplier && supplier !is SerializableMemoizedSupplier) {
                val result: ValueSupplier
                if (supplier is Serializable) {
                    result = SerializableMemoizedSupplier(supplier)
                } else {
                    val memoized = MemoizedSupplier()
                    result = memoized
                    memoized.delegate = supplier
                }
                return result
            }
            return supplier
        }
    }

    /**
     * Two independent enabled flags, each with a getter and a setter. All four are abstract, so a
     * concrete subclass defines where the flags live.
     */
    abstract fun isFirstEnabled(): Boolean

    abstract fun isSecondEnabled(): Boolean

    abstract fun setFirstEnabled(enabled: Boolean)

    abstract fun setSecondEnabled(enabled: Boolean)
}
