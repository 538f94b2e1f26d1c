/*
 * Backs RemoteConfig with Firebase Remote Config. fetch() registers local defaults and default
 * settings, then suspends until fetchAndActivate finishes, whether it succeeded or failed. Each
 * getter reads the currently active value for one key on every call, and most pass the raw string
 * to that config type's from() parser, so nothing is cached here. Getters called before fetch()
 * completes see only local defaults or the library's static fallbacks. The key names in the
 * companion object are shared by defaults() and the getters.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class RemoteConfigImpl(
    val remoteConfig: FirebaseRemoteConfig
) : RemoteConfig {

    /**
     * Private helpers like this one are used only by their matching overrides below and add
     * nothing beyond the key lookup.
     */
    private fun getAvatarStylesConfig(): AvatarStyles {
        return AvatarStyles.from(remoteConfig.getString(AVATAR_STYLES))
    }

    private fun getAvatarDefaultStylesConfig(): DefaultPrompts {
        return DefaultPrompts.from(remoteConfig.getString(DEFAULT_AVATAR_STYLES))
    }

    private fun getGenerateImageSettingsConfig(): GenerateImageSettings {
        return GenerateImageSettings.from(remoteConfig.getString(IMAGE_PARAMETER))
    }

    private fun getPromptStylesConfig(): PromptStyles {
        return PromptStyles.from(remoteConfig.getString(PROMT_STYLES))
    }

    private fun getRecentWork(): RecentWorks {
        return RecentWorks.from(remoteConfig.getString(RECENT_WORK))
    }

    override fun abTestFlag(): AbTestFlag {
        return AbTestFlag.from(remoteConfig.getString(ABTEST_FLAG))
    }

    override fun qualeTix(): QualeTixConfig {
        return QualeTixConfig.from(remoteConfig.getString(AGING_VIDEO_CONFIG))
    }

    override fun avatarDefaultStyles(): DefaultPrompts = getAvatarDefaultStylesConfig()

    override fun cyveDexConfig(): CyveDexConfig {
        return CyveDexConfig.from(remoteConfig.getString(AVATAR_PACK))
    }

    override fun avatarStyles(): AvatarStyles = getAvatarStylesConfig()

    override fun creatorsDeeplink(): CreatorsDeepLinkConfig {
        return CreatorsDeepLinkConfig.from(remoteConfig.getString(CREATORS_DEEPLINKS_ANDROID))
    }

    override suspend fun fetch() {
        // Built with no overrides, so the library's default fetch settings apply.
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // Defaults are registered before fetching so that these keys have a fallback when no
        // fetched value has been activated.
        remoteConfig.setDefaultsAsync(defaults())
        remoteConfig.setConfigSettingsAsync(settingsBuilder.build())

        // Resumes once fetch-and-activate completes, whether it succeeded or not.
        suspendCancellableCoroutine<Unit> { continuation ->
            remoteConfig.fetchAndActivate().addOnCompleteListener { _ ->
                continuation.resume(Unit)
            }
        }
    }

    /**
     * Before fetch() registers the default of 30, Firebase's static long fallback applies instead;
     * values outside Int range are cut to their low 32 bits by toInt.
     */
    override fun freeImageLimit(): Int =
        remoteConfig.getLong(FREE_IMAGE_LIMIT_CONFIG).toInt()

    override fun generateImageSettings(): GenerateImageSettings = getGenerateImageSettingsConfig()

    override fun monetizeConfig(): MonetizeConfig {
        return MonetizeConfig.from(remoteConfig.getString(UNIFIED_MONETIZE_CONFIG))
    }

    override fun onboardingExtraConfig(): OnboardingExtraConfig {
        return OnboardingExtraConfig.from(remoteConfig.getString(ONBOARDING_EXTRA_SCREEN))
    }

    override fun promptStyles(): PromptStyles = getPromptStylesConfig()

    override fun randomizePrompt(): RandomizePromptConfig {
        return RandomizePromptConfig.from(remoteConfig.getString(RANDOMIZE_PROMPT))
    }

    override fun recentWorks(): RecentWorks {
        return getRecentWork()
    }

    /**
     * SHOW_ARTS has no entry in defaults(), so this returns Firebase's static boolean fallback,
     * false, until a fetched value is active.
     */
    override fun showArts(): Boolean {
        return remoteConfig.getBoolean(SHOW_ARTS)
    }

    /**
     * Keys missing here, such as ABTEST_FLAG, AVATAR_PACK and RANDOMIZE_PROMPT, get Firebase's
     * static fallback rather than an empty JSON object.
     */
    private fun defaults() = mapOf(
        IMAGE_PARAMETER to "{}",
        PROMT_STYLES to "{}",
        AVATAR_STYLES to "{}",
        RECENT_WORK to "{}",
        FREE_IMAGE_LIMIT_CONFIG to FREE_IMAGE_LIMIT,
        HIDE_AVATAR_INAPP_PAYWALL to "{}",
        UNIFIED_MONETIZE_CONFIG to "{}"
    )

    /**
     * Lookups go by these exact strings, so each must match its remote parameter name;
     * FREE_IMAGE_LIMIT is a default value, not a key.
     */
    companion object {
        private const val AVATAR_STYLES = "avatar_styles_2_0_android"
        private const val DEFAULT_AVATAR_STYLES = "default_avatar_styles"
        private const val IMAGE_PARAMETER = "image_parameter"
        private const val PROMT_STYLES = "promt_styles"
        private const val RECENT_WORK = "recent_work"
        private const val AVATAR_PACK = "avatar_pack_android"
        private const val SHOW_ARTS = "show_arts"
        private const val HIDE_AVATAR_INAPP_PAYWALL = "hide_avatar_inapp_paywall_android"
        private const val FREE_IMAGE_LIMIT_CONFIG = "free_image_limit"
        private const val FREE_IMAGE_LIMIT = 30
        private const val RANDOMIZE_PROMPT = "randomize_prompt"
        private const val CREATORS_DEEPLINKS_ANDROID = "creators_deeplinks_android"
        private const val UNIFIED_MONETIZE_CONFIG = "android_unified_monetize_config_v2"
        private const val ONBOARDING_EXTRA_SCREEN = "onboarding_extra_screen_android"
        private const val ABTEST_FLAG = "abtest_flag_android"
        private const val AGING_VIDEO_CONFIG = "aging_video_android"
    }
}
