package app.avatar

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.serialization.StyleCategoryUiModel
import app.serialization.StyleUiModel
import app.theme.AppColors
import app.ui.dispatch.Screen
import com.quarefen.magicapp.R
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

/** The home sections a top bar can stand over, with their titles. */
enum class SectionDestination(val title: Int) {
    AVATAR_MAIN(R.string.ai_avatar_title),
}

/** The section's title, with the button to the user's profile. */
@Composable
fun TopBarSection(navController: NavController, openSectionDestination: SectionDestination) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(openSectionDestination.title),
            style = MaterialTheme.typography.titleLarge.copy(color = AppColors.baseColor)
        )
        IconButton(onClick = { navController.navigate(Screen.Profile.route) }) {
            Image(painterResource(R.drawable.ic_account), contentDescription = null, modifier = Modifier.size(32.dp))
        }
    }
}

/** The grey fill a cell shows while its image loads. */
fun Modifier.loadingPlaceholder(): Modifier = background(AppColors.secondaryBackground)
