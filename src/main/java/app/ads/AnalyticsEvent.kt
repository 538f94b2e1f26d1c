/*
 * Builds analytics events for BaseEvent from an event name, a map of string parameters and a flag
 * value. Each secondary constructor maps one argument shape to a fixed event name and parameter
 * keys, then hands the result to the primary constructor with flags 4. The companion object holds
 * preset events and factory functions that call these constructors.
 */
package app.ads

import app.analytics.BaseEvent

class AnalyticsEvent(name: String, params: Map<String, String>, flags: Int) : BaseEvent(name, params, flags) {

    // Purchase completed
    constructor(
        receiptNumber: String,
        price: String,
        currency: String,
        screenName: String,
        productId: String,
        quantity: Int
    ) : this(
        "inapp_purchase_completed",
        mapOf(
            "receipt_number" to receiptNumber,
            "price" to price,
            "value" to price,
            "currency" to currency,
            "screen_name" to screenName,
            "product_id" to productId,
            "quantity" to quantity.toString(),
        ),
        4
    )

    // Purchase
    constructor(sku: String, order_id: String, value: String) : this(
        "af_purchase",
        mapOf(
            "sku" to sku,
            "order_id" to order_id,
            "value" to value,
        ),
        4
    )

    // Single-parameter events
    constructor(action: String, passed: Int) : this(
        when(passed) {
            // The code in passed picks the event name; for example, 15 gives
            // avatar_style_selected, and any code not listed falls back to avatar_action.
            8 -> "avatar_created_loader_clicked"
            15 -> "avatar_style_selected"
            16 -> "custom_review_clicked"
            21 -> "notification_popup_shown"
            23 -> "onboarding_boarding_pass"
            24 -> "onboarding_boarding_pass_free"
            27 -> "onboarding_started"
            else -> "avatar_action"
        },
        when(passed) {
            // The parameter key is chosen separately from the name, so code 8 gets its own name
            // but no key here and is sent with "action".
            15 -> mapOf("style" to action)
            16 -> mapOf("result" to action)
            21 -> mapOf("placement" to action)
            23 -> mapOf("ob_type" to action)
            24 -> mapOf("ob_type" to action)
            27 -> mapOf("ob_type" to action)
            else -> mapOf("action" to action)
        },
        4
    )

    // Notifications
    constructor(action: Boolean, placement: String) : this(
        "notification_popup_pressed",
        mapOf(
            "answer" to if (action) "granted" else "not_granted",
            "placement" to placement
        ),
        4
    )

    // Paywall shown or avatar generation started
    constructor(type: Int, screenName: String, generationPlacement: String) : this(
        when(type) {
            // Only type 25 produces a paywall event; every other value is treated as the start of
            // avatar generation.
            25 -> "paywall_screen_shown"
            else -> "avatar_generation_started"
        },
        when(type) {
            // The two strings change roles by branch: for 25, generationPlacement becomes "type"
            // and screenName becomes "placement"; otherwise screenName becomes "style" and
            // generationPlacement becomes "gender".
            25 -> mapOf("type" to generationPlacement, "placement" to screenName)
            else -> mapOf("style" to screenName, "gender" to generationPlacement)
        },
        4
    )

    // Onboarding
    constructor(screenIndex: Int, obType: String) : this(
        "onboarding_screen_${screenIndex}_clicked",
        mapOf(
            "ob_type" to obType
        ),
        4
    )

    // Named events with their own parameters; null values are left out
    constructor(name: String, properties: Map<String, Any?> = emptyMap()) : this(
        name,
        properties.filterValues { it != null }.mapValues { it.value.toString() },
        4
    )

    /**
     * These presets are built once and shared, each with an empty parameter map.
     */
    companion object {
        // A single String argument resolves to the named-events constructor, whose properties
        // default to an empty map.
        val FEATURE_ENABLED = AnalyticsEvent("feature_enabled")
        val PremiumEvent = AnalyticsEvent("premium")
        val ImageLimitEvent = AnalyticsEvent("image_limit")

        // Placement is passed as screenName and type as generationPlacement, so the event carries
        // "placement" = placement and "type" = type.
        fun PaywallShow(placement: String, type: String) = AnalyticsEvent(25, placement, type)

        fun InAppPurchase(
            transactionId: String,
            price: String,
            currency: String,
            paywallName: String,
            sku: String,
            quantity: Int,
        ) = AnalyticsEvent(transactionId, price, currency, paywallName, sku, quantity)

        // This overload is chosen by its (String, Int) argument order and reaches the
        // single-parameter constructor.
        fun CustomNotificationClick(placement: String, passed: Int) = AnalyticsEvent(placement, passed)

        // This overload is chosen by its (Boolean, String) arguments and reaches the
        // notification-answer constructor.
        fun CustomNotificationClick(granted: Boolean, placement: String) = AnalyticsEvent(granted, placement)
    }
}
