package app.paywall2

import android.content.Context
import app.di.MainActivityLauncher
import com.quarefen.magicapp.MainActivity

/** The switcher paywall's state under the name its screen and callbacks use. */
typealias PaywallState = State

/** The product model the switcher paywall shares with the checkbox paywall. */
typealias ProductUi = app.paywall.model.ProductUi

/** Starts the main screen through the activity's companion. */
internal suspend fun MainActivity.Companion.launchMainActivity(context: Context) =
    MainActivityLauncher().launchMainActivity(context)

/** The placement's name as analytics reports it. */
val dd.CloseButtonType.source: String get() = value
