/*
 * Collects the view model's events and routes each one through routeEvent in turn, so a finish
 * event's 100 ms delay holds back the next event.
 */
package app.tormeza

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

internal suspend fun OnboardingViewModel.collectEvents(
    scope: CoroutineScope,
    context: Context,
    repository: ProgressRepository
) {
                        events.onEach { event ->
                                routeEvent(event, scope, context, repository)
                            }
                            .collect()
                    }
