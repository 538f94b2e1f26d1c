/*
 * Routes each call through a single one-argument function by the lambdaI code, and each branch
 * casts lambdaObj and arg to the types it needs, so a mismatched pair fails with
 * ClassCastException. The branches handle credential error callbacks, clamped scrolling, painting
 * and layer drawing, copying graphics layer properties, route argument lookup, frame callback
 * removal, continuation and resource cleanup, typeface resolution, and rebuilding back stack
 * entries. Branches that produce no value of their own fall through to the final Unit return.
 */
package app.credential.lambda

import android.view.Choreographer

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.GetSignInIntent.CredentialProviderGetSignInIntentController

import animation.AnimatedScopeImpl

import app.worker.FailureEvent
import app.worker.WorkerChannel

import cleanup.DisposableResource

import coroutines.ContinuationRef

import credentialerrors.CreateCredentialError
import credentialerrors.GetCredentialError

import drawing.DrawScope

import events.PremiumEvent

import frames.FrameScheduler
import frames.ValueObserver
import frames.ValueRecorder

import graphics.LayerPropertyScope
import graphics.PaintUtils
import graphics.StateCollector
import graphics.TransformMatrix

import layers.DrawDispatcher
import layers.DrawTarget

import navigation.BackStackEntry
import navigation.DestinationNavigator
import navigation.NavOptions
import navigation.QueryParam
import navigation.RouteMatcher

import node.ComposeNodeFactory
import node.UiNode

import painting.Painter

import scrolling.BoundedScrollState

import signals.PendingSignal

import support.NavHostController
import support.TypefaceRequest
import support.TypefaceResolver

import util.collect.MutableItemSet
import util.collect.ScatterSetBase

// Shared one-argument function; lambdaI selects the behaviour, lambdaObj holds the captured value.
class DispatchLambda(@JvmField val lambdaObj: Any?, @JvmField val lambdaI: Int): Function1<Any?, Any?> {
    /**
     * Fixes lambdaI at 19, which no case matches, so these instances take the back stack entry
     * branch; options is not kept.
     */
    constructor(navigator: DestinationNavigator?, options: NavOptions?): this(navigator, 19)
    override fun invoke(arg: Any?): Any? {
        when(lambdaI) {
            // The arg cast runs first, so anything other than a GetCredentialError fails before
            // the controller is reached.
            7 -> {
                arg as GetCredentialError
                ((lambdaObj as CredentialProviderGetSignInIntentController)).f()
                throw NullPointerException()
            }
            0 -> {
                arg as GetCredentialError
                ((lambdaObj as CredentialProviderBeginSignInController)).f()
                throw NullPointerException()
            }
            3 -> {
                arg as CreateCredentialError
                lambdaObj as CredentialProviderCreatePasswordController
                // The lateinit executor is never set at this point.
                throw UninitializedPropertyAccessException("lateinit property executor has not been initialized")
            }
            // Applies a scroll delta while keeping the result between 0 and the value read from
            // maxState, then returns the portion of the delta that was used.
            2 -> {
                val state = lambdaObj as BoundedScrollState
                val delta = arg as Number
                return run {
                    val current = state.offsetState.f()
                    val target = delta.toFloat() + current
                    val max = state.maxState.f()
                    var f: Float
                    // With current from offsetState.f() and max from maxState.f(), f becomes max
                    // minus current above the range, minus current below zero, and otherwise
                    // delta; for example, current 90, max 100 and delta 30 give f = 10, and
                    // current 20 with delta -50 gives f = -20.
                    when {
                        target > max -> {
                            f = state.maxState.f()
                            val f1 = state.offsetState.f()
                            f -= f1
                        }
                        target < 0.0f -> {
                            f = state.offsetState.f()
                            f = -f
                        }
                        else -> {
                            f = delta.toFloat()
                        }
                    }
                    val scrollState = state
                    val updatedState = scrollState.offsetState
                    val readState = scrollState.offsetState
                    // offsetState is read again and current plus f is passed to its i method, and
                    // f itself is the value returned to the caller.
                    val f2 = readState.f()
                    val f3 = f2 + f
                    updatedState.i(
                        f3,
                    )
                    f
                }
            }
            6 -> {
                arg as CreateCredentialError
                lambdaObj as CredentialProviderCreatePublicKeyCredentialController
                // The lateinit executor is never set at this point.
                throw UninitializedPropertyAccessException("lateinit property executor has not been initialized")
            }
            // Draws the captured painter into the DrawScope supplied as arg.
            9 -> {
                val drawScope = arg as DrawScope
                val painter = lambdaObj as Painter
                painter.draw(
                    drawScope,
                )
            }
            // Uses identity (===) rather than equality, so a set that contains itself prints as
            // "(this)" instead of calling its own toString.
            16 -> {
                return if (arg === (lambdaObj as ScatterSetBase<*>)) {
                    "(this)"
                } else {
                    arg.toString()
                }
            }
            // The content is drawn first, and the optional drawListener then gets the same target,
            // so it sees the finished content.
            10 -> {
                val target = arg as DrawTarget
                val dispatcher = lambdaObj as DrawDispatcher
                dispatcher.drawContent(
                    target,
                )
                dispatcher.drawListener?.invoke(target)
            }
            // Returns true only when key is not a known argument name across fragment args, the
            // argumentNames of every query param, and path args; for example, with path args
            // ["id"] and a query param naming "q", the key "id" gives false and "page" gives true.
            18 -> {
                val key = arg as String
                val matcher = lambdaObj as RouteMatcher
                val pathArgs = matcher.pathArgs
                val params = (matcher.queryArgs.value as Map<*, *>).values
                val located = ArrayList<Any?>()
                val it = params.iterator()
                while (it.hasNext()) {
                    val element = it.next()
                    // Query argument names are gathered from the map's values, and repeated names
                    // do no harm because only contains is checked.
                    located.addAll((element as QueryParam).argumentNames)
                }
                return !((matcher.fragmentArgs.value as List<*>) + (located + pathArgs)).contains(key)
            }
            // Sends the matrix values to the owner that ComposeNodeFactory.requireOwner returns
            // for this node, together with the node itself.
            1 -> {
                val values = (arg as TransformMatrix).values
                val node = lambdaObj as UiNode
                ComposeNodeFactory.requireOwner(node).applyTransform(
                    node,
                    values,
                )
            }
            // arg is ignored; the captured frame callback is removed from FrameScheduler's
            // choreographer.
            12 -> {
                FrameScheduler.choreographer.removeFrameCallback(
                    lambdaObj as Choreographer.FrameCallback,
                )
            }
            // Cancels any pending continuation with the given cause, which may be null.
            17 -> {
                val cause = arg as Throwable?
                val pending = lambdaObj as PendingSignal
                val continuation = pending.continuation
                continuation?.cancel(
                    cause,
                )
                // Clearing the field means a second call finds null and the safe call skips
                // cancel.
                pending.continuation = null
            }
            // The cause is read but ignored, and the continuation resumes with success even when a
            // Throwable is passed.
            4 -> {
                val cause = arg as Throwable?
                val continuation = lambdaObj as ContinuationRef
                continuation.resumeWith(Result.success(Unit))
            }
            // Copies every layer property from the StateCollector into the scope, most through
            // setters.
            5 -> {
                val scope = arg as LayerPropertyScope
                val source = lambdaObj as StateCollector
                val scaleX = source.scaleX
                scope.setScaleX(scaleX)
                val scaleY = source.scaleY
                scope.setScaleY(scaleY)
                val alpha = source.alpha
                scope.setAlpha(alpha)
                val translationX = source.translationX
                scope.setTranslationX(translationX)
                val translationY = source.translationY
                scope.setTranslationY(translationY)
                val shadowElevation = source.shadowElevation
                scope.setShadowElevation(shadowElevation)
                val rotationX = source.rotationX
                scope.setRotationX(rotationX)
                val rotationY = source.rotationY
                scope.setRotationY(rotationY)
                val rotationZ = source.rotationZ
                scope.setRotationZ(rotationZ)
                val cameraDistance = source.cameraDistance
                // Camera distance, clip and compositing strategy are written directly, and each
                // sets its own bit in mutatedFields only when the value changes; a clip change on
                // a scope with mutatedFields 0 leaves 16384.
                if (scope.cameraDistanceField != cameraDistance) {
                    scope.mutatedFields = scope.mutatedFields or 2048
                    scope.cameraDistanceField = cameraDistance
                }
                val transformOrigin = source.transformOrigin
                scope.setTransformOrigin(transformOrigin)
                val shape = source.shape
                scope.setShape(shape)
                val clip = source.clip
                if (scope.clipField != clip) {
                    scope.mutatedFields = scope.mutatedFields or 16_384
                    scope.clipField = clip
                }
                if (null != null) {
                    scope.mutatedFields = scope.mutatedFields or 131_072
                }
                val ambientShadowColor = source.ambientShadowColor
                scope.setAmbientShadowColor(ambientShadowColor)
                val spotShadowColor = source.spotShadowColor
                scope.setSpotShadowColor(spotShadowColor)
                val compositingStrategy = source.compositingStrategy
                // Strategies are compared through PaintUtils.strategyEquals rather than !=, and
                // bit 32768 is set only when that check reports a difference.
                if (!PaintUtils.strategyEquals(scope.compositingStrategyField, compositingStrategy)) {
                    scope.mutatedFields = scope.mutatedFields or 32768
                    scope.compositingStrategyField = compositingStrategy
                }
            }
            // Resolves a copy of the request whose first field is null while weight, style,
            // synthesis and cacheKey are kept, then returns the value of the result.
            8 -> {
                val request = arg as TypefaceRequest
                val copy = TypefaceRequest(
                    null,
                    request.fontWeight,
                    request.fontStyle,
                    request.fontSynthesis,
                    request.cacheKey,
                )
                return (lambdaObj as TypefaceResolver).resolve(copy).value
            }
            // The resource is disposed whether the cause is null or not.
            11 -> {
                val cause = arg as Throwable?
                val resource = lambdaObj as DisposableResource
                resource.dispose()
            }
            // Fails with ClassCastException if the observer is not also a ValueRecorder, and
            // otherwise records arg as given.
            13 -> {
                val observer = lambdaObj as ValueObserver
                (observer as ValueRecorder).record(arg)
            }
            // An AnimatedScopeImpl is invalidated with 4 before it is added, and any other arg is
            // added unchanged.
            14 -> {
                if (arg is AnimatedScopeImpl) {
                    arg.invalidate(4)
                }
                val set = lambdaObj as MutableItemSet
                set.add(arg)
            }
            15 -> {
                val cause = arg as Throwable?
                val worker = lambdaObj as WorkerChannel
                // A FailureEvent is offered only for a non-null cause, so normal completion sends
                // nothing.
                if (cause != null) {
                    worker.output.offer(
                        FailureEvent(
                            cause,
                        ),
                    )
                }
                // The PremiumEvent is closed only when resource reports isInitialized(), so its
                // value is not read before that.
                if (worker.resource.isInitialized()) {
                    (worker.resource.value as PremiumEvent).close()
                }
            }
            else -> {
                // Returns null when the entry has no destination or the navigator cannot resolve
                // it.
                val entry = arg as BackStackEntry
                val destination = entry.destination
                if (destination == null) {
                    return null
                }
                entry.arguments()
                val navigator = lambdaObj as DestinationNavigator
                val resolved = navigator.resolve(destination)
                if (resolved == null) {
                    return null
                }
                // Reuses the entry when resolution gives back an equal destination; otherwise it
                // builds a new entry for the resolved destination, with its default arguments
                // merged with the entry's arguments and the owner's context, lifecycle state and
                // viewModelProvider.
                return if (resolved == destination) {
                    entry
                } else {
                    val state = navigator.state()
                    val args = resolved.withDefaultArgs(entry.arguments())
                    val owner = state.owner
                    NavHostController.createEntry(owner.context, resolved, args, owner.hostLifecycleState(), owner.viewModelProvider)
                }
            }
        }
        // Shared result for every branch that does not return a value of its own.
        return Unit
    }
}
