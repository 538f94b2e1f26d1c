package com.quarefen.magicapp.ui.paywall.data

/** Where a paywall was opened from, under the name the paywall activity reads it. */
typealias Placement = dd.CloseButtonType
