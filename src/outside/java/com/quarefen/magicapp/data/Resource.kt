package com.quarefen.magicapp.data

/**
 * The outcome of an avatar request: [Success] with its data, [Failure] with what was thrown, or
 * [EmptyResult] when nothing was produced.
 */
sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()

    data class Failure(val error: Throwable) : Resource<Nothing>() {
        /**
         * The same error; some callers read it under this name.
         */
        val throwable: Throwable get() = error
    }

    data object EmptyResult : Resource<Nothing>()
}
