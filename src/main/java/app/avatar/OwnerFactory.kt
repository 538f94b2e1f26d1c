/*
 * Builds a CyveDexRoute from the view model: key 0 carries showAvatar, any other key carries
 * showCyveDex.
 */
package app.avatar

class OwnerFactory(
    private val owner: AvatarViewModel,
    private val key: Int,
) : () -> CyveDexRoute {
    override fun invoke(): CyveDexRoute {
        return if (key == 0) {
            val ownerShowAvatar = owner.showAvatar
            CyveDexRoute(5, ownerShowAvatar, false)
        } else {
            CyveDexRoute(3, false, owner.showCyveDex)
        }
    }
}
