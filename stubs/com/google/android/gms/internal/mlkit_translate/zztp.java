// Stand-in for ML Kit's internal logging (not served here): a translator log event under its shrunk
// name; zze sets the language pair and zzb the creation options.
package com.google.android.gms.internal.mlkit_translate;

public final class zztp {

    public zzus languages;
    public Object options;

    public zztp zze(zzus languages) {
        this.languages = languages;
        return this;
    }

    public zztp zzb(Object options) {
        this.options = options;
        return this;
    }

    @Override
    public String toString() {
        return "languages=" + languages + ", options=" + options;
    }
}
