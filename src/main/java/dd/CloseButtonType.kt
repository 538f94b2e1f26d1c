package dd

/**
 * Where a paywall was opened from. It travels as the "from" extra of the paywall activity, is stored
 * in the preferences and reported to analytics by its value.
 */
enum class CloseButtonType(val value: String) {
    SPLASH("splash"),
    VIDEO_ONBOARDING("video_onboarding"),
    INTERACTIVE_ONBOARDING("interactive_onboarding"),
    OB_UPSALE("ob_upsale"),
    SETTINGS("settings"),
    PROFILE("profile"),
    RESULTS("results"),
    LIMIT("limit"),
    AD_POPUP("ad_popup"),
    AVATAR_PACK("avatar_pack"),
    AVATAR_GENERATE("avatar_generate"),
    AVATAR_CREDITS("avatar_credits"),
    UNDEFINE("undefine");

    fun isOnboarding(): Boolean = this == SPLASH || this == VIDEO_ONBOARDING || this == INTERACTIVE_ONBOARDING || this == OB_UPSALE
}
