/*
 * Builds the onboarding screens in Compose, along with a few small UI and utility helpers. A Hilt
 * view model's state sets the pager's first page and page count. Each pager page blends two
 * bitmaps behind a title and an action button whose layout depends on the page index. Button
 * clicks go to a PremiumEvent that wraps the same view model, and side effects run in a one-time
 * launched effect. The suppressions at the top let the file compile against members that the
 * libraries do not expose publicly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(ExperimentalPermissionsApi::class)

package app.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomNavigation
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavHostController
import com.quarefen.magicapp.R
import app.avatar.ui.AvatarPromoDialogContent
import app.log.Logger
import app.navigation.Screen as AvatarPersonaScreen
import app.theme.AppColors
import app.tormeza.ImageState as TextState
import app.tormeza.OnboardingViewModel as TextStateHolder
import app.ui2.ResourceText
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MutablePermissionState as PermissionState
import com.google.accompanist.permissions.PermissionStatus
import onboarding.OnboardingPage as OnboardingPageModel
import okhttp3.internal.immutableListOf

/**
 * Draws each screen as a rounded pill in a scrolling row. Clicking a pill only reports its route
 * through onSelect, so the highlight moves only when the caller passes a new selectedScreen.
 */
@Composable
fun ScreenSelector(
    screens: List<AvatarPersonaScreen>,
    selectedScreen: String,
    onSelect: (String) -> Unit
) {
    BottomNavigation(backgroundColor = Color.White) {
        LazyRow(modifier = Modifier.padding(5.dp)) {
            items(screens) { screen ->
                val selected = screen.route == selectedScreen

                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                        .clip(RoundedCornerShape(16.dp))
                        .background(
                            if (selected) AppColors.gradientStart else AppColors.gradientEnd
                        )
                        .clickable {
                            onSelect(screen.route)
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {

                    // Text colour is inverted against the background, so the selected pill shows
                    // black text and the others show white.
                    Text(screen.name, color = if (selected) Color.Black else Color.White)
                }
            }
        }
    }
}

/**
 * Dismissing the dialog and clicking purchase in the promo content call the same callback.
 */
@Composable
fun DismissDialog(onDismissRequest: () -> Unit) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = true)
    ) {
        AvatarPromoDialogContent(onPurchaseClick = onDismissRequest)
    }
}

@Composable
fun ActionButton(
    modifier: Modifier,
    onEventSent: PremiumEvent,
    text: String,
    position: Int
) {
    // Position 1 gives a gradient button at 40% width aligned to the top start, and position 2
    // gives the same aligned to the top end. Any other value, including 0 and anything above 2,
    // falls to PrimaryButton with the caller's modifier unchanged.
    when (position) {
        1 -> {
            // Keyed on onEventSent, so a new ActionInvoker is built only when a different event
            // object is passed in.
            val onClick = remember(onEventSent) { ActionInvoker(onEventSent) }
            GradientButton(
                text = AnnotatedString(text),
                modifier = modifier.fillMaxWidth(0.4f),
                onClick = onClick,
                contentAlignment = Alignment.TopStart
            )
        }

        2 -> {
            val onClick = remember(onEventSent) { ActionInvoker(onEventSent) }
            GradientButton(
                text = AnnotatedString(text),
                modifier = modifier.fillMaxWidth(0.4f),
                onClick = onClick,
                contentAlignment = Alignment.TopEnd
            )
        }

        else -> {
            val onClick = remember(onEventSent) { ActionInvoker(onEventSent) }
            PrimaryButton(
                text = AnnotatedString(text),
                modifier = modifier,
                onClick = onClick
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NavHostRoute(navController: NavHostController) {
    val viewModel = hiltViewModel<TextStateHolder>()

    val state = viewModel.state.value

    // initialPage is used only when the pager state is first created, so a later change to
    // state.step does not move the pager here. The count lambda is read again, so the page count
    // follows pages.size.
    val pagerState = rememberPagerState(initialPage = state.step) { state.pages.size }

    val context = LocalContext.current

    val coroutineScope = rememberCoroutineScope()

    PagerContent(
        pagerState = pagerState,
        state = state,
        onEventSent = PremiumEvent(viewModel)
    )

    // The constant key starts the handler once when this route enters composition, and
    // recompositions never restart it. The effect is cancelled when the route leaves composition.
    LaunchedEffect("side-effects_key") {
        handleSideEffects(viewModel, coroutineScope, context, pagerState)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerContent(
    pagerState: PagerState,
    state: TextState,
    onEventSent: PremiumEvent
) {
    // The pager index `it` indexes state.pages directly, which stays in range because the pager's
    // count comes from the same list's size.
    HorizontalPager(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.primaryBackground),
        state = pagerState,
        pageContent = {
            OnboardingPage(
                page = state.pages[it],
                onEventSent = onEventSent
            )
        })
}

@Composable
fun OnboardingPage(
    page: OnboardingPageModel,
    onEventSent: PremiumEvent
) {
    val context = LocalContext.current
    // Remembered once per page. page.index % 3 picks the label, so index 0 shows label_continue, 1
    // shows got_it, 2 shows next, and 3 wraps back to label_continue.
    val buttonText = remember {
        mutableStateOf(
            immutableListOf(
                R.string.label_continue,
                R.string.got_it,
                R.string.next
            )
        )
    }

    // Runs on every composition of the page, not once per page.
    Logger.log(" PageView")

    // The `!!` throws if the page has no first image resource. The same precondition holds for the
    // second image below.
    val bitmap = ComposeSlot.loadBitmap(LocalContext.current, page.firstImageRes!!)

    val bitmapC = ComposeSlot.loadBitmap(LocalContext.current, page.secondImageRes!!)

    Box(modifier = Modifier
        .fillMaxSize()
        .background(AppColors.primaryBackground)) {

        // Progress is fixed at halfway between the two images, and only the first page is flipped.
        // A null bitmap is passed on as null through the safe calls.
        ComposeSlot.BlendedImage(
            modifier = Modifier.fillMaxSize(),
            from = bitmap?.asImageBitmap(),
            to = bitmapC?.asImageBitmap(),
            progress = 0.5f,
            flip = page.index == 0
        )

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .navigationBarsPadding()
                .align(Alignment.BottomCenter)
                .padding(start = 24.dp, end = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = page.title.getText(context),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h4.copy(color = Color.White, fontSize = 28.sp)
            )

            ActionButton(
                Modifier.size(60.dp),
                // the empty argument array is handed over as a single format argument
                text = ResourceText(buttonText.value[page.index % 3], emptyArray<Any>()).getText(context),
                onEventSent = onEventSent,
                position = page.index
            )

            // Reserves a 60 dp gap between the button and the navigation bar inset.
            Spacer(Modifier.size(60.dp))
        }
    }
}

/**
 * Refreshes the permission status each time the chosen lifecycle event fires. By default that is
 * on resume, so a grant made in system settings is seen on return.
 */
@Composable
fun PermissionLifecycleEffect(
    permissionState: PermissionState,
    lifecycleEvent: Lifecycle.Event = Lifecycle.Event.ON_RESUME
) {
    // Only permissionState is a key, so the observer keeps whichever lifecycleEvent it captured
    // when it was first created.
    val observer = remember(permissionState) {
        LifecycleEventObserver { _, event ->
            if (event == lifecycleEvent) {
                permissionState.refreshPermissionStatus()
            }
        }
    }

    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // When the lifecycle owner or the observer changes, the old registration is disposed before
    // the new one is added. onDispose also removes the observer once this effect leaves
    // composition.
    DisposableEffect(lifecycle, observer) {
        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

/**
 * The outer Box fills the width so that contentAlignment can push the button to either edge. The
 * material Button is made transparent, unelevated and unpadded, so only the inner gradient Box
 * shows. With the default brush, the gradient runs diagonally from the top left to the bottom
 * right of the bounds.
 */
@Composable
fun GradientButton(
    text: AnnotatedString,
    modifier: Modifier,
    enabled: Boolean = true,
    brush: Brush = Brush.linearGradient(
        colors = listOf(AppColors.gradientStart,
            AppColors.gradientEnd),
        start = Offset.Zero,
        end = Offset.Infinite
    ),
    onClick: () -> Unit,
    contentAlignment: Alignment
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Keyed on onClick, so the handler passed to Button changes only when a new callback
        // arrives.
        val clickHandler = remember(onClick) { onClick::invoke }

        Button(
            onClick = clickHandler,
            modifier = modifier.align(contentAlignment),
            enabled = enabled,
            interactionSource = null,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp
            ),
            shape = RoundedCornerShape(16),
            border = null,
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
            contentPadding = PaddingValues(0.dp),
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(brush, RoundedCornerShape(16))
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Only the text colour shows the disabled state. The gradient brush is drawn
                    // the same whether or not the button is enabled.
                    Text(
                        text = text,
                        color = if (enabled) Color.White else Color.LightGray
                    )
                }
            }
        )
    }
}

/**
 * Shifts right, then keeps the low five bits, so the result is always in 0..31, even for negative
 * receivers. Example: 182 shr 2 = 45, and 45 and 0x1f = 13.
 */
fun Int.extractBits(shift: Int): Int {
    return this shr shift and 0x1f
}

/**
 * Fetches the NavControllerViewModel held in the store, or creates one through the factory if none
 * is stored. The key follows ViewModelProvider's default-key format, so it finds the same instance
 * as a lookup made by class alone.
 */
fun viewModelFor(viewModelStore: ViewModelStore): NavControllerViewModel {
    val extras: CreationExtras = CreationExtras.Empty
    val provider = ViewModelProvider(
        store = viewModelStore,
        factory = viewModelFactory { initializer { NavControllerViewModel() } },
        defaultCreationExtras = extras
    )
    val viewModelClass = NavControllerViewModel::class
    val vmClass = viewModelClass
    // qualifiedName is null only for local or anonymous classes, which is the only case that
    // reaches the throw.
    val key = vmClass.qualifiedName
        ?: throw IllegalArgumentException(
            "Local and anonymous classes can not be ViewModels"
        )
    val default = "androidx.lifecycle.ViewModelProvider.DefaultKey:$key"
    return provider.get(default, vmClass)
}

/**
 * x fills the high 32 bits and y the low 32 bits. Masking y stops sign extension: for x = 1 and y
 * = -1 the result is 0x00000001FFFFFFFF, whereas without the mask the -1 would set every bit.
 */
fun packInts(x: Int, y: Int): Long {
    return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFF)
}

/**
 * Alternates characters, starting with the receiver, which must be the same length as second or
 * exactly one character longer. Example: "abc".interleave("xy") gives "axbyc". Any other length
 * difference throws.
 */
fun String.interleave(second: String): String {
    if (this.length - second.length in 0..1) {
        val builder = StringBuilder(this.length + second.length)
        for (index in 0 until this.length) {
            builder.append(this[index])
            // Skips the final append when the receiver is one longer and second has no character
            // left.
            if (second.length > index) {
                builder.append(second[index])
            }
        }
        return builder.toString()
    } else throw IllegalArgumentException("Invalid input received")
}

/**
 * True only when the status is Granted. Any denied status gives false.
 */
val PermissionStatus.isNone: Boolean
    get() {
        return this == PermissionStatus.Granted
    }

@Composable
fun ProvideTextStyle(contentColor: Color, value: TextStyle, content: @Composable () -> Unit) {
    // Merges value over the current style, so fields left unset in value keep the values inherited
    // from the surrounding style.
    val mergedStyle = LocalTextStyle.current.merge(value)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedStyle,
        content = content
    )
}

/**
 * Plain value equality of the two ints.
 */
fun areIntsEqual(first: Int, second: Int): Boolean = first == second
