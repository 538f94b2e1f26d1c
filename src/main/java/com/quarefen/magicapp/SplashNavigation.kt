package com.quarefen.magicapp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.callbacks2.StateReducer
import app.splash.SplashViewModel
import app.splash.StartAction

/**
 * The splash activity's own graph, starting at "splash_screen"; its destinations are registered by
 * [StateReducer] kind 12, which takes the controller and the start source.
 */
@Composable
fun SplashNavHost(navController: NavHostController, viewModel: SplashViewModel, startedFrom: StartAction) {
    NavHost(
        navController = navController,
        startDestination = "splash_screen",
        builder = { StateReducer(12, navController, startedFrom)(this) }
    )
}

/**
 * Shows [route] in the splash graph. The navigation runs as an effect, once for each route and
 * start source, not on every recomposition.
 */
@Composable
fun navigateToRoute(navController: NavHostController, route: String, startedFrom: StartAction) {
    LaunchedEffect(route, startedFrom) {
        navController.navigate(route)
    }
}

/** The splash error dialog over [error]; [onDismissRequest] runs when it is dismissed. */
@Composable
fun ErrorDialog(onDismissRequest: () -> Unit, error: com.quarefen.magicapp.data.ErrorData) =
    android.support.v4.media.session.AppComposeUtils.ErrorDialog(onDismissRequest, error, androidx.compose.runtime.currentComposer, 0)
