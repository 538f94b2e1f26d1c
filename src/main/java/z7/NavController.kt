package z7

/** The navigation controller under the name the onboarding effect collector imports. */
typealias NavController = androidx.navigation.NavController
