package app.avatar

import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class AvatarTabTest {
    @After
    fun noRunValues() = remoteConfigValues(null)

    @Test
    fun thePackBannerOfTheAvatarTabOpensThePackDetails() {
        val pack = """{"enable": true, "badge": {"enable": true, "text": "New"}, "count_avatars_per_style": 8,
            "cover": {"url": "", "type": "image"}, "details_title": "Pack of the season", "details_desc": "Ten styles",
            "main_title": "Avatar pack", "main_desc": "All styles at once", "main_btn_text": "Try the pack", "styles": []}"""
        remoteConfigValues("""{"avatar_pack_android": ${JSONObject.quote(pack)}, "avatar_styles_2_0_android": "{\"categories\": []}"}""")
        ScreenDriver.start(MainActivity::class.java).use { screen ->
            assertNotNull(screen.find("Avatar pack"))
            screen.tap("Try the pack")

            assertNotNull(screen.find("Pack of the season"))
        }
    }
}
