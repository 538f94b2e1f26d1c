/*
 * Orders Style objects ascending by their position value, so lower positions come first.
 */
package com.quarefen.magicapp.ui.art

import com.quarefen.magicapp.data.firebasedb.Style

//  сортировка от меньшего к большему

class PositionComparator : Comparator<Style> {
    override fun compare(gs1: Style, gs2: Style): Int {
        return compareValues(gs1.position, gs2.position)
    }
}
