package ordering

/** Comparator by kind; the post kinds (2 and up) put the newest post first. */
typealias PostOrder = app.avatar.SortComparator
