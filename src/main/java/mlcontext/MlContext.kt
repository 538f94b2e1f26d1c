/*
 * Names ML Kit's MlKitContext, from its sdkinternal package, MlContext here.
 */
package mlcontext

typealias MlContext = com.google.mlkit.common.sdkinternal.MlKitContext
