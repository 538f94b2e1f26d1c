// Stand-in for ML Kit's translation entry point (not served here). No translation model can be
// had here: the translator's "model" is the identity, so translate() returns the input text
// unchanged, downloadModelIfNeeded() has nothing to download and succeeds, and a closed
// translator fails its tasks with IllegalStateException.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Translation {

    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new IdentityTranslator(options);
    }

    private static final class IdentityTranslator implements Translator {

        private final TranslatorOptions options;
        private volatile boolean closed;

        IdentityTranslator(TranslatorOptions options) {
            this.options = options;
        }

        @Override
        public Task<Void> downloadModelIfNeeded() {
            if (closed) {
                return Tasks.forException(closedError());
            }
            return Tasks.forResult(null);
        }

        @Override
        public Task<String> translate(String input) {
            if (closed) {
                return Tasks.forException(closedError());
            }
            if (input == null) {
                return Tasks.forException(new IllegalArgumentException("Text to translate is null."));
            }
            return Tasks.forResult(input);
        }

        @Override
        public void close() {
            closed = true;
        }

        private IllegalStateException closedError() {
            return new IllegalStateException("Translator " + options.getSourceLanguage() + "->"
                    + options.getTargetLanguage() + " is closed.");
        }
    }
}
