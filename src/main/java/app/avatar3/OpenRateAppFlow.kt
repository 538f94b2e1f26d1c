/*
 * A creation event that holds a rate value and the ReviewManager to use.
 */
package app.avatar3

import com.google.android.play.core.review.ReviewManager

data class OpenRateAppFlow(
    val rate: Int,
    val reviewManager: ReviewManager,
) : AvatarCreationEvent()
