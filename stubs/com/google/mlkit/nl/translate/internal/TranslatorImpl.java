// Stand-in for ML Kit's translator (not served here). No translation model can be had here, so its
// engine is the identity: translate() gives back the input, downloadModelIfNeeded() succeeds, and a
// closed translator fails its tasks with IllegalStateException.
package com.google.mlkit.nl.translate.internal;

import android.util.Log;
import com.google.android.gms.internal.mlkit_translate.zzxo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.sdkinternal.CloseGuard;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import javax.inject.Provider;

public class TranslatorImpl implements Translator {

    public final TranslatorOptions options;
    public final ModelManager modelManager;
    public final Provider<TranslateJni> jniProvider;
    public final TranslatorLogger logger;
    /**
     * This stub stores the executor but never uses it: every task is completed on the calling
     * thread.
     */
    public final Executor executor;
    public final Downloads downloads;
    public CloseGuard closeGuard;
    private final AtomicBoolean closed = new AtomicBoolean();

    public TranslatorImpl(TranslatorOptions options, ModelManager modelManager, TranslateJni jni,
            TranslatorLogger logger, Executor executor, Downloads downloads) {
        this.options = options;
        this.modelManager = modelManager;
        this.jniProvider = () -> jni;
        this.logger = logger;
        this.executor = executor;
        this.downloads = downloads;
    }

    @Override
    public Task<Void> downloadModelIfNeeded() {
        if (closed.get()) {
            return Tasks.forException(closedError());
        }
        // Nothing is downloaded here. The pair is only marked in Downloads and the task succeeds
        // at once, whereas ML Kit fetches the model in the background and that fetch can fail.
        downloads.markDownloaded(options.getSourceLanguage(), options.getTargetLanguage());
        return Tasks.forResult(null);
    }

    @Override
    public Task<String> translate(String input) {
        if (closed.get()) {
            return Tasks.forException(closedError());
        }
        if (input == null) {
            return Tasks.forException(new IllegalArgumentException("Text to translate is null."));
        }
        // The identity engine returns the input unchanged, and the task is already finished when
        // returned. ML Kit runs the translation with the downloaded model on its background
        // executor.
        return Tasks.forResult(jniProvider.get().translate(input));
    }

    @Override
    public void close() {
        if (closeGuard != null) {
            closeGuard.close();
        } else {
            release();
        }
    }

    /** The close action: the translator stops serving and gives up its use of the engine. */
    public void release() {
        if (closed.compareAndSet(false, true)) {
            jniProvider.get().b.decrementAndGet();
        }
    }

    private IllegalStateException closedError() {
        return new IllegalStateException("Translator " + options.getSourceLanguage() + "->"
                + options.getTargetLanguage() + " is closed.");
    }

    /** Makes translators; its parts are shared by all the translators it makes. */
    public static class Factory {

        public final Logging logging = new Logging();
        public final JniCache jniCache = new JniCache();
        public final ExecutorProvider executorProvider = new ExecutorProvider();
        public final Downloads downloads = new Downloads();
        public final ModelManager modelManager = new ModelManager(downloads);
        public final CloseGuard.Factory closeGuardFactory = new CloseGuard.Factory();
        public final UsageLogger usageLogger = new UsageLogger();
    }

    /** The event factory and the logger that translator events go through. */
    public static final class Logging {

        public final EventFactory eventFactory = new EventFactory();
        public final EventLogger eventLogger = new EventLogger();
    }

    public static final class EventFactory {

        public String describe(long number, Object kind, Object event) {
            return "#" + number + " " + kind + " " + event;
        }
    }

    public static final class EventLogger {

        public void log(String event) {
            Log.d("MlKitTranslate", event);
        }
    }

    /** One engine per language pair. */
    public static final class JniCache {

        private final Map<String, TranslateJni> engines = new ConcurrentHashMap<>();

        public TranslateJni get(Object key) {
            TranslatorOptions options = (TranslatorOptions) key;
            return engines.computeIfAbsent(options.getSourceLanguage() + "->" + options.getTargetLanguage(),
                    pair -> new TranslateJni(options.getSourceLanguage(), options.getTargetLanguage()));
        }
    }

    /** The background executor, given through a provider. */
    public static final class ExecutorProvider {

        private final Executor executor = Executors.newSingleThreadExecutor();

        public final Provider<Executor> delegate = () -> executor;
    }

    /** The language pairs whose model is on the device. */
    public static final class Downloads {

        private final Map<String, Boolean> downloaded = new ConcurrentHashMap<>();

        public void markDownloaded(String sourceLanguage, String targetLanguage) {
            downloaded.put(sourceLanguage + "->" + targetLanguage, true);
        }

        public boolean isDownloaded(String sourceLanguage, String targetLanguage) {
            return downloaded.containsKey(sourceLanguage + "->" + targetLanguage);
        }
    }

    /** Answers whether a language pair's model is on the device. */
    public static final class ModelManager {

        private final Downloads downloads;

        public ModelManager(Downloads downloads) {
            this.downloads = downloads;
        }

        public boolean isModelDownloaded(TranslatorOptions options) {
            return downloads.isDownloaded(options.getSourceLanguage(), options.getTargetLanguage());
        }
    }

    /** Counts the use of each feature. */
    public static final class UsageLogger {

        public final Sink sink = new Sink();
    }

    public static final class Sink {

        private final Map<zzxo, Integer> counts = new ConcurrentHashMap<>();

        public void zza(zzxo feature) {
            counts.merge(feature, 1, Integer::sum);
        }

        public int count(zzxo feature) {
            Integer count = counts.get(feature);
            return count == null ? 0 : count;
        }
    }
}
