/*
 * Starts MainActivity with remote config values for the avatar tab and checks what the tab shows.
 * One test supplies a pack config and follows its banner button through to the pack details. The
 * other supplies two categories, one of them titled All with a style of its own, and checks that
 * All is listed only once. After each test the remote config values are set back to null.
 */
package app.avatar

import com.quarefen.magicapp.AppTestRunner
import com.quarefen.magicapp.MainActivity
import com.quarefen.magicapp.ScreenDriver
import com.quarefen.magicapp.TestGraph.remoteConfigValues
import org.json.JSONObject
import org.junit.After
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AppTestRunner::class)
class AvatarTabTest {
    @After
    fun noRunValues() = remoteConfigValues(null)

    @Test
    fun thePackBannerOfTheAvatarTabOpensThePackDetails() {
        val pack = """{"enable": true, "badge": {"enable": true, "text": "New"}, "count_avatars_per_style": 8,
            "cover": {"url": "", "type": "image"}, "details_title": "Pack of the season", "details_desc": "Ten styles",
            "main_title": "Avatar pack", "main_desc": "All styles at once", "main_btn_text": "Try the pack", "styles": []}"""
        // The pack JSON is stored as a string value, so JSONObject.quote escapes it; the styles
        // key is given an empty categories list.
        remoteConfigValues("""{"avatar_pack_android": ${JSONObject.quote(pack)}, "avatar_styles_2_0_android": "{\"categories\": []}"}""")
        ScreenDriver.start(MainActivity::class.java).use { screen ->
            assertNotNull(screen.find("Avatar pack"))
            screen.tap("Try the pack")

            assertNotNull(screen.find("Pack of the season"))
        }
    }

    /** A phone tall enough that the tab's categories show below its banners. */
    @Config(qualifiers = "w411dp-h914dp")
    @Test
    fun theAllCategoryWithStylesOfItsOwnIsListedOnce() {
        // Builds one active style's JSON, with a cover that points at an app drawable resource.
        fun style(id: Int, title: String) = """{"active": 1, "id": $id, "title": "$title", "phrase": "portrait", "position": 1,
            "cover": "android.resource://com.quarefen.magicapp/drawable/style_photo", "cover_type": "image"}"""
        val styles = """{"categories": [{"active": 1, "id": 0, "position": 0, "title": "All", "styles": [${style(1, "Own")}]},
            {"active": 1, "id": 1, "position": 1, "title": "Fantasy", "styles": [${style(11, "Mystical")}]}]}"""
        remoteConfigValues("""{"avatar_styles_2_0_android": ${JSONObject.quote(styles)}}""")
        ScreenDriver.start(MainActivity::class.java).use { screen ->
            assertNotNull(screen.find("Fantasy"))
            // Counts every semantics node whose text list holds exactly "All"; a count of 1 means
            // the All category is not repeated, even though it has a style of its own.
            assertEquals(1, screen.nodes().count { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "All" } })
        }
    }
}
