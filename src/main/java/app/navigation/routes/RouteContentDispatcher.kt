/*
 * Composes one destination screen for a navigation route, with the screen fixed by the integer
 * passed at construction. As a ContentFunction4, invoke receives a scope holder and the current
 * back stack entry, matches the stored index and calls exactly one screen composable. Every screen
 * gets the shared NavHostController so it can navigate further. Some branches read route arguments
 * from the entry's bundle, and others obtain view models through Hilt. The index never changes for
 * an instance, so each recomposition renders the same screen.
 */
package app.navigation.routes

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.screens.AuthViewModel
import app.avatar.AvatarMainScreen
import util.Preconditions2
import app.content.ContentViewModel
import app.functions.ContentFunction4
import logging.AppLogs
import app.onboarding.NavHostRoute
import app.profile.ProfileViewModel
import app.support.EmojiMetadataParser
import util.ConstraintHelper
import app.ui.compose.ScopeHolder
import app.ui.dispatch.SettingsViewModel
import app.ui.generation.FeedScreen
import app.ui.generation.GenerationSettingsScreen
import app.ui.generation.MainScreen
import app.ui3.BottomBar
import app.ui6.StringResources
import app.ui2.FeedbackScreen
import app.avatar.ui.NotificationPermissionCard
import androidx.compose.ui.platform.LocalContext
import com.quarefen.magicapp.R

/**
 * navState is handed to every screen. screenIndex picks the branch: values 0 to 30 are matched
 * explicitly, and any other value falls through to the else branch.
 */
class RouteContentDispatcher(
    private val navState: NavHostController,
    private val screenIndex: Int
) : ContentFunction4 {
    @Composable
    override fun invoke(scope: ScopeHolder, args: NavBackStackEntry) {
        when (screenIndex) {
            0 -> ComposableScreens.EntryScreen(
                navController = navState,
                modifier = null
            )

            // This needs a "url" string argument. If the bundle is null or lacks the key, the !!
            // throws NullPointerException during composition. Index 16 and the else branch render
            // this screen the same way, so an index such as 31 or -1 also shows a web view.
            1 -> StringResources.WebViewScreen(
                navController = navState,
                urlString = args.arguments?.getString("url")!!
            )

            2 -> PhotoPickerComposable.PhotoPickerScreen(
                navController = navState,
                modifier = null
            )

            3 -> ComposableScreens.OverviewScreen(
                navController = navState,
                modifier = null
            )

            4 -> DetailScreens.DetailScreen(
                navController = navState,
                modifier = null
            )

            5 -> EmojiMetadataParser.ExtraScreen(navController = navState)
            6 -> HelpScreen.Content(navController = navState)
            // hiltViewModel resolves the view model from the current LocalViewModelStoreOwner, so
            // recompositions reuse the same instance instead of creating a new one.
            7 -> Preconditions2.ProfileScreen(
                navController = navState,
                profileViewModel = hiltViewModel<ProfileViewModel>()
            )

            8 -> EmojiMetadataParser.SettingsScreen(
                navController = navState,
                viewModel = hiltViewModel<SettingsViewModel>()
            )

            9 -> DetailScreens.AccountDetailScreen(
                navController = navState,
                viewModel = hiltViewModel<AuthViewModel>()
            )

            10 -> DetailScreens.DetailListScreen(
                navController = navState,
                modifier = null
            )

            11 -> PremiumEvent.PremiumScreen(
                navController = navState,
                modifier = null
            )

            12 -> PremiumEvent.PremiumOfferScreen(
                navController = navState,
                modifier = null
            )

            13 -> StringResources.LinksScreen(
                navController = navState,
                modifier = null
            )

            14 -> DetailScreens.DetailSettingsScreen(
                navController = navState,
                modifier = null
            )

            15 -> GenerationSettingsScreen(navController = navState)
            16 -> StringResources.WebViewScreen(
                navController = navState,
                urlString = args.arguments?.getString("url")!!
            )

            17 -> EmojiMetadataParser.ContentScreen(
                navController = navState,
                viewModel = hiltViewModel<ContentViewModel>()
            )

            // Index 27 composes this same route, and indices 19 and 28 both show PollScreen, so
            // changing one of a pair does not change its twin.
            18 -> NavHostRoute(navController = navState)
            19 -> FeedScreen.PollScreen(navController = navState)
            20 -> BottomBar.BottomBarScreen(
                navController = navState
            )

            21 -> NavigationDrawer.DrawerContent(
                navController = navState,
                modifier = null
            )

            22 -> ComposableScreens.SignInScreen(
                signInErrorFactory = null,
                navController = navState
            )

            23 -> {
                // The "sign" argument is read but its value is not used.
                args.arguments?.getString("sign")
                // This plain call sits in the composable body, so it logs on every composition of
                // this branch, not only the first.
                AppLogs.logger.logInfo()
                ConstraintHelper.SignInCallbackScreen(
                    authViewModel = hiltViewModel<AuthViewModel>(),
                    navController = navState
                )
            }

            24 -> MainScreen(navController = navState)
            25 -> FeedScreen.FeedList(
                navController = navState
            )

            26 -> AvatarMainScreen(
                navController = navState
            )

            27 -> NavHostRoute(navController = navState)
            28 -> FeedScreen.PollScreen(navController = navState)
            29 -> FeedbackScreen()
            // The dismiss lambda pops the back stack and ignores the Boolean result.
            // LocalContext.current supplies the hosting Android context.
            30 -> NotificationPermissionCard(R.drawable.ic_logo_m, LocalContext.current) { navState.popBackStack() }
            else -> StringResources.WebViewScreen(
                navController = navState,
                urlString = args.arguments?.getString("url")!!
            )
        }
    }

}
