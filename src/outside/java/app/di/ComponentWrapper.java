/*
 * Holds one ComponentDelegate, fixed at construction, with no behaviour of its own.
 */
package app.di;

public final class ComponentWrapper {
    public final ComponentDelegate delegate;

    public ComponentWrapper(ComponentDelegate componentDelegate) {
        this.delegate = componentDelegate;
    }
}
