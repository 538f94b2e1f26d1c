package alledor.state

import base.UiEffect

/** The one-shot effects of the AI art screen (navigation, paywall, sheets, rewarded ad). */
abstract class AlleDorEffect : UiEffect
