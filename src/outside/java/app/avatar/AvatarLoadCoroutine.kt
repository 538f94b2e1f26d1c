/*
 * Builds the avatar styles screen from remote config. Categories are sorted, deduplicated and
 * filtered, and their styles are filtered and sorted. An active category with id 0 gathers the
 * remaining styles, and a default catalog category is used when no other category qualifies. The
 * function then reads one value from the preferences data store and builds an optional banner when
 * its config is enabled. It passes everything to emitList on the main dispatcher.
 */
package app.avatar

import com.quarefen.magicapp.data.remoteconfig.Category
import com.quarefen.magicapp.data.firebasedb.Style
import model.CoverUi
import model.StyleCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.ui2.StyleCatalog
import app.profile.DataRequest
import mapper.toStyle2

suspend inline fun loadAvatarStyles(viewModel: PaywallViewModel) {
    val stylesConfig = viewModel.remoteConfig.avatarStyles()
    // distinctBy keeps the first entry for each id after sorting, so the sort order decides which
    // duplicate survives.
    val categories = stylesConfig.categories.sortedWith(SortComparator(0)).distinctBy { it.id }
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

    val uiCategories = mutableListOf<StyleCategory>()
    val merged = mutableListOf<Style>()
    // Category 0, when active, gathers the styles of all other categories.
    specialCategory?.let { category ->
        merged += regularCategories
            .filter { it.styles.isNotEmpty() }
            .flatMap { it.styles }
        // Category 0 can itself be among regularCategories, so its own filtered styles are
        // included too; styles with a repeated id are dropped and the first is kept.
        category.styles = merged.toList().distinctBy { it.id }
        uiCategories += StyleCategory(
            false,
            category.active,
            category.id,
            category.title.orEmpty(),
            category.position,
            category.styles.map { it.toStyle2() },
        )
    }
    if (regularCategories.isNotEmpty()) {
        uiCategories += regularCategories.filter { it.id != 0 }.map { category ->
            StyleCategory(
                false,
                category.active,
                category.id,
                category.title.orEmpty(),
                category.position,
                category.styles.map { style -> style.toStyle2() },
            )
        }
    } else {
        // Reached only when no category is active and has styles; the non-null assertion throws if
        // no default category exists.
        uiCategories += StyleCatalog.defaultCategory!!
    }

    // Enables the first category, which is the special category when that one is present.
    uiCategories.firstOrNull()?.enable = true

    val isPremium = DataRequest(viewModel.preferences.dataStore.data, 22).first()
    val fastcraft = when {
        viewModel.remoteConfig.cyveDexConfig().enable -> viewModel.remoteConfig.cyveDexConfig()
            .run {
                CyveDexUI(
                    enable = enable,
                    title = mainTitle,
                    name = detailsTitle,
                    desc = mainDesc,
                    badge = if (badge.enable) badge.text else null,
                    action = mainBtnText,
                    cover = CoverUi(
                        cover.url,
                        cover.isVideo,
                        cover.isGif,
                        cover.isImage,
                        2131230832
                    )
                )
            }
        else -> null
    }

    withContext(Dispatchers.Main) {
        emitList(viewModel, isPremium, uiCategories.toList(), fastcraft)
    }
}
