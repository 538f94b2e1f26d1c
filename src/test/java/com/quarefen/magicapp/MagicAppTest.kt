/*
 * Checks that the running application holds the same preference and user repository instances the
 * graph provides, and that its static instance is the application itself.
 */
package com.quarefen.magicapp

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class MagicAppTest {
    @Test
    fun theApplicationIsInjectedWithTheGraphsSingletons() {
        val app = ApplicationProvider.getApplicationContext<MagicApp>()
        assertSame(TestGraph.graph.preferencesRepositoryProvider.get(), app.storePreferences)
        assertSame(TestGraph.graph.dataSourceProvider.get(), app.userRepository)
        assertSame(app, MagicApp.instance)
    }
}
