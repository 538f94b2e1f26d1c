package model

/** A successful load under the name the gallery's reducer uses. */
typealias LoadSuccess = com.quarefen.magicapp.data.Resource.Success<*>
