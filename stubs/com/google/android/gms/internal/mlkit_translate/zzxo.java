// Stand-in for ML Kit's internal usage logging (not served here): the features whose use is
// counted; zza is translation.
package com.google.android.gms.internal.mlkit_translate;

public enum zzxo {
    zza
}
