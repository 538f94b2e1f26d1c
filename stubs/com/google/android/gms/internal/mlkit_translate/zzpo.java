// Stand-in for ML Kit's internal logging (not served here): the builder of a translator's creation
// options; zzd builds them. On-device creation carries no further settings.
package com.google.android.gms.internal.mlkit_translate;

public final class zzpo {

    public Options zzd() {
        return new Options();
    }

    /** The built creation options. */
    public static final class Options {

        public final boolean onDevice = true;

        @Override
        public String toString() {
            return "onDevice=" + onDevice;
        }
    }
}
