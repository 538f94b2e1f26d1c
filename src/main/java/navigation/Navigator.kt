/*
 * Names Navigation's generic Navigator, keeping its destination type parameter, for this package.
 */
package navigation

typealias Navigator<D> = androidx.navigation.Navigator<D>
