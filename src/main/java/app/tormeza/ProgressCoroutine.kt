/*
 * Animates the repository to the page an event names; the event must be a ProgressEvent.
 */
package app.tormeza

internal suspend fun progress(repository: ProgressRepository, event: OnboardingEvent) {
            repository.animateToPage(
                (event as ProgressEvent).page,
                0f
            )
        }
