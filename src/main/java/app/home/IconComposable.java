/*
 * Composable content for two icons, chosen by variant and exposed as the shared placeholderIcon
 * (0) and accountIcon (1). Each invoke casts its arguments to a Composer and a Number of change
 * bits. It then either skips the group or passes a drawable resource, loaded through va.a_2.M,
 * together with AppColors.iconTint to b2_2.a.
 */
package app.home;

import app.theme.AppColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.b2_2;

public final class IconComposable implements Function2 {
   public static final IconComposable placeholderIcon;
   public static final IconComposable accountIcon;
   /**
    * 0 selects the resource given by numeric id; any other value selects R.drawable.ic_account.
    */
   public final int variant;

   public IconComposable(int variant) {
      this.variant = variant;
   }

   static {
      placeholderIcon = new IconComposable(0);
      accountIcon = new IconComposable(1);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.variant) {
      case 0: {
         androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
         // Skip recomposition when nothing changed and skipping is allowed
         if ((((Number)changed).intValue() & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            b2_2.a(va.a_2.M(2131231025, composerImpl), null, null, AppColors.iconTint, composerImpl, 3128, 4);
         }
         return Unit.INSTANCE;
      }
      default: {
         androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
         // Same skip test as variant 0.
         if ((((Number)changed).intValue() & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
         } else {
            b2_2.a(va.a_2.M(com.quarefen.magicapp.R.drawable.ic_account, composerImpl), null, null, AppColors.iconTint, composerImpl,
                  3128, 4);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
