package navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.serialization.PostStyleNavType

/** Sets up a route argument by [kind]: its type, and for optional query arguments their default. */
class NavArgumentSetup(val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        when (kind) {
            13, 14 -> builder.type = NavType.StringType
            0, 29 -> builder.type = NavType.LongType
            1 -> builder.type = NavType.IntType
            2, 5, 11, 12, 20, 21, 25, 27, 28 -> {
                builder.type = NavType.BoolType
                builder.defaultValue = false
            }
            7, 10 -> {
                builder.type = NavType.IntType
                builder.defaultValue = 0
            }
            16, 17, 23 -> {
                builder.type = NavType.StringType
                builder.nullable = true
                builder.defaultValue = null
            }
            // creation_results' and edit_prompt's style, and the post of creation_results, avatar_details
            // and avatar_pack_preview (there optional, "null" for none): JSON of the object, read back as the object
            3, 9 -> builder.type = PostStyleNavType(false, 1)
            6, 22 -> builder.type = PostStyleNavType(false, 0)
            18 -> {
                builder.type = PostStyleNavType(true, 0)
                builder.nullable = true
                builder.defaultValue = null
            }
            4, 8, 19, 24, 26 -> builder.type = NavType.StringType
        }
    }
}
