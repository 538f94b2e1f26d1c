/*
 * Suspend lambda that turns one HomeEvent into a UI effect. Each call to invoke builds a fresh
 * handler through create, stores the event in it and runs invokeSuspend once. That run either
 * writes a route into errorState or passes a route string with navigator to z7.r_2.p. Every copy
 * shares the same navigator and errorState, so all events reach one NavHostController and one
 * MutableState.
 */
package app.home;

import com.quarefen.magicapp.data.ErrorData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HomeEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create on the fresh copy; the constructor leaves it null.
    */
   public Object event;
   public final androidx.compose.runtime.MutableState errorState;
   public final androidx.navigation.NavHostController navigator;

   public HomeEventHandler(androidx.navigation.NavHostController navigator, androidx.compose.runtime.MutableState errorState, Continuation completion) {
      super(2, completion);
      this.navigator = navigator;
      this.errorState = errorState;
   }

   @Override
   public final Continuation create(Object event, Continuation completion) {
      HomeEventHandler handler = new HomeEventHandler(this.navigator, this.errorState, completion);
      handler.event = event;
      return (Continuation)handler;
   }

   @Override
   public final Object invoke(Object event, Object completion) {
      // The cast makes any argument that is not a HomeEvent fail with ClassCastException before
      // the body runs; Unit is passed as the first result.
      return ((HomeEventHandler)this.create((HomeEvent)event, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows the exception if result holds a failure instead of a value.
      ResultKt.throwOnFailure(result);
      HomeEvent event = (HomeEvent)this.event;
      if (event instanceof OpenQualeTixScreen) {
         String route = ((OpenQualeTixScreen)event).getRoute();
         // For this event the route goes into errorState, not to the navigator.
         this.errorState.setValue(route);
      } else {
         boolean openAvatars = event instanceof OpenMyAvatarsEvent;
         androidx.navigation.NavHostController navController = this.navigator;
         if (openAvatars) {
            OpenMyAvatarsEvent avatarsEvent = (OpenMyAvatarsEvent)event;
            // The flags are added as text, giving for example
            // my_avatars?showAvatar=true&showCyveDex=false.
            z7.r_2.p(navController, "my_avatars?showAvatar=" + avatarsEvent.showAvatar + "&showCyveDex=" + avatarsEvent.showCyveDex, null, 6);
         } else {
            // Any other type, null included, ends in NoWhenBranchMatchedException, so a new
            // HomeEvent subclass needs its own branch here.
            if (!(event instanceof ShowInternetError)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }

            kotlinx.serialization.json.Json json = kotlinx.serialization.json.Json.Default;
            // Uri.encode turns JSON braces, quotes, colons and slashes into %7B, %22, %3A and %2F,
            // so none of them appear raw in the route.
            ErrorData error = ((ShowInternetError)event).getError();
            // The error is serialized to JSON, URI-encoded and added after error= in the dialog route.
            z7.r_2.p(navController,
                  "internet_connection_error_dialog/error=".concat(android.net.Uri.encode(json.encodeToString(ErrorData.Companion.serializer(), error))),
                  null, 6);
         }
      }

      // Returns Unit at once; nothing in this body suspends.
      return Unit.INSTANCE;
   }
}
