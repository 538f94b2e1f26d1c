/*
 * The paywall state under the name the avatar paywall code uses.
 */
package avatarpayment

typealias AvatarPaymentState = app.paywall4.PaywallState
