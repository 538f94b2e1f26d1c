/*
 * Screen event that pairs an integer rate with a Play Core ReviewManager.
 */
package app.viewmodel

import com.google.android.play.core.review.ReviewManager

data class OpenRateAppFlow(val rate: Int, val reviewManager: ReviewManager) : ScreenEvent()
