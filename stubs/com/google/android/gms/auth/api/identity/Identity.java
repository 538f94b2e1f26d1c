// Stand-in for Google Identity's entry point (play-services-auth; Google Play services are not here):
// hands out the plain sign-in client.
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context);
    }
}
