package app.routes

/** A screen of the avatar flow by its route, without arguments. */
class AvatarDestination(val route: String)

/** Where the pack details screen continues: a signed-in user picks a photo pack, others create one. */
object AvatarRoutes {
    val enabledDestination = AvatarDestination("avatar_pack_chooser")
    val disabledDestination = AvatarDestination("avatar_pack_creation")
}
