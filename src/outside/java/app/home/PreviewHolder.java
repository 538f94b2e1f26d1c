package app.home;

/**
 * Holds the two icon lambdas wrapped once for composition; the constant keys must stay stable.
 */
public abstract class PreviewHolder {
   public static final d1.a_2 primaryContent;
   public static final d1.a_2 secondaryContent;

   static {
      // IconComposable must already be initialized here; its static block creates these instances.
      IconComposable placeholder = IconComposable.placeholderIcon;
      primaryContent = new d1.a_2(-1377505421, false, placeholder);
      IconComposable account = IconComposable.accountIcon;
      secondaryContent = new d1.a_2(1835064532, false, account);
   }
}
