/*
 * A multi-purpose flow collector where the integer kind picks how each emitted value is handled,
 * and config and viewModel are cast to whatever that kind needs. Kind 0 takes deep-link key
 * strings, saves an end-of-free-avatar timestamp and starts billing. Kind 1 stores the first value
 * its predicate accepts and aborts the flow. Kinds 2 and 4 compare incoming values with stored
 * state and either launch coroutines in a scope or update the state directly. Kind 3 maps
 * preferences to a PreferenceValue for a downstream collector, and any other kind writes an int
 * state and then calls a callback.
 */
package app.splash

import androidx.compose.runtime.MutableIntState as ParcelableSnapshotMutableIntState
import com.quarefen.magicapp.data.remoteconfig.CreatorsDeepLinkConfig
import java.util.Calendar
import kotlin.jvm.internal.Ref
import lk.CoroutineScope
import lk.launch
import ok.FlowCollector
import pk.AbortFlowException
import sf.isSpecified
import app.util.logDebug
import a5.c
import b0.d
import b0.e
import f0.a
import n1.a
import n1.e
import s0.a
import s0.b
import s0.c

// Shared collector: kind selects which flow's values it handles and how config and viewModel are used.
class DeepLinkKeyCollector(
    val kind: Int,
    val config: Any?,
    val viewModel: Any?
) : FlowCollector<Any?> {
    /**
     * An empty key does nothing; otherwise the timestamp is saved before billing starts.
     */
    suspend fun onDeepLinkKeyUpdate(keyId: String) {
        logDebug("SplashActivityViewModel DeepLinkKeyUpdates: $keyId")
        if (keyId.isNotEmpty()) {
            // Обрабатываем ключ deeplink
            val deepLinkConfig = config as CreatorsDeepLinkConfig
            // When free avatar generation is not allowed, 0L is saved in place of a timestamp.
            val endFreeAvatarTS =
                if (deepLinkConfig.canFreeAvatarGeneration()) {
                    val daysToAdd = deepLinkConfig.periodDays
                    val currentTime = System.currentTimeMillis()
                    // Truncates the current time to local midnight, so 14:30 today becomes 00:00
                    // today.
                    val calendar = Calendar.getInstance().also { cal ->
                        cal.timeInMillis = currentTime
                        cal.set(Calendar.HOUR_OF_DAY, 0)
                        cal.clear(Calendar.MINUTE)
                        cal.clear(Calendar.SECOND)
                        cal.clear(Calendar.MILLISECOND)
                    }

                    val midnightTime = calendar.timeInMillis
                    // Adds periodDays calendar days from that midnight, so periodDays 7 at 14:30
                    // on a Monday gives 00:00 the next Monday, with month and year rollover
                    // handled by Calendar.
                    val futureTimeMillis = Calendar.getInstance().also { cal ->
                        cal.timeInMillis = midnightTime
                        cal.add(Calendar.DAY_OF_MONTH, daysToAdd)
                    }.timeInMillis

                    futureTimeMillis
                } else 0L

            val splashViewModel = viewModel as SplashViewModel
            splashViewModel.storePreferences.saveEndFreeAvatarGenerationTS(
                endFreeAvatarTS
            )

            splashViewModel.billingRepository.startBilling()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each branch casts value, config and viewModel to different types, so a collector built
        // with the wrong kind fails with ClassCastException on its first emission.
        when (kind) {
            0 -> onDeepLinkKeyUpdate(value as String)
            1 -> {
                // Stops the flow at the first value accepted by the predicate
                val predicate = config as suspend (Any?) -> Boolean
                // The ObjectRef keeps the match for the caller, and the thrown exception ends
                // collection, so no later value reaches the predicate.
                if (predicate(value)) {
                    (viewModel as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }
            2 -> {
                val target = (value as n1.c_2).a
                val animatable = config as b0.d_2
                // A coroutine is launched only when the current and target values are both
                // specified and their e results differ; otherwise the target goes straight to
                // animatable.e.
                if (isSpecified((animatable.d() as n1.c_2).a) && isSpecified(target) &&
                    n1.c_2.e((animatable.d() as n1.c_2).a) != n1.c_2.e(target)
                ) {
                    (viewModel as CoroutineScope).launch(
                        block = p0.c0_2(animatable, target, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    animatable.e(n1.c_2(target))
                }
            }
            3 -> {
                // Emission suspends until the downstream collector held in config has handled the
                // PreferenceValue.
                val preferences = value as a5.b_2
                val valueString = ph.PreferenceValue(preferences.c(ph.PreferenceKeys.stringKey) as String?)
                (config as FlowCollector<Any?>).emit(valueString)
            }
            4 -> {
                val interaction = value as f0.k_2
                val scope = viewModel as CoroutineScope
                val rippleInstance = config as e2.z1_2
                if (interaction is f0.o_2) {
                    rippleInstance.v(interaction, scope)
                } else if (interaction is f0.p_2) {
                    rippleInstance.E(interaction.a)
                } else if (interaction is f0.n_2) {
                    rippleInstance.E(interaction.a)
                } else {
                    // These types change the list: h_2, d_2 and b_2 are added, while i_2, e_2, c_2
                    // and a_2 remove the entry their a refers to. An unlisted type returns without
                    // touching the state.
                    val stateLayer = rippleInstance.b as s0.z_2
                    val isHKind = interaction is f0.h_2
                    val interactions = stateLayer.d as ArrayList<Any?>
                    if (isHKind) {
                        interactions.add(interaction)
                    } else if (interaction is f0.i_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is f0.d_2) {
                        interactions.add(interaction)
                    } else if (interaction is f0.e_2) {
                        interactions.remove(interaction.a)
                    } else if (interaction is f0.b_2) {
                        interactions.add(interaction)
                    } else if (interaction is f0.c_2) {
                        interactions.remove(interaction.a)
                    } else {
                        if (interaction !is f0.a_2) {
                            return
                        }
                        interactions.remove(interaction.a)
                    }
                    // When the result equals the stored stateLayer.e, nothing is launched.
                    val newInteraction = rj.i0_2.H(interactions) as f0.k_2?
                    if (stateLayer.e as f0.k_2? != newInteraction) {
                        if (newInteraction != null) {
                            val alphas = stateLayer.b as v0.p2_2
                            // The alpha comes from the interaction that triggered this emission,
                            // not from newInteraction, so a removal that still leaves an entry
                            // gives 0.0f.
                            val targetAlpha =
                                if (isHKind) (alphas.value as s0.h_2).c
                                else if (interaction is f0.d_2) (alphas.value as s0.h_2).b
                                else if (interaction is f0.b_2) (alphas.value as s0.h_2).a
                                else 0.0f
                            // Only d_2 and b_2 switch to b0.q1_2(45, b0.b0_2.c, 2); h_2 and any
                            // other type keep s0.t_2.a.
                            var incomingSpec: b0.q1_2 = s0.t_2.a
                            if (newInteraction !is f0.h_2) {
                                if (newInteraction is f0.d_2) {
                                    incomingSpec = b0.q1_2(45, b0.b0_2.c, 2)
                                } else if (newInteraction is f0.b_2) {
                                    incomingSpec = b0.q1_2(45, b0.b0_2.c, 2)
                                }
                            }
                            scope.launch(
                                block = s0.x_2(stateLayer, targetAlpha, incomingSpec, null) as suspend CoroutineScope.() -> Unit
                            )
                        } else {
                            val currentInteraction = stateLayer.e as f0.k_2?
                            val outgoingSpec =
                                if (currentInteraction !is f0.h_2 && currentInteraction !is f0.d_2 && currentInteraction is f0.b_2)
                                    b0.q1_2(150, b0.b0_2.c, 2)
                                else s0.t_2.a
                            scope.launch(
                                block = s0.y_2(stateLayer, outgoingSpec, null) as suspend CoroutineScope.() -> Unit
                            )
                        }
                        // Storing this after the launch gives the next emission its point of
                        // comparison.
                        stateLayer.e = newInteraction
                    }
                }
            }
            else -> {
                // Covers every kind other than 0 to 4, including negative ones; toInt truncates,
                // so 3.9 becomes 3. The state is set before the callback runs, so the callback
                // sees the new value.
                val intValue = (value as Number).toInt()
                val state = config as ParcelableSnapshotMutableIntState
                state.intValue = intValue
                (viewModel as (Int) -> Any?).invoke(intValue)
            }
        }
    }
}
