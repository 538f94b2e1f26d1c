package app.profile

/** The posts' newest-first order under the name the profile steps use. */
typealias PostComparator = PostDateComparator
