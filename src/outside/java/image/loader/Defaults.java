/*
 * Exposes DefaultOptions.INSTANCE through a static field.
 */
package image.loader;

public abstract class Defaults {

    public static final DefaultOptions defaultOptions = DefaultOptions.INSTANCE;
}
