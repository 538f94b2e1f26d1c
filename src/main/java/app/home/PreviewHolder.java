/*
 * Wraps the two shared IconComposable instances as ComposableLambda values once, when the class
 * loads, each under a fixed integer key.
 */
package app.home;

public abstract class PreviewHolder {
   public static final androidx.compose.runtime.internal.ComposableLambda primaryContent;
   public static final androidx.compose.runtime.internal.ComposableLambda secondaryContent;

   static {
      IconComposable placeholder = IconComposable.placeholderIcon;
      // The false argument creates the lambda as untracked.
      primaryContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1377505421, false, placeholder);
      IconComposable account = IconComposable.accountIcon;
      secondaryContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1835064532, false, account);
   }
}
