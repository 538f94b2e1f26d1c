package dd

/**
 * A subscription's price details: the price [b], the billing period [c], the introductory price
 * [d], the free trial period [e] and the introductory period [f]; periods are ISO 8601 periods
 * without the leading "P" ("1W", "3M").
 */
class d_2(
    val b: String?,
    val c: String?,
    val d: String?,
    val e: String?,
    val f: String?
)
