package app.profile

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import dd.CloseButtonType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Repository that reads and writes the app's user preferences through DataStore.
 *
 * Preference types:
 * - String: prompt of the day, tokens, styles, purchases, A/B test flags
 * - Boolean: feature flags, settings
 * - Int: counters
 * - Long: timestamps
 */
class PreferencesRepository(
    val dataStore: DataStore<Preferences>,
) {
    companion object {
        /**
         * Keys are matched by name and type; changing either string or type makes previously
         * stored values unreadable under the new key.
         */
        val nameKey = booleanPreferencesKey("NAME")
        val premiumStatusKey = booleanPreferencesKey("PREMIUM_STATUS")

        val firstSessionKey = booleanPreferencesKey("FIRST_SESSION")
        val sessionCountKey = intPreferencesKey("SESSION_COUNT")
        val launchCountKey = intPreferencesKey("LAUNCH_COUNT")
        val showAdsKey = booleanPreferencesKey("SHOW_ADS")

        val generationCountKey = intPreferencesKey("GENERATION_COUNT")
        /** How many of the user's posts the profile loaded last. */
        val postCountKey = intPreferencesKey("POST_COUNT")

        val notificationPermissionKey = booleanPreferencesKey("NOTIFICATION_PERMISSION")
        val firstCreatingImageKey = booleanPreferencesKey("FIRST_CREATING_IMAGE")

        val promptOfTheDayKey = stringPreferencesKey("PROMPT_OF_THE_DAY")

        val pushTokenKey = stringPreferencesKey("PUSH_TOKEN")

        val sortedStylesKey = stringPreferencesKey("SORTED_STYLES")

        val premiumPurchasesKey = stringPreferencesKey("PREMIUM_PURCHASES")

        val freePremiumEnabledKey = booleanPreferencesKey("FREE_PREMIUM_ENABLED")

        val installReferrerSentKey = booleanPreferencesKey("INSTALL_REFERRER_SENT")

        val showedAppRatedPerSessionKey = booleanPreferencesKey("SHOWED_APP_RATED_PER_SESSION")
        val appRatedKey = booleanPreferencesKey("APP_RATED")
        val showRateAppCountKey = intPreferencesKey("SHOW_RATE_APP_COUNT")

        val qualeTixProcessingKey = booleanPreferencesKey("AGING_VIDEO_PROCESSING")
        val qualeTixHasResultKey = booleanPreferencesKey("AGING_VIDEO_HAS_RESULT")
        val qualeTixResultKey = booleanPreferencesKey("AGING_VIDEO_RESULT")
        val avatarResultKey = booleanPreferencesKey("AVATAR_RESULT")

        val showAiResultBannerKey = booleanPreferencesKey("SHOW_AI_RESULT_BANNER")

        val onboardingCompletedKey = booleanPreferencesKey("ONBOARDING_COMPLETED")
        val avatarPromoShownKey = booleanPreferencesKey("AVATAR_PROMO_SHOWN")

        val fastAvatarGenerationEnabledKey = booleanPreferencesKey("FAST_AVATAR_GENERATION_ENABLED")

        val hideForFreeUsersKey = booleanPreferencesKey("HIDE_FOR_FREE_USERS")
        val hideForPaidUsersKey = booleanPreferencesKey("HIDE_FOR_PAID_USERS")

        val abTestFlagKey = stringPreferencesKey("ABTEST_FLAG")

        val paywallPlacementUniqueKey = stringPreferencesKey("PAYWALL_PLACEMENT_UNIQUE")

        val obPaywallSubIdKey = stringPreferencesKey("OB_PAYWALL_SUB_ID")

        val lastSessionTimeKey = longPreferencesKey("LAST_SESSION_TIME")

        val lastUpdatePopupTimeKey = longPreferencesKey("LAST_UPDATE_POPUP_TIME")

        val newStyleLocalPushScheduledKey = booleanPreferencesKey("NEW_STYLE_LOCAL_PUSH_SCHEDULED")

        val freeAvatarGenerationTimeKey = longPreferencesKey("FREE_AVATAR_GENERATION_TIME")

        // Avatar Pack
        val cyveDexHasResultKey = booleanPreferencesKey("AVATAR_PACK_HAS_RESULT")
        val shouldShowCyveDexResultKey = booleanPreferencesKey("SHOULD_SHOW_AVATAR_PACK_RESULT")

        val videoUrlsKey = stringPreferencesKey("VIDEO_URLS")

        val isSubscribedEmptyKey = booleanPreferencesKey("IS_SUBSCRIBED_EMPTY")

        val genderSelectionKey = stringPreferencesKey("GENDER_SELECTION")

        val testCohortNameKey = stringPreferencesKey("TEST_COHORT_NAME")

        val authorizedKey = booleanPreferencesKey("AUTHORIZED")

        // The names that the billing steps read these keys by
        val closeButtonTypeKey = paywallPlacementUniqueKey
        val libraryKey = premiumPurchasesKey
        val skusKey = freePremiumEnabledKey
        val expireKey = freeAvatarGenerationTimeKey

        // Emits the flag's value, false while it is unset
        fun PreferencesRepository.observe(key: Preferences.Key<Boolean>): Flow<Boolean> =
            dataStore.data.map { it[key] ?: false }
    }

    /**
     * Passing null removes the key, so readers fall back to their own default instead of seeing a
     * stored false.
     */
    suspend fun setPremiumStatus(isActive: Boolean?) {
        dataStore.edit { prefs ->
            if (isActive == null) {
                prefs.remove(premiumStatusKey)
            } else {
                prefs[premiumStatusKey] = isActive
            }
        }
    }

    suspend fun resetSessionCount() {
        dataStore.edit { prefs -> prefs[sessionCountKey] = 0 }
    }

    /**
     * Stores how many posts the account already has as the session count.
     */
    suspend fun updateSessionCount(count: Int) {
        dataStore.edit { prefs -> prefs[sessionCountKey] = count }
    }

    suspend fun incrementLaunchCount() {
        dataStore.edit { prefs -> prefs[launchCountKey] = (prefs[launchCountKey] ?: 0) + 1 }
    }

    suspend fun resetGenerationCount() {
        dataStore.edit { prefs -> prefs[generationCountKey] = 0 }
    }

    suspend fun setFirstSession(isFirstSession: Boolean) {
        dataStore.edit { prefs -> prefs[firstSessionKey] = isFirstSession }
    }

    /** Whether this is the first session (the stored flag, false while unset). */
    suspend fun isFirstOpen(): Boolean = dataStore.data.getProperty(firstSessionKey)

    /**
     * Removing rather than writing an empty string lets readers tell "no prompt stored" apart from
     * a stored value.
     */
    suspend fun clearPromptOfTheDay() {
        dataStore.edit { prefs -> prefs.remove(promptOfTheDayKey) }
    }

    /**
     * An unset counter reads as 0, so a fresh install counts as zero; a negative stored value also
     * passes the check.
     */
    suspend fun isGenerationCountZero(): Boolean =
        dataStore.data.map { it[generationCountKey] ?: 0 }.first() <= 0

    suspend fun setShowAds(showAds: Boolean) {
        dataStore.edit { prefs -> prefs[showAdsKey] = showAds }
    }

    suspend fun clearPushToken() {
        dataStore.edit { prefs -> prefs.remove(pushTokenKey) }
    }

    suspend fun setSortedStyles(sortedStyles: String) {
        dataStore.edit { prefs -> prefs[sortedStylesKey] = sortedStyles }
    }

    /**
     * Stores the enum constant's name, so renaming a CloseButtonType constant breaks matching
     * against values already saved.
     */
    suspend fun setSource(source: CloseButtonType) {
        dataStore.edit { prefs -> prefs[paywallPlacementUniqueKey] = source.name }
    }

    /**
     * Generic writer for any boolean key, including the companion keys read through observe.
     */
    suspend fun setFlag(key: Preferences.Key<Boolean>, value: Boolean) {
        dataStore.edit { prefs -> prefs[key] = value }
    }

    suspend fun setNotificationFlag(value: Boolean) {
        dataStore.edit { prefs -> prefs[onboardingCompletedKey] = value }
    }

    /**
     * Writes false rather than removing the key; readers defaulting to false see the same value
     * either way.
     */
    suspend fun resetAvatarResult() {
        dataStore.edit { prefs -> prefs[avatarResultKey] = false }
    }

    /**
     * Only the processing flag is cleared; the has-result and result flags keep their stored
     * values.
     */
    /**
     * Marks an aging video as requested and in progress.
     */
    suspend fun setQualeTixRequested() {
        dataStore.edit { prefs -> prefs[qualeTixProcessingKey] = true }
    }

    suspend fun resetQualeTix() {
        dataStore.edit { prefs -> prefs[qualeTixProcessingKey] = false }
    }

    // Billing
    fun getter(key: Preferences.Key<Boolean>): Flow<Boolean> = observe(key)

    fun isLifetime(): Flow<Boolean> = observe(premiumStatusKey)

    /** The stored premium status, false while it is unset. */
    val premiumStatus: Flow<Boolean> get() = isLifetime()

    /**
     * Removes the saved gender selection, so the next avatar flow asks for it again.
     */
    suspend fun resetGenderSelection() {
        dataStore.edit { prefs -> prefs.remove(genderSelectionKey) }
    }

    fun getIsSubscribedEmpty(): Flow<Boolean> = observe(isSubscribedEmptyKey)

    suspend fun setIsSubscribedEmpty(value: Boolean) = setFlag(isSubscribedEmptyKey, value)

    suspend fun setIsAnyPro(enabled: Boolean) = setFlag(freePremiumEnabledKey, enabled)

    /**
     * Whether the rate-app popup may show: not shown this session, not rated yet and shown fewer
     * than 3 times (a fresh install reads true).
     */
    val getImpressionsCount: Flow<Boolean>
        get() = dataStore.data.map { prefs ->
            !(prefs[showedAppRatedPerSessionKey] ?: false) && !(prefs[appRatedKey] ?: false) &&
                (prefs[showRateAppCountKey] ?: 0) < 3
        }

    /** Records one showing of the rate-app popup: once per session, counted. */
    suspend fun incrementImpressions() {
        dataStore.edit { prefs ->
            prefs[showedAppRatedPerSessionKey] = true
            prefs[showRateAppCountKey] = (prefs[showRateAppCountKey] ?: 0) + 1
        }
    }

    /** The user answered the rate-app popup, so it is not offered again. */
    suspend fun rateAppDialogShown() = setFlag(appRatedKey, true)

    /**
     * The paid purchases by sku as one string (util.ConstraintHelper.encode).
     */
    suspend fun setPaidProductIds(productIds: String) {
        dataStore.edit { prefs -> prefs[premiumPurchasesKey] = productIds }
    }

    // Splash

    /** Whether onboarding has been finished; false on a fresh install. */
    val onboardingCompleted: Flow<Boolean> get() = observe(onboardingCompletedKey)

    val onboardingPassed: Flow<Boolean> get() = onboardingCompleted

    /** Whether an aging video result has been had. */
    val qualeTixShown: Flow<Boolean> get() = observe(qualeTixHasResultKey)

    /** The cached cover videos by URL as VideoPreloader saved them; null while none is saved. */
    val videoUrls: Flow<Map<String, String>?>
        get() = dataStore.data.map { prefs ->
            prefs[videoUrlsKey]?.let {
                Json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), it)
            }
        }

    /** A null value is stored as false. */
    suspend fun setAvatarResult(value: Boolean?) {
        dataStore.edit { prefs -> prefs[avatarResultKey] = value ?: false }
    }

    /** The show flag always follows hasModels; the has-result flag is only ever set, not cleared. */
    suspend fun setHasAvatarModels(hasModels: Boolean) {
        dataStore.edit { prefs ->
            if (hasModels) prefs[cyveDexHasResultKey] = true
            prefs[shouldShowCyveDexResultKey] = hasModels
        }
    }

    /** The avatar result popup was answered, so it does not show again for this result. */
    suspend fun markDismissed() = resetAvatarResult()

    /** The avatar pack result popup was answered. */
    suspend fun markPostponed() = setFlag(shouldShowCyveDexResultKey, false)

    /** The aging video result popup was answered. */
    suspend fun markCompleted() = setFlag(qualeTixHasResultKey, false)

    /** When the in-app update was last offered (0 before the first time). */
    val lastUpdateTime: Flow<Long> get() = dataStore.data.map { prefs -> prefs[lastUpdatePopupTimeKey] ?: 0L }

    suspend fun saveLastUpdateTime(time: Long) {
        dataStore.edit { prefs -> prefs[lastUpdatePopupTimeKey] = time }
    }

    suspend fun setAuthorized(authorized: Boolean) = setFlag(authorizedKey, authorized)

    suspend fun setPrompt(prompt: String) {
        dataStore.edit { prefs -> prefs[promptOfTheDayKey] = prompt }
    }

    suspend fun setFcmToken(token: String) {
        dataStore.edit { prefs -> prefs[pushTokenKey] = token }
    }

    /** The end of the free avatar period (0 when there is none). */
    suspend fun saveEndFreeAvatarGenerationTS(timestamp: Long) {
        dataStore.edit { prefs -> prefs[freeAvatarGenerationTimeKey] = timestamp }
    }

    /** The A/B test cohort last seen in the monetize config; null until one is stored. */
    val testCohortName: Flow<String?> get() = dataStore.data.map { it[testCohortNameKey] }

    suspend fun setTestCohortName(name: String) {
        dataStore.edit { prefs -> prefs[testCohortNameKey] = name }
    }
}

/**
 * Reads the stored value of [key] once, [default] while it is unset.
 */
suspend fun <T> Flow<Preferences>.getProperty(key: Preferences.Key<T>, default: T): T =
    map { it[key] ?: default }.first()

suspend fun Flow<Preferences>.getProperty(key: Preferences.Key<Boolean>): Boolean = getProperty(key, false)
