package onboarding

import app.serialization.CoverUiModel
import app.ui2.TextResource

/**
 * One default page of the interactive onboarding: its [index], an optional [cover], the two
 * images blended on the page, its [title] and the string resource of its button.
 */
data class OnboardingPage(
    val index: Int,
    val cover: CoverUiModel? = null,
    val firstImageRes: Int? = null,
    val secondImageRes: Int? = null,
    val title: TextResource,
    val buttonTextRes: Int,
)
