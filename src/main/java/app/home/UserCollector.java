/*
 * Flow collector for the HomeViewModel with two modes chosen by variant. Variant 0 takes a
 * Boolean, runs SetShowAvatarCoroutine on the main dispatcher and suspends emit until it finishes.
 * Any other variant takes a User and, when it is non-null, launches ProfileImageSyncCoroutine on
 * the IO dispatcher without waiting.
 */
package app.home;

import com.quarefen.magicapp.data.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.lifecycle.ViewModelKt;

public final class UserCollector implements FlowCollector {
   public final int variant;
   public final HomeViewModel viewModel;

   public UserCollector(HomeViewModel viewModel, int variant) {
      this.variant = variant;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      HomeViewModel viewModel = this.viewModel;
      switch(this.variant) {
      case 0: {
         boolean show = (Boolean)value;
         CoroutineDispatcher dispatcher = Dispatchers.getDefault();
         Object result = BuildersKt.withContext(Dispatchers.getMain(), new SetShowAvatarCoroutine(viewModel, show, null), completion);
         // withContext may return COROUTINE_SUSPENDED, which must be passed up so the caller
         // suspends; any finished result is replaced by Unit.
         return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
      }
      default: {
         User user = (User)value;
         if (user != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProfileImageSyncCoroutine(user, viewModel, null));
         }
         return Unit.INSTANCE;
      }
      }
   }
}
