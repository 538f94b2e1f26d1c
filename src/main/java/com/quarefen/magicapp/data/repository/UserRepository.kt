package com.quarefen.magicapp.data.repository

/**
 * The user repository under the package some callers import it from; it is
 * app.repository.UserRepository.
 */
typealias UserRepository = app.repository.UserRepository
