/*
 * StateEvent carrying one boolean, fixed when constructed.
 */
package cyvedex;

public final class FlagEvent extends StateEvent {

    public final boolean enabled;

    public FlagEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
