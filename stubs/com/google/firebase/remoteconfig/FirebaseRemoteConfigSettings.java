// Stand-in for Firebase Remote Config settings (not served here): the stand-in fetches from a
// local file, so there is no fetch interval or timeout to configure; the builder only builds.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {

    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {

        public Builder() {
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
