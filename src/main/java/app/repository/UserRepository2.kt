package app.repository

/**
 * The user repository under the name some callers give it; it is [UserRepository].
 */
typealias UserRepository2 = UserRepository
