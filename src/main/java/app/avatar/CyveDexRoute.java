package app.avatar;

import com.quarefen.magicapp.data.firebasedb.Post;

import ui.UiAction;

public final class CyveDexRoute implements UiAction {
    public final Post post;
    public final boolean showAvatar;
    public final boolean showCyveDex;

    // Bits 2 and 4 of the mask fall back to false for the matching flag; the post is always null here.
    public CyveDexRoute(int defaultsMask, boolean showAvatarValue, boolean showCyveDexValue) {
        boolean z2 = (defaultsMask & 2) != 0 ? false : showAvatarValue;
        boolean z3 = (defaultsMask & 4) != 0 ? false : showCyveDexValue;
        this.post = null;
        this.showAvatar = z2;
        this.showCyveDex = z3;
    }
}
