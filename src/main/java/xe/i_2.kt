package xe

/** Firebase's app under its shrunk name. */
typealias i_2 = com.google.firebase.FirebaseApp
