package app.ads;

/**
 * Signal on the home tabs' ad channel: an aging video result is ready.
 */
public final class AdRoute {
   public static final AdRoute instance = new AdRoute();
}
