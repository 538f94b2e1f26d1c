package app.video

import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ScreenCallbacksTest {
    @After
    fun noRunValues() = remoteConfigValues(null)

    @Test
    fun theArtTabOpensOnItsPromptAndTheConfigsStyles() {
        remoteConfigValues("""{"show_arts": true, "recent_work": "{\"works\": []}"}""")
        ScreenDriver.start(MainActivity::class.java).use { main ->
            main.tap("Ai art")
            assertNotNull(main.find("Enter text"))
            assertNotNull(main.find("Styles"))
            // The first of the config's prompt styles
            assertNotNull(main.find("Magic"))
        }
    }
}
