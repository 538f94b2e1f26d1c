package screens

import app.routes.AvatarRoutes

/**
 * The avatar tab's destinations: a picked style goes on to the photo pack chooser when the user
 * already has avatar models, else to a new pack; the pack banner opens the pack's details.
 */
object NavRoutes {
    @JvmField
    val PREMIUM_ROUTE: String = AvatarRoutes.enabledDestination.route

    @JvmField
    val FREE_ROUTE: String = AvatarRoutes.disabledDestination.route

    @JvmField
    val SNACK_ROUTE: String = "avatar_pack_details_screen"
}
