/*
 * Holds monetization settings as a tree of data classes that Gson fills from a JSON string. The
 * tree covers paywall variants, onboarding screens, closing-cross styling and a cohort name.
 * Callers go through MonetizeConfig.from, which parses the text with a fresh Gson instance and
 * falls back to the hard-coded tree from default() when parsing yields nothing. Each
 * @SerializedName gives the JSON key Gson reads, so a property name can differ from its key, as
 * with showPoll read from "showSurvey". No state is shared between calls; the defaultPaywall
 * getter builds a new item on every read.
 */
package com.quarefen.magicapp.data.remoteconfig

import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

data class MonetizeConfig(
    @SerializedName("showSurvey")
    val showPoll: Boolean,
    @SerializedName("testCohortName")
    val testCohortName: String,
    @SerializedName("closingCrossInApp")
    val closingCrossInApp: CrossBtn,
    @SerializedName("closingCrossOnboarding")
    val closingCrossOnboarding: CrossBtn,
    @SerializedName("videoOnboarding")
    val videoOnboarding: VideoOnboarding,
    @SerializedName("checkboxPaywall")
    val checkboxPaywall: CheckboxPaywall,
    @SerializedName("defaultPaywall")
    val defaultPaywall: DefaultPaywall,
    @SerializedName("inappAvatar3ProductsPaywall")
    val inappAvatar3ProductsPaywall: InappAvatarThreeProductsPaywall,
    @SerializedName("inappAvatar1ProductPaywall")
    val inappAvatar1ProductPaywall: InappAvatarOneProductPaywall,
    @SerializedName("introOfferPaywall")
    val introOfferPaywall: IntroOfferPaywall,
    @SerializedName("switcherTwoButtonsPaywall")
    val switcherTwoButtonsPaywall: SwitcherTwoButtonsPaywall,
    @SerializedName("tormeZa")
    val tormeZa: TormeZa
) {
    /**
     * Entry point for building a config; nothing here holds state between calls.
     */
    companion object {
        // Gson yields null for empty input; the built-in defaults are used then
        fun from(data: String): MonetizeConfig {
            // Malformed JSON makes fromJson throw a JsonSyntaxException, which is not caught here
            // and reaches the caller. A new Gson is built on every call.
            val config = GsonBuilder().create().fromJson(data, MonetizeConfig::class.java)
            // The fallback applies only to the whole object. A JSON object that lacks some keys is
            // returned as parsed, and the absent parts are not filled in from default().
            return config ?: default()
        }

        /**
         * Builds the fallback config. Here showPoll is false and every paywall section is disabled
         * except defaultPaywall, whose items come from the defaultPaywall getter with enable =
         * true. videoOnboarding is enabled but has an empty screen list.
         */
        private fun default(): MonetizeConfig {
            // CrossBtn mixes named and positional arguments; the trailing positional 3 lands in
            // the third parameter, delay. So each cross here gets color "#C3C7C8", opacity 100 and
            // delay 3, including the one nested in introOfferPaywall. Products elsewhere in this
            // call use named arguments, so their written order of enable and preSelected does not
            // matter.
            return MonetizeConfig(
                showPoll = false,
                testCohortName = "testCohortName",
                closingCrossInApp = CrossBtn(
                    color = "#C3C7C8",
                    opacity = 100,
                    3,
                ),
                closingCrossOnboarding = CrossBtn(
                    color = "#C3C7C8",
                    opacity = 100,
                    3
                ),
                introOfferPaywall = IntroOfferPaywall(
                    enable = false,
                    productId = "magic_annual_39.99_no_trial",
                    cover = Cover("", ""),
                    closingCrossBtn = CrossBtn(
                        color = "#C3C7C8",
                        opacity = 100,
                        3
                    )
                ),
                checkboxPaywall = CheckboxPaywall(
                    onboarding = CheckboxPaywallItem(
                        enable = false,
                        title = "",
                        subtitle = "",
                        cover = Cover("", ""),
                        noTrialProduct = Product(
                            productId = "magic_weekly_9.99_notrial",
                            enable = false,
                            preSelected = false
                        ),
                        trialProduct = Product(
                            productId = "magic_weekly_9.99_3days_trial",
                            enable = false,
                            preSelected = false
                        )
                    ),
                    inapp = CheckboxPaywallItem(
                        enable = false,
                        title = "",
                        subtitle = "",
                        cover = Cover("", ""),
                        noTrialProduct = Product(
                            productId = "magic_weekly_9.99_notrial",
                            enable = false,
                            preSelected = false
                        ),
                        trialProduct = Product(
                            productId = "magic_weekly_9.99_3days_trial",
                            enable = false,
                            preSelected = false
                        )
                    )
                ),
                defaultPaywall = DefaultPaywall(
                    onboarding = defaultPaywall,
                    inapp = defaultPaywall
                ),
                videoOnboarding = VideoOnboarding(
                    enable = true,
                    screens = emptyList(),
                    showActionButton = true,
                    textButton = "Continue"
                ),
                inappAvatar3ProductsPaywall = InappAvatarThreeProductsPaywall(
                    enableForFree = false,
                    enableForPaid = false,
                    freeProducts = listOf(
                        Product("magic_inapp_3.99", false, false),
                        Product("magic_inapp_6.99", false, false),
                        Product("magic_inapp_7.99", false, false)
                    ),
                    premiumProducts = listOf(
                        Product("magic_inapp_1.99", false, false),
                        Product("magic_inapp_3.99", false, false),
                        Product("magic_inapp_4.99", false, false)
                    )
                ),
                switcherTwoButtonsPaywall = SwitcherTwoButtonsPaywall(
                    inapp = SwitcherTwoButtonsPaywallItem(
                        enable = false,
                        cover = Cover("", ""),
                        switcher = Switcher(
                            enable = false,
                            textOff = "",
                            textOn = "",
                            textButtonOn = "",
                            textButtonOff = ""
                        ),
                        firstNoTrialProduct = Product(
                            productId = "",
                            enable = false,
                            preSelected = false
                        ),
                        firstTrialProduct = Product(
                            productId = "",
                            enable = false,
                            preSelected = false
                        ),
                        secondProduct = Product(
                            productId = "",
                            enable = false,
                            preSelected = false
                        ),
                        subtitles = emptyList()
                    ),
                    onboarding = SwitcherTwoButtonsPaywallItem(
                        enable = false,
                        cover = Cover("", ""),
                        switcher = Switcher(
                            enable = false,
                            textOff = "",
                            textOn = "",
                            textButtonOn = "",
                            textButtonOff = ""
                        ),
                        firstNoTrialProduct = Product(
                            productId = "",
                            enable = false,
                            preSelected = false
                        ),
                        firstTrialProduct = Product(
                            productId = "",
                            enable = false,
                            preSelected = false
                        ),
                        secondProduct = Product(
                            productId = "",
                            enable = false,
                            preSelected = false
                        ),
                        subtitles = emptyList()
                    )
                ),
                inappAvatar1ProductPaywall = InappAvatarOneProductPaywall(
                    avatar = InappAvatarOneProductPaywallItem(
                        enableForFree = false,
                        enableForPaid = false,
                        title = "Generate N unique AI Avatars",
                        premiumProductId = "magic_inapp_3.99",
                        freeProductId = "magic_inapp_6.99",
                        freeAvatarCounts = 16,
                        premiumAvatarCounts = 16,
                        cover = Cover("", "")
                    ),
                    cyveDex = InappAvatarOneProductPaywallItem(
                        enableForFree = false,
                        enableForPaid = false,
                        title = "Generate N unique AI Avatars",
                        premiumProductId = "magic_inapp_3.99",
                        freeProductId = "magic_inapp_6.99",
                        freeAvatarCounts = 16,
                        premiumAvatarCounts = 16,
                        cover = Cover("", "")
                    )
                ),
                tormeZa = TormeZa(
                    enable = false
                )
            )
        }

        /**
         * This is a getter rather than a stored value, so each read returns a new
         * DefaultPaywallItem. default() reads it twice, giving onboarding and inapp equal but
         * separate instances. Product arguments are positional in the order productId,
         * preSelected, enable. The monthly product is therefore preselected and enabled, and the
         * weekly one is neither. The property is public, so code outside the companion can read
         * the same defaults.
         */
        val defaultPaywall: DefaultPaywallItem
            get() = DefaultPaywallItem(
                cover = Cover("", ""),
                title = "Pro features",
                subtitle = "Al art. Exclusive content. No ads.",
                enable = true,
                products = listOf(
                    Product("magic_monthly_12.99_intro", true, true),
                    Product("magic_weekly_7.99", false, false)
                )
            )
    }

    /**
     * The screen list is read from the JSON key "items", not "screens". The fallback sets enable
     * to true while leaving the list empty, so an enabled onboarding with zero screens is a state
     * this file itself produces.
     */
    data class VideoOnboarding(
        @SerializedName("enable")
        val enable: Boolean,
        @SerializedName("showActionButton")
        val showActionButton: Boolean,
        @SerializedName("textButton")
        val textButton: String,
        @SerializedName("items")
        val screens: List<OnboardingItem>,
    )

    /**
     * One onboarding screen. It carries its own enable flag alongside the section-wide flag in
     * VideoOnboarding.
     */
    data class OnboardingItem(
        @SerializedName("enable")
        val enable: Boolean,
        @SerializedName("title")
        val title: String,
        @SerializedName("cover")
        val cover: Cover
    )

    /**
     * One subtitle entry of SwitcherTwoButtonsPaywallItem, keyed by id and switched on or off
     * individually with enable.
     */
    data class Subtitle(
        @SerializedName("id")
        val id: String,
        @SerializedName("enable")
        val enable: Boolean,
        @SerializedName("text")
        val text: String
    )

    /**
     * Pairs the inapp and onboarding variants of the checkbox paywall. DefaultPaywall and
     * SwitcherTwoButtonsPaywall use the same two-key shape.
     */
    data class CheckboxPaywall(
        @SerializedName("inapp")
        val inapp: CheckboxPaywallItem,
        @SerializedName("onboarding")
        val onboarding: CheckboxPaywallItem
    )

    /**
     * Holds two alternative products, noTrialProduct and trialProduct, rather than a list. In the
     * fallback both are disabled and not preselected, for the inapp side as well as the onboarding
     * side.
     */
    data class CheckboxPaywallItem(
        @SerializedName("enable")
        val enable: Boolean,
        @SerializedName("title")
        val title: String,
        @SerializedName("cover")
        val cover: Cover,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("noTrialProduct")
        val noTrialProduct: Product,
        @SerializedName("trialProduct")
        val trialProduct: Product
    )

    /**
     * Same inapp/onboarding split as CheckboxPaywall. In the fallback both sides come from the
     * defaultPaywall getter.
     */
    data class DefaultPaywall(
        @SerializedName("inapp")
        val inapp: DefaultPaywallItem,
        @SerializedName("onboarding")
        val onboarding: DefaultPaywallItem
    )

    /**
     * Unlike the checkbox item, this item holds a list of products, so the JSON decides how many
     * are offered. The fallback supplies two.
     */
    data class DefaultPaywallItem(
        @SerializedName("enable")
        val enable: Boolean,
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String,
        @SerializedName("products")
        val products: List<Product>,
        @SerializedName("cover")
        val cover: Cover
    )

    /**
     * Field order matters for positional construction, as used in default() and the defaultPaywall
     * getter: productId, then preSelected, then enable. For example, Product("x", true, false)
     * would be preselected but disabled.
     */
    data class Product(
        @SerializedName("productId")
        val productId: String,
        @SerializedName("preSelected")
        val preSelected: Boolean,
        @SerializedName("enable")
        val enable: Boolean,
    )

    /**
     * Styling of a closing cross. opacity and delay are plain Ints with no range check here, so
     * whatever numbers the JSON holds are passed on as parsed.
     */
    data class CrossBtn(
        @SerializedName("color")
        val color: String,
        @SerializedName("opacity")
        val opacity: Int,
        @SerializedName("delay")
        val delay: Int
    )

    /**
     * A single-product paywall that carries its own CrossBtn rather than reusing closingCrossInApp
     * or closingCrossOnboarding.
     */
    data class IntroOfferPaywall(
        @SerializedName("enable")
        val enable: Boolean,
        @SerializedName("productId")
        val productId: String,
        @SerializedName("cover")
        val cover: Cover,
        @SerializedName("closingCrossBtn")
        val closingCrossBtn: CrossBtn
    )

    /**
     * Same inapp/onboarding split as the checkbox and default paywalls.
     */
    data class SwitcherTwoButtonsPaywall(
        @SerializedName("inapp")
        val inapp: SwitcherTwoButtonsPaywallItem,
        @SerializedName("onboarding")
        val onboarding: SwitcherTwoButtonsPaywallItem
    )

    /**
     * Holds texts for both states of a toggle: textOn/textOff for the label and
     * textButtonOn/textButtonOff for the button. default() passes textOff before textOn, which is
     * harmless because the arguments are named.
     */
    data class Switcher(
        @SerializedName("enable")
        val enable: Boolean,
        @SerializedName("textOn")
        val textOn: String,
        @SerializedName("textOff")
        val textOff: String,
        @SerializedName("textButtonOn")
        val textButtonOn: String,
        @SerializedName("textButtonOff")
        val textButtonOff: String
    )

    /**
     * Has three product slots: a first product in no-trial and trial variants, plus a second
     * product. In the fallback all three are disabled and not preselected, the switcher is off and
     * subtitles is empty, for both inapp and onboarding.
     */
    data class SwitcherTwoButtonsPaywallItem(
        @SerializedName("cover")
        val cover: Cover,
        @SerializedName("enable")
        val enable: Boolean,
        @SerializedName("firstNoTrialProduct")
        val firstNoTrialProduct: Product,
        @SerializedName("firstTrialProduct")
        val firstTrialProduct: Product,
        @SerializedName("secondProduct")
        val secondProduct: Product,
        @SerializedName("subtitles")
        val subtitles: List<Subtitle>,
        @SerializedName("switcher")
        val switcher: Switcher
    )

    /**
     * Both fields are nullable, unlike the rest of the config. The JSON key for cyveDex is
     * snake_case "avatar_pack", while every other key here is camelCase.
     */
    data class InappAvatarOneProductPaywall(
        @SerializedName("avatar")
        val avatar: InappAvatarOneProductPaywallItem?,
        @SerializedName("avatar_pack")
        val cyveDex: InappAvatarOneProductPaywallItem?
    )

    /**
     * Holds separate product ids and avatar counts for the free and paid cases, each gated by its
     * own enable flag. Both fallback items use 16 for both counts, with premiumProductId
     * "magic_inapp_3.99" and freeProductId "magic_inapp_6.99".
     */
    data class InappAvatarOneProductPaywallItem(
        @SerializedName("enableForFree")
        val enableForFree: Boolean,
        @SerializedName("enableForPaid")
        val enableForPaid: Boolean,
        @SerializedName("freeAvatarCounts")
        val freeAvatarCounts: Int,
        @SerializedName("premiumAvatarCounts")
        val premiumAvatarCounts: Int,
        @SerializedName("title")
        val title: String,
        @SerializedName("freeProductId")
        val freeProductId: String,
        @SerializedName("premiumProductId")
        val premiumProductId: String,
        @SerializedName("cover")
        val cover: Cover
    )

    /**
     * Holds two parallel product lists, one per case, each gated by enableForFree or
     * enableForPaid. The fallback gives three disabled, non-preselected entries per list, and
     * "magic_inapp_3.99" appears in both lists.
     */
    data class InappAvatarThreeProductsPaywall(
        @SerializedName("enableForFree")
        val enableForFree: Boolean,
        @SerializedName("enableForPaid")
        val enableForPaid: Boolean,
        @SerializedName("freeProducts")
        val freeProducts: List<Product>,
        @SerializedName("premiumProducts")
        val premiumProducts: List<Product>
    )

    /**
     * A wrapper holding a single enable flag, which the fallback sets to false.
     */
    data class TormeZa(
        @SerializedName("enable")
        val enable: Boolean,
    )

}
