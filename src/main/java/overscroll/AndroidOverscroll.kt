/*
 * Gives foundation's edge-effect overscroll implementation a name in this package, opting into its
 * experimental, internal API.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package overscroll

typealias AndroidOverscroll = androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
