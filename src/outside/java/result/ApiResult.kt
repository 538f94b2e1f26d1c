package result

/**
 * The repository results under the package some files import them from; the types are those of
 * app.result.
 */
typealias ApiResult<T> = app.result.ApiResult<T>

typealias Success<T> = app.result.Success<T>

typealias ErrorResult = app.result.ErrorResult

typealias EmptyResult = app.result.EmptyResult
