package imagepicker

/** The image picker's launcher with the picked image, under the name the profile screen uses. */
typealias ImagePickerResult = app.ui2.UriLauncherRequest
