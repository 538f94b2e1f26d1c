/*
 * One-shot suspend lambda that applies a StateUpdater built from show and selector 10 to the
 * HomeViewModel; UserCollector runs it through withContext on the main dispatcher.
 */
package app.home;

import app.avatar.StateUpdater;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetShowAvatarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HomeViewModel viewModel;
   public final boolean show;

   public SetShowAvatarCoroutine(HomeViewModel viewModel, boolean show, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.show = show;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is ignored; each copy carries only the view model and the flag.
      return (Continuation)(new SetShowAvatarCoroutine(this.viewModel, this.show, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Casting to CoroutineScope throws ClassCastException for any other first argument.
      return ((SetShowAvatarCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The update runs on whatever dispatcher the caller chose; this body does not switch
      // threads.
      this.viewModel.updateState(new StateUpdater(this.show, 10));
      return Unit.INSTANCE;
   }
}
