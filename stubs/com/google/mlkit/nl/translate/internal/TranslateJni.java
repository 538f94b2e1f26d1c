// Stand-in for ML Kit's native translation engine (not served here): one per language pair; b
// counts the translators that use it. No model can be had here, so the engine is the identity.
package com.google.mlkit.nl.translate.internal;

import java.util.concurrent.atomic.AtomicInteger;

public class TranslateJni {

    public final String sourceLanguage;
    public final String targetLanguage;
    public final AtomicInteger b = new AtomicInteger();

    public TranslateJni(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String translate(String input) {
        return input;
    }
}
