/*
 * Supplies two composable bodies picked by caseIndex, each casting the constructor fields per
 * case. Case 0 composes one keyed child of an animated transition. It remembers the enter and exit
 * pair from a transition spec, uses an exit only when the key is not the transition target, and
 * hands AnimatedVisibilityContent case 0 to the visibility animation as the child body. The other
 * case lays out a profile avatar and a badge in a constraint layout. It emits box nodes directly,
 * loads the avatar image with memory and disk caching, and adds premium styling and a badge for
 * VIP profiles.
 */
package app.ui.compose

import android.content.Context
import android.net.Uri

import anim.StateTransition
import app.theme.AppColors
import avatar.AvatarPick
import avatarui.AvatarViews
import box.BoxPolicies
import com.quarefen.magicapp.ui.profile.data.ProfileContract.ProfileUser
import composables.ComposableBlock
import composables.ComposableBlocks
import composer.Composers
import composer.Effects
import composer.GroupComposer
import composer.MutableValue
import composer.NodeApplier
import composer.NodeUpdater
import constraints.ConstraintScope
import graphics.Outlines
import imageloading.LoadingState
import imageloading.Painters
import imaging.CachePolicy
import imaging.RequestBuilder
import kotlin.jvm.internal.Lambda
import layout.Layouts
import modifier.Alignments
import modifier.EmptyModifier
import modifiers.ModifierExt
import node.NodeSetters
import platform.PlatformLocals
import profile.ProfileState
import profileui.AvatarClickAction
import profileui.ProfileConstraints
import progress.ProgressIndicators
import scopes.ContextScope
import shape.RoundShapes
import snapshot.ObservableList
import steps.ComposeSteps

/**
 * Two-argument composable body shared by several call sites; caseIndex picks which one runs.
 */
class ProfileContent(
    val subject: Any?,
    val key: Any?,
    val value: Any?,
    val host: Any?,
    val store: Any?,
    val extra: Any?,
    val caseIndex: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * In both cases the composer arrives as p1 and the changed flags as p2.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p1 as GroupComposer
                // Skips only when the flags masked with 0xb equal 2 and the composer allows it;
                // for example, 2 and 6 skip, while 3 does not.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startGroup(-492369756)
                    var remembered = composer.rememberedValue()
                    val transitionSpec = value as Function1<Any?, Any?>
                    val contentHost = host as AnimatedContentHost
                    // The enter and exit pair comes from the spec on first composition only.
                    if (remembered === Composers.EMPTY) {
                        remembered = transitionSpec.invoke(contentHost) as ContentSwap
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endGroup(false)
                    val swap = remembered as ContentSwap
                    val transition = subject as StateTransition
                    val target = transition.segment().targetState()
                    // isTarget is true when this child's key equals the transition's target state.
                    val isTarget = target == key
                    composer.startGroup(1157296644)
                    val targetChanged = composer.changed(isTarget)
                    var exit = composer.rememberedValue()
                    // The exit spec is recomputed only when isTarget flips: the target gets
                    // ExitSpec.NONE, and any other key gets the exit of a fresh spec call.
                    if (targetChanged || exit === Composers.EMPTY) {
                        exit = if (transition.segment().targetState() == key) ExitSpec.NONE else (transitionSpec.invoke(contentHost) as ContentSwap).exit
                        composer.updateRememberedValue(exit)
                    }
                    composer.endGroup(false)
                    val exitSpec = exit as ExitSpec
                    composer.startGroup(-492369756)
                    var flag = composer.rememberedValue()
                    val currentState = transition.currentStateHolder
                    if (flag === Composers.EMPTY) {
                        // The initial active flag comes from the target state, so an item entering
                        // mid-transition starts active.
                        val active = isTarget
                        val created = ActiveContentModifier()
                        flag = created
                        created.isTarget = active
                        composer.updateRememberedValue(flag)
                    }
                    composer.endGroup(false)
                    val activeModifier = flag as ActiveContentModifier
                    val enter = swap.enter
                    val sized = androidx.compose.ui.layout.a_2.b(EmptyModifier.INSTANCE, SizeLayoutLambda(swap, 0))
                    // Set on every recomposition after creation, so the modifier's flag follows
                    // the current target rather than only the initial one.
                    activeModifier.isTarget = isTarget
                    // The size layout built from the swap comes first, followed by the active flag
                    // modifier.
                    val contentModifier = sized.then(activeModifier)
                    val matcher = KeyMatcher(key, 0)
                    composer.startGroup(841088387)
                    val exitChanged = composer.changed(exitSpec)
                    var exitFactory = composer.rememberedValue()
                    // The exit factory lambda is rebuilt whenever the exit spec changes.
                    if (exitChanged || exitFactory === Composers.EMPTY) {
                        exitFactory = ExitLambda(exitSpec, 0)
                        composer.updateRememberedValue(exitFactory)
                    }
                    val exitFunction = exitFactory as Function2<*, *, *>
                    composer.endGroup(false)
                    val itemContent = extra as ComposableBlock
                    val list = store as ObservableList
                    // The child body is AnimatedVisibilityContent case 0 with the host, key, item
                    // list and item content, so the child records this key's visibility in the
                    // host.
                    val block = ComposableBlocks.create(composer, -616195562, AnimatedVisibilityContent(0, contentHost, key, list, itemContent))
                    // Passes the transition, a matcher for this key, the combined modifier, the
                    // enter and exit specs, the exit factory and the child block.
                    androidx.compose.animation.a_2.a(subject as StateTransition, matcher, contentModifier, enter, exitSpec, exitFunction, block, composer, 12582912)
                }
                return Unit
            }
            else -> {
                val composer = p1 as GroupComposer
                // Kotlin evaluates infix and and xor left to right, so this is (p2 and 0xb) xor 2
                // == 0, the same test as in case 0.
                if (((p2 as Number).toInt() and 0xb xor 2) == 0 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val layoutScope = subject as ConstraintScope
                    // The scope is reset before the refs below are created, so every recomposition
                    // creates the avatar ref first and the badge ref second from a reset scope.
                    layoutScope.reset()
                    composer.startGroup(776768671)
                    val refs = layoutScope.refs().scope as ConstraintScope
                    val avatarRef = refs.createRef()
                    val badgeRef = refs.createRef()
                    val empty = EmptyModifier.INSTANCE
                    // The outer box is tied to the avatar reference with ProfileConstraints.AVATAR
                    // and aligns its content to the top start.
                    val avatarBox = ConstraintScope.constrain(empty, avatarRef, ProfileConstraints.AVATAR)
                    composer.startGroup(733328855)
                    val topStart = Alignments.TOP_START
                    val outerPolicy = BoxPolicies.remember(topStart, false, composer)
                    composer.startGroup(-1323940314)
                    val outerHash = composer.compoundKeyHash
                    val outerLocals = composer.currentLocals()
                    val constructor = NodeSetters.CONSTRUCTOR
                    val outerContent = Layouts.materializerOf(avatarBox)
                    // The applier check is computed once and reused for all three box nodes below;
                    // a wrong applier reports the error and then throws NullPointerException.
                    val validApplier = composer.applier is NodeApplier
                    if (!validApplier) {
                        Effects.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.SET_POLICY
                    Effects.updateNode(outerPolicy, setPolicy, composer)
                    val setLocals = NodeSetters.SET_LOCALS
                    Effects.updateNode(outerLocals, setLocals, composer)
                    val setHash = NodeSetters.SET_HASH
                    // The compound hash is written only on insertion or when it differs from the
                    // stored value.
                    if (composer.inserting || composer.rememberedValue() != outerHash) {
                        ComposeSteps.setCompoundHash(outerHash, composer, outerHash, setHash)
                    }
                    ComposeSteps.materialize(0, outerContent, NodeUpdater(composer), composer, 2058660585)
                    val sizedAvatar = androidx.compose.foundation.layout.c_2.j(empty, 102)
                    val circle = RoundShapes.CIRCLE
                    val clipped = ModifierExt.clip(sizedAvatar, circle)
                    val taskScope = host as ContextScope
                    val pickState = store as MutableValue
                    val avatarPick = extra as AvatarPick
                    // Clicking the clipped circular avatar runs AvatarClickAction with the task
                    // scope, the pick state and the current pick.
                    val clickable = androidx.compose.foundation.a_2.e(clipped, AvatarClickAction(taskScope, pickState, avatarPick))
                    val profileState = value as ProfileState
                    val isVip = profileState.isVip
                    val rectangle = Outlines.RECTANGLE
                    // VIP profiles get a modifier built with the premium color and the circle
                    // shape, and other profiles get the card background color.
                    val avatarModifier = if (isVip) {
                        val premium = AppColors.PREMIUM
                        clickable.then(androidx.compose.foundation.a_2.b(android.support.v4.media.session.h_2.q(empty, 2, premium, circle), premium, rectangle))
                    } else {
                        clickable.then(androidx.compose.foundation.a_2.b(empty, AppColors.CARD_BACKGROUND, rectangle))
                    }
                    val center = Alignments.CENTER
                    composer.startGroup(733328855)
                    // The inner box centers its children, namely the avatar image and the loading
                    // indicator.
                    val innerPolicy = BoxPolicies.remember(center, false, composer)
                    composer.startGroup(-1323940314)
                    val innerHash = composer.compoundKeyHash
                    val innerLocals = composer.currentLocals()
                    val innerContent = Layouts.materializerOf(avatarModifier)
                    if (!validApplier) {
                        Effects.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Effects.updateNode(innerPolicy, setPolicy, composer)
                    Effects.updateNode(innerLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != innerHash) {
                        ComposeSteps.setCompoundHash(innerHash, composer, innerHash, setHash)
                    }
                    innerContent.invoke(NodeUpdater(composer), composer, 0)
                    composer.startGroup(2058660585)
                    val context = composer.consume(PlatformLocals.CONTEXT) as Context
                    // The request uses the avatar URL as its data and, as a string, as both cache
                    // keys; memory and disk caching are enabled, and defaults are applied last
                    // before building.
                    val request = RequestBuilder(context)
                    val user: ProfileUser = profileState.user
                    request.data = user.avatarUrl
                    request.memoryCacheKey(user.avatarUrl.toString())
                    request.diskCacheKey = user.avatarUrl.toString()
                    request.diskCachePolicy = CachePolicy.ENABLED
                    request.memoryCachePolicy = CachePolicy.ENABLED
                    request.applyDefaults()
                    // This painter is remembered on every composition even when another source
                    // ends up drawn, and its state alone drives the loading indicator below.
                    val painter = Painters.rememberPainter(request.build(), composer, 8)
                    // Sources are tried in order: the profile's avatar URL, then a picked URI,
                    // then a bundled drawable; each branch has its own group key, so switching
                    // sources never reuses another branch's slots.
                    if (user.avatarUrl != null) {
                        composer.startGroup(347289098)
                        AvatarViews.avatarImage(painter, composer, 0)
                        composer.endGroup(false)
                    } else {
                        val pickedUri: Uri? = avatarPick.uri
                        if (pickedUri != null) {
                            composer.startGroup(347387678)
                            AvatarViews.avatarImage(Painters.rememberPainter(pickedUri, composer, 8), composer, 0)
                            composer.endGroup(false)
                        } else {
                            // Fallback drawable resource
                            composer.startGroup(347490877)
                            AvatarViews.avatarImage(Painters.rememberPainter(2131230809, composer, 0), composer, 0)
                            composer.endGroup(false)
                        }
                    }
                    composer.startGroup(2089422901)
                    // The spinner shows only while the URL painter is in a loading state, and it
                    // is emitted after the image inside the centered box.
                    if (painter.state.value is LoadingState) {
                        ProgressIndicators.circular(empty, 0L, 0.0f, 0L, 0, composer, 6, 30)
                    }
                    // These calls close the inner and outer avatar boxes before the badge box
                    // starts.
                    ComposeSteps.endGroups(composer, false, false, true, false)
                    ComposeSteps.endGroups(composer, false, false, true, false)
                    composer.endGroup(false)
                    // The badge box is placed on the badge reference with
                    // ProfileConstraints.BADGE.
                    val badgeBox = ConstraintScope.constrain(
                        androidx.compose.foundation.layout.a_2.m(empty, 0.0f, 72.0f, 0.0f, 0.0f, 13),
                        badgeRef,
                        ProfileConstraints.BADGE,
                    )
                    composer.startGroup(733328855)
                    val badgePolicy = BoxPolicies.remember(topStart, false, composer)
                    composer.startGroup(-1323940314)
                    val badgeHash = composer.compoundKeyHash
                    val badgeLocals = composer.currentLocals()
                    val badgeContent = Layouts.materializerOf(badgeBox)
                    if (!validApplier) {
                        Effects.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Effects.updateNode(badgePolicy, setPolicy, composer)
                    Effects.updateNode(badgeLocals, setLocals, composer)
                    if (composer.inserting || composer.rememberedValue() != badgeHash) {
                        ComposeSteps.setCompoundHash(badgeHash, composer, badgeHash, setHash)
                    }
                    ComposeSteps.materialize(0, badgeContent, NodeUpdater(composer), composer, 2058660585)
                    composer.startGroup(1234754149)
                    // The badge content appears only for VIP profiles, while the box node itself
                    // is emitted for every profile.
                    if (profileState.isVip) {
                        AvatarViews.premiumBadge(6, composer)
                    }
                    // The closing calls end the badge group and box, then the constraint group
                    // opened at the start of this case; every group start above needs its matching
                    // end to keep the slot table in step.
                    ComposeSteps.endGroups(composer, false, false, true, false)
                    composer.endGroup(false)
                    composer.endGroup(false)
                }
                return Unit
            }
        }
    }
}
