package md

/** Which of the two offers are shown: the premium one and the standard one. */
data class OffersState(
    val premiumOffer: Boolean = false,
    val standardOffer: Boolean = false,
)
