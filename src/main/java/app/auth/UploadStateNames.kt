package app.auth

import app.avatar3.UploadState

/** Whether the gender is chosen, under the name the upload button reads. */
internal val UploadState.genderChosen: Boolean get() = isGenderChosen

/** How many images the range allows. */
internal val IntRange.count: Int get() = count()
