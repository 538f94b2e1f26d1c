/*
 * Builds paywall composable content, one variant per kind. Kind 1 renders a kind 0 lambda with the
 * same flag, placement and activity inside AppTheme. Kind 0 picks a start route from the placement
 * and the activity's remote config, and passes it with a new nav controller to PaywallNavHost.
 * Other kinds lay out an Image with its Context through ImageContentLambda. invoke casts first and
 * second to the types its kind expects, so a mismatched constructor and kind throws
 * ClassCastException.
 */
package app.navigation.routes

import android.content.Context
import android.support.v4.media.session.h_2
import app.paywall.PaywallNavHost
import app.paywall.PaywallPlacement
import app.screens.SemanticsBinder
import app.theme.AppTheme
import app.ui3.ImageContentLambda
import b0.j_2
import b2.k0_2
import b2.z0_2
import com.quarefen.magicapp.data.firebasedb.Image
import com.quarefen.magicapp.ui.paywall.PaywallActivity
import d3.n_2
import d3.s_2
import i1.i_2
import java.io.Serializable
import v0.m_2
import v0.p_2
import v0.u0_2
import v0.v_2
import v0.B
import v0.K
import v0.P
import v0.U
import v0.g0
import v0.t
import z7.t0_2

class PaywallLambda : Function2<Any?, Any?, Any?> {
    val kind: Int
    val first: Any?
    val second: Any?
    val flag: Boolean

    /**
     * Always kind 2: first holds the Context, second the Image.
     */
    constructor(context: Context, image: Image, flag: Boolean) {
        kind = 2
        first = context
        second = image
        this.flag = flag
    }

    /**
     * Kind 0 casts first to PaywallPlacement, so a kind 0 or 1 lambda needs a placement here.
     */
    constructor(flag: Boolean, serializable: Serializable, activity: PaywallActivity, kind: Int) {
        this.kind = kind
        this.flag = flag
        first = serializable
        second = activity
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val composer = o as p_2
                // With o1 = 2, 2 and 0xb is 2, so if composer.B() is true only P() runs; with o1 =
                // 3 the mask gives 3 and the content is built.
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val navController = h_2.O(arrayOf<t0_2>(), composer)
                    val placement = first as PaywallPlacement
                    val activity = second as PaywallActivity
                    // A null config or switch counts as disabled, since each test compares with
                    // true; with no config every placement other than OB_UPSALE starts at
                    // video_paywall.
                    val checkboxPaywall = activity.remoteConfig.monetizeConfig()?.checkboxPaywall
                    // OB_UPSALE is tested first, so it starts at intro_offer_paywall whatever the
                    // switches say.
                    val switcherPaywall = activity.remoteConfig.monetizeConfig()?.switcherTwoButtonsPaywall
                    // Pick the start screen from the placement and the remote config switches
                    val startDestination = if (placement == PaywallPlacement.OB_UPSALE) {
                        "intro_offer_paywall"
                    } else if (placement.isOnboarding()) {
                        // Switcher wins over checkbox when both onboarding switches are enabled.
                        if (switcherPaywall?.onboarding?.enable == true) {
                            "switcher_two_buttons_paywall"
                        } else if (checkboxPaywall?.onboarding?.enable == true) {
                            "checkbox_paywall"
                        } else {
                            "video_paywall"
                        }
                    } else {
                        // In-app switches: checkbox and switcher both enabled gives
                        // switcher_two_buttons_paywall.
                        if (switcherPaywall?.inapp?.enable == true) {
                            "switcher_two_buttons_paywall"
                        } else if (checkboxPaywall?.inapp?.enable == true) {
                            "checkbox_paywall"
                        } else {
                            "video_paywall"
                        }
                    }
                    // Each start route is one registered by NavGraphLambda kind 0.
                    PaywallNavHost(navController, flag, placement, startDestination, composer, 8)
                }
                return Unit
            }
            1 -> {
                val composer = o as p_2
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val serializable = first as Serializable
                    val activity = second as PaywallActivity
                    // The content is a new kind 0 lambda, so the start route is chosen inside
                    // AppTheme.
                    AppTheme(
                        false,
                        d1.f_2.b(composer, 853818060, PaywallLambda(flag, serializable, activity, 0)),
                        composer,
                        48
                    )
                }
                return Unit
            }
            else -> {
                val composer = o as p_2
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.d(i_2.a, 1.0f)
                    var measurer = j_2.c(-270267587, -3687241, composer)
                    val empty = m_2.a
                    // Three objects follow one pattern: when the composer hands back m_2.a, a new
                    // one is built and stored with g0, otherwise the returned one is used.
                    if (measurer === empty) {
                        measurer = s_2()
                        composer.g0(measurer)
                    }
                    composer.t(false)
                    val measurerState = measurer as s_2
                    composer.U(-3687241)
                    var scope = composer.K()
                    if (scope === empty) {
                        scope = n_2()
                        composer.g0(scope)
                    }
                    composer.t(false)
                    val layoutScope = scope as n_2
                    composer.U(-3687241)
                    var remeasure = composer.K()
                    if (remeasure === empty) {
                        remeasure = v_2.H(false)
                        composer.g0(remeasure)
                    }
                    composer.t(false)
                    // pair.first serves as the measure policy and pair.second goes to
                    // ImageContentLambda; both come from the same scope, remeasure value and
                    // measurerState.
                    val pair = com.google.android.play.core.appupdate.b_2.S(
                        layoutScope,
                        remeasure as u0_2,
                        measurerState,
                        composer
                    )
                    val measurePolicy = pair.first as k0_2
                    val onHelpersChanged = pair.second as Function0<Unit>
                    val semanticsModifier = j2.l.a(modifier, false, SemanticsBinder(measurerState, 6))
                    val flag = this.flag
                    val context = first as Context
                    val image = second as Image
                    // The layout gets the semantics modifier, the image content and the measure
                    // policy.
                    z0_2.a(
                        semanticsModifier,
                        d1.f_2.b(
                            composer,
                            -819894182,
                            ImageContentLambda(layoutScope, onHelpersChanged, context, image, flag)
                        ),
                        measurePolicy,
                        composer,
                        48
                    )
                    composer.t(false)
                }
                return Unit
            }
        }
    }
}
