package app.ads;

/**
 * Signal on the home tabs' ad channel: an avatar or avatar pack result is ready.
 */
public final class AdAction {
   public static final AdAction instance = new AdAction();
}
