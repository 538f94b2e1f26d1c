package app.avatar

import app.ads.AnalyticsEvent
import app.result.Success
import app.serialization.CoverUiModel
import app.serialization.StyleCategoryUiModel
import app.serialization.StyleUiModel
import com.quarefen.magicapp.data.firebasedb.Style
import com.quarefen.magicapp.data.repositories.avatar.Creation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The avatar tab's state as the view model's jobs read it. */
val PaywallViewModel.avatarState get() = uiState

/**
 * Called a few seconds after new avatars arrived: the "new avatars ready" banner is shown.
 */
fun PaywallViewModel.resetState() {
    setState { copy(showAvatarResultBanner = true) }
}

/**
 * The result banner was opened: the stored avatar result is cleared (PreferencesLoader's step).
 */
class CreateClickedJob(val viewModel: PaywallViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.preferences.resetAvatarResult()
    }
}

/**
 * A style was picked (StyleLoader's steps): a fresh creation holds only this style, the choice is
 * tracked, and the screen goes on to the photo pack chooser when the user already has avatar
 * models, else to a new upload (SetPremiumEvent's flag).
 */
class SelectStyleJob(val viewModel: PaywallViewModel, val style: Style) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.avatarRepository.creation = Creation(listOf(style), null, null, ArrayList(), null)
        viewModel.avatarRepository.creation!!.title = style.title ?: ""
        viewModel.analytic.track(AnalyticsEvent(style.title ?: "", 15))
        // True only when the call succeeds with true (UserPremiumCheck).
        val hasModels = withContext(Dispatchers.Default) {
            val result = viewModel.userRepository.hasAvatarModels()
            result is Success && result.value == true
        }
        viewModel.sendEvent { SetPremiumEvent(hasModels) }
    }
}

/**
 * A category tab was picked (SelectItemCoroutine's steps): reselecting the current one does
 * nothing; otherwise only the picked category stays selected. The list is emptied first so the
 * same objects, changed in place, are shown again.
 */
class SelectCategoryJob(val viewModel: PaywallViewModel, val item: StyleCategoryUiModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val oldStyles = viewModel.avatarState.value.styles
        val lastSelectedStyle = oldStyles.firstOrNull { it.selected }
        if (lastSelectedStyle == item) return
        withContext(Dispatchers.Main) {
            viewModel.setState { copy(styles = emptyList()) }
            oldStyles.forEach { style -> style.selected = item.id == style.id }
            viewModel.setState { copy(styles = oldStyles) }
        }
    }
}

/**
 * Builds the tab's style categories from remote config (loadAvatarStyles' steps): active
 * categories with active, titled styles with a cover, sorted by position; category 0, when active,
 * gathers the styles of all others; the first category is selected. The avatar pack banner comes
 * from the pack config when it is enabled.
 */
class LoadStylesJob(val viewModel: PaywallViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val categories = viewModel.remoteConfig.avatarStyles().categories
            .sortedWith(SortComparator(0)).distinctBy { it.id }
        val specialCategory = categories.find { it.active == 1 && it.id == 0 }
        val regularCategories = categories
            .filter { it.active == 1 && it.styles.isNotEmpty() }
            .map { category ->
                category.apply {
                    styles = styles
                        .filter { it.active == 1L && it.cover != null && it.title != null }
                        .sortedWith(SortComparator(1))
                }
            }

        val uiCategories = mutableListOf<StyleCategoryUiModel>()
        specialCategory?.let { category ->
            val merged = regularCategories.filter { it.styles.isNotEmpty() }.flatMap { it.styles }
            category.styles = merged.distinctBy { it.id }
            uiCategories += StyleCategoryUiModel(
                false, category.active, category.id, category.title.orEmpty(), category.position,
                category.styles.map { it.toStyleUiModel() },
            )
        }
        uiCategories += regularCategories.filter { it.id != 0 }.map { category ->
            StyleCategoryUiModel(
                false, category.active, category.id, category.title.orEmpty(), category.position,
                category.styles.map { it.toStyleUiModel() },
            )
        }
        uiCategories.firstOrNull()?.selected = true

        val packConfig = viewModel.remoteConfig.cyveDexConfig()
        val banner = if (packConfig.enable) {
            CyveDexUI(
                enable = packConfig.enable,
                title = packConfig.mainTitle,
                name = packConfig.detailsTitle,
                desc = packConfig.mainDesc,
                badge = if (packConfig.badge.enable) packConfig.badge.text else null,
                action = packConfig.mainBtnText,
                cover = CoverUiModel(
                    packConfig.cover.url,
                    packConfig.cover.isVideo,
                    packConfig.cover.isGif,
                    packConfig.cover.isImage,
                    2131230832
                )
            )
        } else {
            null
        }

        withContext(Dispatchers.Main) {
            viewModel.setState { copy(styles = uiCategories.toList(), cyveDexBanner = banner) }
        }
    }
}

/**
 * Keeps the raw config categories (active ones, by position) in the state.
 */
class LoadCategoriesJob(val viewModel: PaywallViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val categories = viewModel.remoteConfig.avatarStyles().categories
            .filter { it.active == 1 }
            .sortedWith(SortComparator(0))
        withContext(Dispatchers.Main) {
            viewModel.setState { copy(categories = categories) }
        }
    }
}

/** A config style as the style grid shows it. */
private fun Style.toStyleUiModel() = StyleUiModel(
    active = active,
    id = id ?: 0L,
    title = title.orEmpty(),
    image = image.orEmpty(),
    phrase = phrase,
    phraseMale = phraseMale,
    negative = negative,
    negativeMale = negativeMale,
    seed = seed,
    seedMale = seedMale,
    position = position,
    video = video,
    cover = cover,
    coverType = coverType,
    imageRes = null,
)
