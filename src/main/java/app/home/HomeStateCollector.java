/*
 * Flow collector whose behaviour is fixed by variant at construction. Variant 0 ignores the
 * emitted value, updates the screen state and starts ScreenOpenCoroutine on the IO dispatcher in
 * the view model's scope. Every other variant reads the value as a Boolean, applies a StateUpdater
 * built from it, and on true pushes an ad event into adEvents. Each branch returns Unit without
 * suspending.
 */
package app.home;

import app.ads.AdAction;
import app.ads.AdRoute;
import app.avatar.StateUpdater;
import app.log.Logger;
import app.ui3.ScreenFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class HomeStateCollector implements FlowCollector {
   /**
    * Selects the branch in emit: 0, 1 and 2 have their own cases, and any other value takes the
    * default, which matches case 1 apart from the selector 13.
    */
   public final int variant;
   public final AvatarViewModel viewModel;

   public HomeStateCollector(AvatarViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      switch(this.variant) {
      case 0: {
         ScreenFactory update = new ScreenFactory(9);
         AvatarViewModel viewModel = this.viewModel;
         viewModel.updateScreenState(update);
         // The launch is not awaited, so emit returns before ScreenOpenCoroutine has run.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ScreenOpenCoroutine(viewModel, "ai_aging_video_screen", null));
         return Unit.INSTANCE;
      }
      case 1: {
         // Unboxing needs a non-null Boolean; null here throws NullPointerException.
         boolean success = (Boolean)value;
         Logger.log("HomeViewModel Avatar result: " + success);
         StateUpdater updater = new StateUpdater(success, 11);
         AvatarViewModel viewModel = this.viewModel;
         viewModel.updateState(updater);
         // The state is updated for both outcomes; the ad event follows only a true result.
         if (success) {
            AdAction action = AdAction.instance;
            viewModel.adEvents.tryEmit(action);
         }
         return Unit.INSTANCE;
      }
      case 2: {
         boolean success = (Boolean)value;
         StateUpdater updater = new StateUpdater(success, 12);
         AvatarViewModel viewModel = this.viewModel;
         viewModel.updateState(updater);
         if (success) {
            AdRoute route = AdRoute.instance;
            viewModel.adEvents.tryEmit(route);
         }
         return Unit.INSTANCE;
      }
      default: {
         boolean success = (Boolean)value;
         Logger.log("HomeViewModel Avatar result: " + success);
         StateUpdater updater = new StateUpdater(success, 13);
         AvatarViewModel viewModel = this.viewModel;
         viewModel.updateState(updater);
         if (success) {
            AdAction action = AdAction.instance;
            viewModel.adEvents.tryEmit(action);
         }
         return Unit.INSTANCE;
      }
      }
   }
}
