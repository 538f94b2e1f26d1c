package navigation

/** The name a navigator class is registered under, read from its annotation. */
typealias NavigatorName = androidx.navigation.Navigator.Name
