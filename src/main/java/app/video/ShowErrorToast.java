/*
 * One-shot suspend lambda that shows the something_went_wrong string as a long Toast in the stored
 * Context.
 */
package app.video;

import android.content.Context;
import android.widget.Toast;

import com.quarefen.magicapp.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Context context;

   public ShowErrorToast(Context context, Continuation completion) {
      super(2, completion);
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The incoming value is ignored; each copy needs only the Context.
      return (Continuation)(new ShowErrorToast(this.context, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShowErrorToast)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The 1 is Toast.LENGTH_LONG. Toast needs a thread with a Looper, such as the main thread,
      // and this body does not switch dispatcher, so the caller decides the thread.
      Toast.makeText(this.context, R.string.something_went_wrong, 1).show();
      return Unit.INSTANCE;
   }
}
