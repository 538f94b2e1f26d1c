// Stand-in for ML Kit's translator (not served here). No translation model can be had here, so
// translate() gives back the input text unchanged; the tasks complete as the real ones do.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import java.io.Closeable;

public interface Translator extends Closeable {

    Task<Void> downloadModelIfNeeded();

    Task<String> translate(String input);

    @Override
    void close();
}
