package if_

import com.google.firebase.auth.GetTokenResult

/** Firebase Auth's token result under its shrunk name. */
typealias h_2 = GetTokenResult
