package app.navigation.routes

import app.ads2.EditorState
import app.ads2.EditorViewModel
import app.avatar.CyveDexUi
import app.avatar.AvatarState
import navgraph.NavArgumentSetup
import app.paywall.PaywallPlacement
import androidx.navigation.NavType
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

class NavGraphLambda : Function1<Any?, Any?> {
    val kind: Int
    val first: Any?
    val flag: Boolean
    val second: Any?

    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        this.first = first
        this.flag = flag
        this.second = second
    }

    /**
     * This constructor always sets kind 1: first is the pack list and second is the selected pack.
     */
    constructor(flag: Boolean, packs: List<CyveDexUi>, selectedPack: CyveDexUi) {
        kind = 1
        this.flag = flag
        first = packs
        second = selectedPack
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val navGraph = o as NavGraphBuilder
                val navController = first as NavHostController
                val placement = second as PaywallPlacement
                val flag = this.flag
                // The route names must match the startDestination strings chosen in PaywallLambda.
                // Each paywall's view model reads at its start whether closing leads to the main
                // screen: the activity's flag is the argument's default.
                val dashboardOnClose = listOf(app.ui3.o1_2.y("isDashboardOnClose") { it.type = NavType.BoolType; it.defaultValue = flag })
                a.a_2.m(
                    navGraph,
                    "video_paywall",
                    dashboardOnClose,
                    d1.a_2(-101789254, true, PaywallRouteLambda(navController, flag, placement, 0)),
                    124
                )
                a.a_2.m(
                    navGraph,
                    "checkbox_paywall",
                    dashboardOnClose,
                    d1.a_2(-1828283663, true, PaywallRouteLambda(navController, flag, placement, 1)),
                    124
                )
                a.a_2.m(
                    navGraph,
                    "intro_offer_paywall",
                    null,
                    d1.a_2(380840818, true, RouteLambda(navController, 0)),
                    126
                )
                a.a_2.m(
                    navGraph,
                    "switcher_two_buttons_paywall",
                    dashboardOnClose,
                    d1.a_2(-1705001997, true, PaywallRouteLambda(navController, flag, placement, 2)),
                    124
                )
                // The "url" argument fills the {url} placeholder in the webview route.
                val arguments = listOf(app.ui3.o1_2.y("url", NavArgumentSetup(13)))
                // The last value is 124 where a route passes arguments and 126 where it does not.
                a.a_2.m(
                    navGraph,
                    "webview_screen/url={url}",
                    arguments,
                    d1.a_2(504122484, true, RouteLambda(navController, 1)),
                    124
                )
                return Unit
            }
            // Loading stays true until flag is set.
            1 -> return (o as AvatarState).copy(
                isLoading = !flag,
                packs = first as List<CyveDexUi>,
                selectedPack = second as CyveDexUi
            )
            else -> {
                val state = o as EditorState
                val viewModel = first as EditorViewModel
                // The input value is rebuilt from the saved prompt, and premium status is read
                // again on each state update.
                val inputValue = EditorViewModel.inputValueOf(viewModel.settings.value.prompt)
                val isPremium = viewModel.billingManager.isPremium()
                return state.copy(
                    isGenerating = flag,
                    isPremium = isPremium,
                    items = second as List<Nothing>,
                    selectedItems = emptyList(),
                    error = null,
                    inputValue = inputValue
                )
            }
        }
    }
}

/** The avatar tab's state with the pack list as its styles and the selected pack as its banner; the state has no loading flag. */
@Suppress("UNCHECKED_CAST")
private fun AvatarState.copy(isLoading: Boolean, packs: List<*>, selectedPack: CyveDexUi?): AvatarState =
    copy(styles = packs as List<app.serialization.StyleCategoryUiModel>, cyveDexBanner = selectedPack)

/** The saved prompt, which the AI art state holds as the text of its input. */
private val EditorViewModel.settings get() = state
private val EditorState.prompt: String get() = searchInput.text

/**
 * The AI art state with the style list as its items, a style selected when it is among
 * [selectedItems], and the generating flag as its loading flag.
 */
@Suppress("UNCHECKED_CAST")
private fun EditorState.copy(
    isGenerating: Boolean,
    isPremium: Boolean,
    items: List<*>,
    selectedItems: List<Any?>,
    error: com.quarefen.magicapp.data.ErrorData?,
    inputValue: androidx.compose.ui.text.input.TextFieldValue
): EditorState = copy(
    isLoading = isGenerating,
    isPremium = isPremium,
    styles = (items as List<app.serialization.StyleUiModel>).map { it.copy(selected = it in selectedItems) },
    error = error,
    searchInput = inputValue
)
