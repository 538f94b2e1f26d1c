package navcompose

typealias GraphNavigator = androidx.navigation.compose.ComposeNavGraphNavigator
