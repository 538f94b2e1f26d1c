/*
 * Names ML Kit's internal CloseGuard class for this package's callers.
 */
package mlcontext

typealias CloseGuard = com.google.mlkit.common.sdkinternal.CloseGuard
