/*
 * Names the Navigation library's NavHostController NavController within this package.
 */
package navigation

typealias NavController = androidx.navigation.NavHostController
