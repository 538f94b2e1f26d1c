package app.result

/**
 * The outcome of a repository call: [Success] with its value, [ErrorResult] with what was thrown,
 * or [EmptyResult] when the call produced nothing.
 */
sealed class ApiResult<out T>

data class Success<out T>(val value: T) : ApiResult<T>() {
    /**
     * The same value; some callers read it under this name.
     */
    val data: T get() = value
    val result: T get() = value
}

data class ErrorResult(val exception: Throwable) : ApiResult<Nothing>() {
    val message: String? get() = exception.message
}

data object EmptyResult : ApiResult<Nothing>()
