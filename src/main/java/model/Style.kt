package model

/** The art style under the name the editor's reducer uses. */
typealias Style = com.quarefen.magicapp.data.firebasedb.Style
