package userdata

/**
 * The user repository under the name some callers give it; it is app.repository.UserRepository.
 */
typealias IUserRepository = app.repository.UserRepository
