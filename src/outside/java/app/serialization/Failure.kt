/*
 * An ApiResult that wraps a thrown exception.
 */
package app.serialization

data class Failure<out T>(val exception: Throwable) : ApiResult<T>()
