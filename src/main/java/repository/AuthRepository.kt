package repository

/**
 * The auth repository under the package some callers import it from; it is
 * app.repository.AuthRepository.
 */
typealias AuthRepository = app.repository.AuthRepository
