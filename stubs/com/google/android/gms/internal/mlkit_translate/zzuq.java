// Stand-in for ML Kit's internal logging (not served here): the builder of a language pair (zzus);
// zza sets the source, zzb the target and zzc builds.
package com.google.android.gms.internal.mlkit_translate;

public final class zzuq {

    private String sourceLanguage;
    private String targetLanguage;

    public zzuq zza(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
        return this;
    }

    public zzuq zzb(String targetLanguage) {
        this.targetLanguage = targetLanguage;
        return this;
    }

    public zzus zzc() {
        return new zzus(sourceLanguage, targetLanguage);
    }
}
