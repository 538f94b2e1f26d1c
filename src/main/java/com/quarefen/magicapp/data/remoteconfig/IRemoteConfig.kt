/*
 * Contract for a remote configuration source, with a fetch that takes an optional callback (null
 * by default), an init call, and getters for typed configs, billing SKUs and the free image limit.
 */
package com.quarefen.magicapp.data.remoteconfig

interface IRemoteConfig {
    fun fetch(onResult: (() -> Unit)? = null)
    fun initConfigs()
    fun promtStyles(): PromptStyles
    fun avatarStyles(): PromptStyles
    fun avatarDefaultStyles(): DefaultPrompts
    /**
     * Unlike the other config getters, this one may return null.
     */
    fun paywallConfig(): PaywallRemoteConfig?
    fun generateImageSettings() : GenerateImageSettings
    val primaryBillingSku: String
    val secondaryBillingSku: String
    fun randomizePrompt(): RandomizePromptConfig
    fun onboarding(): OnboardingRemoteConfig
    fun freeImageLimit(): Int
    fun recentWorks(): RecentWorks
}
