// Stand-in for ML Kit's internal logging (not served here): named loggers that write to the
// Android log under "MlKit" plus their name.
package com.google.android.gms.internal.mlkit_common;

import android.util.Log;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class zztd {

    private static final Map<String, zztd> LOGGERS = new ConcurrentHashMap<>();

    private final String tag;

    private zztd(String name) {
        this.tag = "MlKit" + name;
    }

    public static zztd zzb(String name) {
        return LOGGERS.computeIfAbsent(name, zztd::new);
    }

    public void log(String message) {
        Log.d(tag, message);
    }
}
