// Stand-in for ML Kit's internal logging (not served here): the language pair of a translator's log
// events, under its shrunk name.
package com.google.android.gms.internal.mlkit_translate;

public final class zzus {

    public final String sourceLanguage;
    public final String targetLanguage;

    zzus(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public String toString() {
        return sourceLanguage + "->" + targetLanguage;
    }
}
