/*
 * Names the app's launcher request type for the picker package.
 */
package picker

typealias PickerState = app.ui2.LauncherRequest
