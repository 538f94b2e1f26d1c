package app.avatar

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.serialization.StyleCategoryUiModel
import app.serialization.StyleUiModel
import app.theme.AppColors
import app.ui.generation.ComposeHelpers
import dd.CloseButtonType
import kotlinx.coroutines.coroutineScope

/** Handles the avatar tab's effects (navigation, snackbars) until the screen leaves. */
suspend fun PaywallViewModel.observeEvents(navController: NavController, activity: Activity) = coroutineScope {
    ObserveEventsJob(this@observeEvents, navController as NavHostController, activity).invoke(this)
}

/** A category tab was picked. */
fun PaywallViewModel.onCategoryClick(category: StyleCategoryUiModel) = onEvent(CategorySelectedEvent(category))

/** A style of the grid was picked: its config style goes on to the avatar creation. */
fun PaywallViewModel.onStyleClick(style: StyleUiModel) {
    val configStyle = currentState.categories.asSequence()
        .flatMap { it.styles.asSequence() }
        .firstOrNull { it.id == style.id } ?: return
    onEvent(StyleSelection(configStyle))
}

/** The "new avatars ready" banner: the user's avatars. */
fun PaywallViewModel.onSeeAvatarClick() {
    EmitFunctionAction(this, 0).invoke()
}

/** The avatar pack banner. */
fun PaywallViewModel.onCyveDexClick() {
    EmitFunctionAction(this, 1).invoke()
}

/** Closes the promo dialog. */
fun PaywallViewModel.dismissPromo() {
    setState { copy(showPromoDialog = false) }
}

/** The home sections a top bar can stand over, with the paywall placement of its Pro button. */
enum class SectionDestination(val placement: CloseButtonType) {
    AVATAR_MAIN(CloseButtonType.UNDEFINE),
}

/** The home top bar: the program's own bar (logo, Become Pro while unpaid, profile photo). */
@Composable
fun TopBarSection(navController: NavController, openSectionDestination: SectionDestination) =
    ComposeHelpers.BecomeProScreen(navController, placement = openSectionDestination.placement)

/** The grey fill a cell shows while its image loads. */
fun Modifier.loadingPlaceholder(): Modifier = background(AppColors.secondaryBackground)
