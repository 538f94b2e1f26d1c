/*
 * One-argument callback that wraps a Boolean in a new LoadingState and sends it to the
 * QualeTixViewModel's onEvent.
 */
package app.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingToggleAction implements Function1 {
   public final int variant;
   public final QualeTixViewModel viewModel;

   public LoadingToggleAction(QualeTixViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      int variant = this.variant;
      // The value is unboxed before the switch, so a null or non-Boolean argument throws before
      // any event is sent.
      boolean show = (Boolean)value;
      switch(variant) {
      case 0: {
         LoadingState state = new LoadingState(show);
         this.viewModel.onEvent(state);
         return Unit.INSTANCE;
      }
      default: {
         LoadingState state = new LoadingState(show);
         this.viewModel.onEvent(state);
         return Unit.INSTANCE;
      }
      }
   }
}
