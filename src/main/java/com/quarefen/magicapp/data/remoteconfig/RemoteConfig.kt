/*
 * Declares the app's remote configuration surface: a suspending fetch that refreshes values, and
 * synchronous getters that each return one parsed setting, an image limit count or an on/off flag.
 */
package com.quarefen.magicapp.data.remoteconfig

interface RemoteConfig {
    fun abTestFlag(): AbTestFlag

    fun qualeTix(): QualeTixConfig

    fun avatarDefaultStyles(): DefaultPrompts

    fun cyveDexConfig(): CyveDexConfig

    fun avatarStyles(): AvatarStyles

    fun creatorsDeeplink(): CreatorsDeepLinkConfig

    fun freeImageLimit(): Int

    fun generateImageSettings(): GenerateImageSettings

    fun monetizeConfig(): MonetizeConfig

    suspend fun fetch()

    fun onboardingExtraConfig(): OnboardingExtraConfig

    fun promptStyles(): PromptStyles

    fun randomizePrompt(): RandomizePromptConfig

    fun recentWorks(): RecentWorks

    fun showArts(): Boolean
}
