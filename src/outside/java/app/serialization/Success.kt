/*
 * An ApiResult that wraps a result value of type T.
 */
package app.serialization

data class Success<out T>(val result: T) : ApiResult<T>()
