/*
 * Keeps dialog destinations on a back stack. Each destination is created with fixed dialog options
 * and the shared dialog content. Navigation pushes entries, and popping also finishes the
 * transitions of entries left above the popped one.
 */
package app.compose.screens

import collections.ArrayToList
import navigation.Destination
import navigation.NavEntry
import navigation.Navigator
import navigation.NavigatorName
import navigation.StyleComponents
import window.DialogOptions

@NavigatorName("dialog")
class DialogNavigator : Navigator<Destination>() {
    override fun createDestination(): Destination {
        val dialogContent = DialogContents.content
        return DialogDestination(this, DialogOptions(7, false, false), dialogContent)
    }

    /**
     * options is never read; each entry is pushed in list order.
     */
    override fun navigate(entries: List<NavEntry>, options: StyleComponents) {
        for (entry in entries) {
            backStackState().push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavEntry, savedState: Boolean) {
        backStackState().pop(popUpTo, savedState)
        val backStack = backStackState().backStack.flow.value
        // The index is taken after pop. For example, if the stack then reads [A, B, C] and popUpTo
        // is B at index 1, only C is marked.
        val popUpToIndex = ArrayToList.indexOf(backStack, popUpTo)
        // Entries above the popped one complete their transitions.
        for ((index, entry) in backStackState().backStack.flow.value.withIndex()) {
            if (index > popUpToIndex) {
                backStackState().markTransitionComplete(entry)
            }
        }
    }
}
