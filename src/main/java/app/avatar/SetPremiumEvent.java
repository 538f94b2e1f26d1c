/*
 * Carries the premium flag that picks between the premium and free routes.
 */
package app.avatar;

public final class SetPremiumEvent extends AvatarUiEvent {
    public final boolean premium;

    public SetPremiumEvent(boolean premium) {
        this.premium = premium;
    }
}
