package result

import com.quarefen.magicapp.data.Resource

/**
 * The repositories' result type under the names its callers in this package use.
 */
typealias ApiResult<T> = Resource<T>

typealias Success<T> = Resource.Success<T>

typealias ErrorResult = Resource.Failure

typealias EmptyResult = Resource.EmptyResult
