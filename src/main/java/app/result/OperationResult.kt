package app.result

/**
 * The outcome of an account operation (deleting the user's data, signing out): [Success] with its
 * data or [Error] with what was thrown.
 */
sealed class OperationResult<out T> {
    data class Success<out T>(val data: T) : OperationResult<T>()

    data class Error(val error: Throwable) : OperationResult<Nothing>()
}
