/*
 * Two fixed gender values; declaration order sets each ordinal.
 */
package com.quarefen.magicapp.data

enum class Gender {
    Woman, Man;
}
