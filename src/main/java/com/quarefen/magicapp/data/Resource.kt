package com.quarefen.magicapp.data

/**
 * Outcome of a repository call: a value, a failure carrying its cause, or nothing to report.
 * The `result` package names the same three cases ApiResult, Success, ErrorResult and EmptyResult.
 */
sealed class Resource<out T> {

    /**
     * The call went through. The value may still be null, so readers decide what a missing one
     * means.
     */
    data class Success<out T>(val data: T?) : Resource<T>()

    data class Failure(val error: Throwable) : Resource<Nothing>() {
        /**
         * The same cause, under the name some callers read.
         */
        val throwable: Throwable get() = error
    }

    /**
     * Neither a value nor an error, for example when there was nothing to do.
     */
    object EmptyResult : Resource<Nothing>()
}
