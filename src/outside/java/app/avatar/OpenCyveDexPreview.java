/*
 * Builds an avatar_pack_preview route string from a CyveDexRoute and navigates there. invoke
 * creates a fresh instance holding the route and runs it. With no post, the two flags go into the
 * query; otherwise the post is serialized as JSON and percent-encoded.
 */
package app.avatar;

import android.net.Uri;

import com.quarefen.magicapp.data.firebasedb.Post;
import com.google.gson.Gson;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import navigation.AppNavController;
import navigation.NavHelper;

/**
 * Coroutine body that turns an CyveDexRoute into a navigation call; the route arrives through
 * create and is read once in invokeSuspend.
 */
public final class OpenCyveDexPreview extends SuspendLambda implements Function2 {
    public Object route;
    public final AppNavController $navigator;

    public OpenCyveDexPreview(AppNavController navController, Continuation continuation) {
        super(2, continuation);
        this.$navigator = navController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        OpenCyveDexPreview openCyveDexPreview = new OpenCyveDexPreview(this.$navigator, continuation);
        openCyveDexPreview.route = obj;
        return openCyveDexPreview;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OpenCyveDexPreview) create((CyveDexRoute) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CyveDexRoute cyveDexRoute = (CyveDexRoute) this.route;
        // Any value that is not an CyveDexRoute ends here with NoWhenBranchMatchedException
        // rather than navigating.
        if (!(cyveDexRoute instanceof CyveDexRoute)) {
            throw new NoWhenBranchMatchedException();
        }
        Post post = cyveDexRoute.post;
        AppNavController navController = this.$navigator;
        // A null post is written literally as post=null rather than being left out.
        if (post == null) {
            // Example: showAvatar true and showCyveDex false give
            // avatar_pack_preview?post=null&showAvatar=true&showCyveDex=false, because the
            // booleans print as true or false.
            NavHelper.navigate(navController, "avatar_pack_preview?post=null&showAvatar=" + cyveDexRoute.showAvatar + "&showCyveDex=" + cyveDexRoute.showCyveDex, null, 6);
        } else {
            // Uri.encode escapes the JSON's braces, quotes and colons so the post fits in one
            // query value; the two flags are left out of this route.
            NavHelper.navigate(navController, "avatar_pack_preview?post=" + Uri.encode(new Gson().toJson(cyveDexRoute.post)), null, 6);
        }
        return Unit.INSTANCE;
    }
}
