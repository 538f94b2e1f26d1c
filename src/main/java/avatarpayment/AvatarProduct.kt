/*
 * The paywall product type under the avatar paywall's name.
 */
package avatarpayment

typealias AvatarProduct = app.paywall4.ProductInfo
