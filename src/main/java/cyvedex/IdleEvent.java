/*
 * Field-less StateEvent exposed as one shared static instance.
 */
package cyvedex;

public final class IdleEvent extends StateEvent {
    public static final IdleEvent instance = new IdleEvent();
}
