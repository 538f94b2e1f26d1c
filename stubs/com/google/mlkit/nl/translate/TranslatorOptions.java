// Stand-in for ML Kit's translator options (not served here): a source and a target language,
// each one of TranslateLanguage's codes; build() rejects any other.
package com.google.mlkit.nl.translate;

public final class TranslatorOptions {

    private final String sourceLanguage;
    private final String targetLanguage;

    private TranslatorOptions(String sourceLanguage, String targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getTargetLanguage() {
        return targetLanguage;
    }

    /**
     * Unlike ML Kit's builder, this stub has no setExecutor(), so the options carry no executor.
     */
    public static final class Builder {

        private String sourceLanguage;
        private String targetLanguage;

        public Builder() {
        }

        public Builder setSourceLanguage(String sourceLanguage) {
            this.sourceLanguage = sourceLanguage;
            return this;
        }

        public Builder setTargetLanguage(String targetLanguage) {
            this.targetLanguage = targetLanguage;
            return this;
        }

        public TranslatorOptions build() {
            checkLanguage("source", sourceLanguage);
            checkLanguage("target", targetLanguage);
            return new TranslatorOptions(sourceLanguage, targetLanguage);
        }

        private static void checkLanguage(String role, String language) {
            if (language == null || !TranslateLanguage.getAllLanguages().contains(language)) {
                throw new IllegalArgumentException("Unsupported " + role + " language: " + language);
            }
        }
    }
}
