package app.result

/**
 * Builds the results the auth repository returns; the values are plain [ApiResult]s.
 */
object Outcome {
    fun <T> Success(value: T): Success<T> = app.result.Success(value)

    fun ErrorResult(exception: Throwable): ErrorResult = app.result.ErrorResult(exception)
}
