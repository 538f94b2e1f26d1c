/*
 * Click action that shares the currently selected post image to one chosen social app. It looks up
 * the image at the state's index and falls back to an empty URL when that image has none. It then
 * reads the package name of the items entry at its own index. The share starts through
 * StringResources.shareImage with the captured scope and a no-op completion.
 */
package app.ui3;

import android.content.Context;

import com.quarefen.magicapp.data.firebasedb.Image;

import java.util.ArrayList;

import app.ui6.StringResources;
import creation.events.CreationState;
import creation.events.ShareImageData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class ShareImageAction implements Function0 {
    public final Context context;
    public final ArrayList items;
    public final int index;
    public final CreationState state;
    public final CoroutineScope scope;

    public ShareImageAction(CreationState state, Context context, ArrayList items, int i, CoroutineScope scopeHolder) {
        this.state = state;
        this.context = context;
        this.items = items;
        this.index = i;
        this.scope = scopeHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // There is no bounds check, so a state index outside the post's image list throws here
        // before anything is shared.
        String str = ((Image) this.state.getPost().getImages().get(this.state.getIndex())).getImageURL();
        String imageURL = str == null ? "" : str;
        // index picks the share target from items and is separate from the state's image index.
        StringResources.shareImage(this.context, ((ShareImageData) this.items.get(this.index)).getSocialMedia().getPackageName(), imageURL, this.scope, EmptyCallback.INSTANCE);
        return Unit.INSTANCE;
    }
}
