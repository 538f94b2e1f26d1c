package billing

import com.quarefen.magicapp.data.remoteconfig.MonetizeConfig

// A config given in part leaves the sections it lacks null (Gson), hence the safe calls.

/** The one-time products (avatar packs) that the avatar paywalls of the config name. */
fun MonetizeConfig.inappProductIds(): Set<String> {
    val three = inappAvatar3ProductsPaywall
    val one = inappAvatar1ProductPaywall
    return (three?.freeProducts.orEmpty() + three?.premiumProducts.orEmpty()).mapNotNull { it.productId }
        .plus(listOfNotNull(one?.avatar, one?.cyveDex).flatMap { listOf(it.freeProductId, it.premiumProductId) })
        .filterNotTo(mutableSetOf()) { it.isNullOrEmpty() }
}

/** The subscriptions that the subscription paywalls of the config name. */
fun MonetizeConfig.subscriptionIds(): Set<String> {
    val products = listOfNotNull(defaultPaywall?.inapp, defaultPaywall?.onboarding).flatMap { it.products.orEmpty() } +
        listOfNotNull(checkboxPaywall?.inapp, checkboxPaywall?.onboarding).flatMap { listOf(it.noTrialProduct, it.trialProduct) } +
        listOfNotNull(switcherTwoButtonsPaywall?.inapp, switcherTwoButtonsPaywall?.onboarding)
            .flatMap { listOf(it.firstNoTrialProduct, it.firstTrialProduct, it.secondProduct) }
    return (products.mapNotNull { it?.productId } + listOfNotNull(introOfferPaywall?.productId))
        .filterNotTo(mutableSetOf()) { it.isNullOrEmpty() }
}
