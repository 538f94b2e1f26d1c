/*
 * No-argument callback that sends one ProcessStep to the QualeTixViewModel's onEvent and returns
 * Unit.
 */
package app.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChangeStepAction implements Function0 {
   // Selects which step is reported to the view model
   public final int variant;
   public final QualeTixViewModel viewModel;

   public ChangeStepAction(QualeTixViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      // Variant 0 sends ProcessStep.retry; every other value sends ProcessStep.success.
      switch(this.variant) {
      case 0: {
         ProcessStep step = ProcessStep.retry;
         // The shared constant is passed, so onEvent receives the same reference as
         // ProcessStep.retry.
         this.viewModel.onEvent(step);
         return Unit.INSTANCE;
      }
      default: {
         ProcessStep step = ProcessStep.success;
         this.viewModel.onEvent(step);
         return Unit.INSTANCE;
      }
      }
   }
}
