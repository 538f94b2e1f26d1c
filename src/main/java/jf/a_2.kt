package jf

import com.google.firebase.auth.FirebaseAuth

/** Firebase's internal auth provider, which storage requests take their token from, under its shrunk name. */
typealias a_2 = FirebaseAuth
