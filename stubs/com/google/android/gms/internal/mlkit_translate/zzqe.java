// Stand-in for ML Kit's internal logging (not served here): the kinds of translator log events.
package com.google.android.gms.internal.mlkit_translate;

public enum zzqe {
    ON_DEVICE_TRANSLATOR_CREATE,
    ON_DEVICE_TRANSLATOR_TRANSLATE,
    ON_DEVICE_TRANSLATOR_CLOSE
}
