/*
 * Entry activity that shows a statically held composable, loads styles into the shared
 * StyleCatalog and clears them on destroy, and registers itself with two injected repositories. It
 * creates an app-update manager first and then launches the update check on the IO dispatcher
 * within the activity's lifecycle scope.
 */
package com.quarefen.magicapp

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.fragment.app.a1_2
import androidx.lifecycle.lifecycleScope
import app.qualetix.QualeTixRepository2
import app.analytics.Analytics
import app.avatar.store.CreationArgs
import app.di.CheckAppUpdateJob
import app.di.ComposableHolder
import app.profile.PreferencesRepository
import app.ui2.StyleCatalog
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.e_2
import com.google.android.play.core.install.InstallStateUpdatedListener
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var savedStateRepository: Analytics
    @Inject
    lateinit var storePreferences: PreferencesRepository
    @Inject
    lateinit var creationArgs: CreationArgs
    @Inject
    lateinit var qualeTixRepository: QualeTixRepository2
    lateinit var appUpdateManager: e_2

    @JvmField
    val interval = 24L

    @JvmField
    val updateListener = InstallStateUpdatedListener { }

    /**
     * Registered in a field initializer, so registration happens before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    @JvmField
    val activityLauncher =
        registerForActivityResult(a1_2(6)) { }

    companion object

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent(content = ComposableHolder.overlayComposable as @Composable () -> Unit)
        StyleCatalog.loadStyles(this)
        // Inside run, this refers to the Analytics instance, so the activity is passed with an
        // explicit label.
        savedStateRepository.run {
            (creationArgs as CreationArgs).add(this@MainActivity)
            (qualeTixRepository as QualeTixRepository2).add(this@MainActivity)
        }
        // Assigned before the update check is launched.
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // lifecycleScope cancels this job when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            CheckAppUpdateJob(this@MainActivity).run()
        }
    }

    public override fun onDestroy() {
        super.onDestroy()
        // StyleCatalog.styles is shared state; clearing it here undoes what loadStyles added in
        // onCreate.
        StyleCatalog.styles.clear()
    }
}
