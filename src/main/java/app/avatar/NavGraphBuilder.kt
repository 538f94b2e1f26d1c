/*
 * Registers the app's navigation destinations and opens the avatar pack preview, both through one
 * function object whose kind code picks the behavior. With kind 0 it receives a Post and navigates
 * to the preview route, carrying that post as URL-encoded JSON. With any other kind it receives a
 * graph builder and adds the routes, each pairing a route pattern, navArgument entries configured
 * by NavArgumentSetup, and content built from a RouteContentDispatcher that holds the nav
 * controller and an int code. The two screen overloads adapt content objects to the destination
 * content type, and an error destination is added last through errorDestination.
 */
package app.avatar

import d1.asComposable

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.navigation.routes.RouteContentDispatcher
import com.quarefen.magicapp.data.firebasedb.Post
import com.google.gson.Gson
import navgraph.NavArgumentSetup

/**
 * The same navController is used for the preview navigation and is handed to every destination's
 * content.
 */
class NavGraphBuilder(
    val navController: NavHostController,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Neither branch checks p1 before casting, so a value whose type does not match kind
        // throws ClassCastException.
        when (kind) {
            0 -> {
                val post = p1 as Post
                // Gson turns the post into JSON, and Uri.encode escapes characters such as '/',
                // '?', '&' and '{', so the whole JSON stays one query value; showAvatar and
                // showCyveDex are left off the query.
                navController.navigate("avatar_pack_preview?post=" + Uri.encode(Gson().toJson(post)))
            }
            else -> {
                // The fully qualified name is needed because this class shares the simple name
                // NavGraphBuilder with the navigation type.
                val builder = p1 as androidx.navigation.NavGraphBuilder
                // Each content is a tracked composableLambdaInstance with its own integer key
                // wrapping a RouteContentDispatcher; names in braces in the route must match the
                // names passed to navArgument, or the value is not delivered.
                builder.composable("signup_screen?reauthenticate={reauthenticate}", listOf(navArgument("reauthenticate", NavArgumentSetup(5))), content = screen(composableLambdaInstance(1726552876, true, RouteContentDispatcher(
                    navController, 9))))
                // In Navigation Compose, segments such as sign={sign} are required path arguments,
                // while arguments after '?' are optional query parameters.
                builder.composable("signin_email_screen/sign={sign}?reauthenticate={reauthenticate}", listOf(navArgument("sign", ArgumentSetup(19)), navArgument("reauthenticate", ArgumentSetup(27))), content = screen(composableLambdaInstance(1182207651, true, RouteContentDispatcher(
                    navController, 23))))
                builder.composable("home_screen", content = screen(composableLambdaInstance(-631585052, true, RouteContentDispatcher(
                    navController, 24))))
                builder.composable("ai_art_screen", content = screen(composableLambdaInstance(1849589541, true, RouteContentDispatcher(
                    navController, 25))))
                builder.composable("ai_avatar_screen", content = screen(composableLambdaInstance(35796838, true, RouteContentDispatcher(
                    navController, 26))))
                builder.composable("avatar_pack_creation?isCyveDex={isCyveDex}", listOf(navArgument("isCyveDex", ArgumentSetup(28))), content = screen(composableLambdaInstance(-1777995865, true, RouteContentDispatcher(
                    navController, 2))))
                // A route to this screen must fill all three path arguments, as in
                // avatar_generation_status/startTime=…/duration=…/count=…, and the setups are
                // listed in placeholder order.
                builder.composable("avatar_generation_status/startTime={startTime}/duration={duration}/count={count}", listOf(navArgument("startTime", ArgumentSetup(29)), navArgument("duration", NavArgumentSetup(0)), navArgument("count", NavArgumentSetup(1))), content = screen(composableLambdaInstance(703178728, true, RouteContentDispatcher(
                    navController, 3))))
                builder.composable("avatar_pack_chooser?isCyveDex={isCyveDex}", listOf(navArgument("isCyveDex", NavArgumentSetup(2))), content = screen(composableLambdaInstance(-1110613975, true, RouteContentDispatcher(
                    navController, 4))))
                // Three required path arguments are followed by one optional tab query argument.
                builder.composable("creation_results/style={style}/prompt={prompt}/post={post}?tab={tab}", listOf(navArgument("style", NavArgumentSetup(3)), navArgument("prompt", NavArgumentSetup(4)), navArgument("post", NavArgumentSetup(6)), navArgument("tab", NavArgumentSetup(7))), content = screen(composableLambdaInstance(1370560618, true, RouteContentDispatcher(
                    navController, 5))))
                builder.composable("edit_prompt/prompt={prompt}/style={style}", listOf(navArgument("prompt", NavArgumentSetup(8)), navArgument("style", NavArgumentSetup(9))), content = screen(composableLambdaInstance(-443232085, true, RouteContentDispatcher(
                    navController, 6))))
                builder.composable("profile_screen?{tab}", listOf(navArgument("tab", NavArgumentSetup(10))), content = screen(composableLambdaInstance(583589753, true, RouteContentDispatcher(
                    navController, 7))))
                builder.composable("settings_screen", content = screen(composableLambdaInstance(-1230202950, true, RouteContentDispatcher(
                    navController, 8))))
                builder.composable("email_screen", content = screen(composableLambdaInstance(-1230202951, true, RouteContentDispatcher(
                    navController, 29))))
                builder.composable("settings_permission_screen", content = screen(composableLambdaInstance(-1230202952, true, RouteContentDispatcher(
                    navController, 30))))
                builder.composable("my_avatars?showAvatar={showAvatar}&showCyveDex={showCyveDex}", listOf(navArgument("showAvatar", NavArgumentSetup(11)), navArgument("showCyveDex", NavArgumentSetup(12))), content = screen(composableLambdaInstance(1250971643, true, RouteContentDispatcher(
                    navController, 10))))
                // Both paywall routes use an inappPlacement query argument, but each gets its own
                // setup code.
                builder.composable("avatar_paywall?inappPlacement={inappPlacement}", listOf(navArgument("inappPlacement", ArgumentSetup(16))), content = screen(composableLambdaInstance(-562821060, true, RouteContentDispatcher(
                    navController, 11))))
                builder.composable("avatar_single_product_paywall?inappPlacement={inappPlacement}", listOf(navArgument("inappPlacement", ArgumentSetup(17))), content = screen(composableLambdaInstance(1918353533, true, RouteContentDispatcher(
                    navController, 12))))
                // This is the route that kind 0 navigates to; its post placeholder receives the
                // encoded JSON.
                builder.composable("avatar_pack_preview?post={post}&showAvatar={showAvatar}&showCyveDex={showCyveDex}", listOf(navArgument("post", ArgumentSetup(18)), navArgument("showAvatar", ArgumentSetup(20)), navArgument("showCyveDex", ArgumentSetup(21))), content = screen(composableLambdaInstance(104560830, true, RouteContentDispatcher(
                    navController, 13))))
                builder.composable("avatar_details/post={post}?selectUrl={selectUrl}", listOf(navArgument("post", ArgumentSetup(22)), navArgument("selectUrl", ArgumentSetup(23))), content = screen(composableLambdaInstance(-1709231873, true, RouteContentDispatcher(
                    navController, 14))))
                builder.composable("debug_screen", content = screen(composableLambdaInstance(771942720, true, RouteContentDispatcher(
                    navController, 15))))
                builder.composable("webview_screen/url={url}", listOf(navArgument("url", ArgumentSetup(24))), content = screen(composableLambdaInstance(-1041849983, true, RouteContentDispatcher(
                    navController, 16))))
                builder.composable("forgot_password_screen?reauthenticate={reauthenticate}", listOf(navArgument("reauthenticate", ArgumentSetup(25))), content = screen(composableLambdaInstance(1439324610, true, RouteContentDispatcher(
                    navController, 17))))
                // This is the only destination whose content comes from NavHostSingletons instead
                // of a new composableLambdaInstance, so it uses the four-parameter screen
                // overload.
                builder.composable("video_onboarding_screen", content = screen(NavHostSingletons.videoOnboardingContent))
                builder.composable("interactive_onboarding_screen", content = screen(composableLambdaInstance(-1623201895, true, RouteContentDispatcher(
                    navController, 18))))
                builder.composable("poll_screen", content = screen(composableLambdaInstance(857972698, true, RouteContentDispatcher(
                    navController, 19))))
                builder.composable("ai_aging_video_screen", content = screen(composableLambdaInstance(-955820005, true, RouteContentDispatcher(
                    navController, 20))))
                builder.composable("ai_aging_video_creation_screen", content = screen(composableLambdaInstance(1525354588, true, RouteContentDispatcher(
                    navController, 21))))
                builder.composable("avatar_pack_details_screen", content = screen(composableLambdaInstance(-288438115, true, RouteContentDispatcher(
                    navController, 22))))
                // The error destination takes a single error argument and content wrapped in
                // ErrorScreenContent with code 0, and it goes through errorDestination instead of
                // composable.
                builder.errorDestination(listOf(navArgument("error", ArgumentSetup(26))), composableLambdaInstance(-1328634224, true, ErrorScreenContent(
                    navController, 0)))
            }
        }
    }

    // Treats a composable lambda instance as the content of a navigation destination.
    @Suppress("UNCHECKED_CAST")
    private fun screen(content: ComposableLambda) =
        content.asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>()

    /**
     * Handles content that is already a plain function of scope, back-stack entry, Composer and
     * Int, as the video onboarding content is.
     */
    @Suppress("UNCHECKED_CAST")
    private fun screen(content: (AnimatedContentScope, NavBackStackEntry, androidx.compose.runtime.Composer, Int) -> Unit) =
        content.asComposable<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>()
}

/**
 * This alias refers to the same type as NavArgumentSetup, so both names in the route list build
 * identical setups.
 */
private typealias ArgumentSetup = NavArgumentSetup

/**
 * Wraps the error destination's content together with the nav controller and a code.
 */
private typealias ErrorScreenContent = navgraph.ErrorContent

/**
 * Holds the video onboarding content, read from navgraph.NavComposables once when this object is
 * first accessed, so each graph build reuses that same value.
 */
private object NavHostSingletons {
    val videoOnboardingContent = navgraph.NavComposables.videoOnboarding
}

/**
 * Forwards the builder, the arguments and the content to a.a_2.r; content is typed Any, so the
 * call site needs no cast.
 */
private fun androidx.navigation.NavGraphBuilder.errorDestination(arguments: List<androidx.navigation.NamedNavArgument>, content: Any) =
    a.a_2.r(this, arguments, content)
