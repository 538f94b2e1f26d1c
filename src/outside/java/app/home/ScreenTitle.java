/*
 * Composable content for one HomeBottomTab, drawn in a given color. Variant 0 shows the tab's icon
 * from iconRes, and any other variant shows its title text from titleRes. Both first mask the
 * change bits and, when they equal 2 and B() returns true, call P() instead of drawing.
 */
package app.home;

import app.theme.AppTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.b2_2;
import q0.k6_2;

public final class ScreenTitle implements Function2 {
   public final int variant;
   /**
    * Used both as the icon tint argument and as the color set on the title style.
    */
   public final long color;
   public final HomeBottomTab tab;

   public ScreenTitle(HomeBottomTab tab, long color, int variant) {
      this.variant = variant;
      this.tab = tab;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.variant) {
      case 0: {
         v0.p_2 composerImpl = (v0.p_2)composer;
         if ((((Number)changed).intValue() & 0xb) == 2 && composerImpl.B()) {
            composerImpl.P();
         } else {
            b2_2.a(va.a_2.M(this.tab.iconRes, composerImpl), null, null, this.color, composerImpl, 56, 4);
         }
         return Unit.INSTANCE;
      }
      default: {
         v0.p_2 composerImpl = (v0.p_2)composer;
         if ((((Number)changed).intValue() & 0xb) == 2 && composerImpl.B()) {
            composerImpl.P();
         } else {
            String title = xe.b_2.S(this.tab.titleRes, composerImpl);
            // The label style is passed to l2.y_2.a together with color and the value from
            // se.h_2.m(12).
            l2.y_2 baseStyle = AppTypography.styles.label;
            long fontSize = se.h_2.m(12);
            k6_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  l2.y_2.a(baseStyle, this.color, fontSize, null, null, 0L, null, 0, 0L, null, null, 16777212), composerImpl, 0, 0, 65534);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
