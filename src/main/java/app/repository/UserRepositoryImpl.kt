package app.repository

/**
 * The user repository under the name some callers cast it to; it is [UserRepository].
 */
typealias UserRepositoryImpl = UserRepository
