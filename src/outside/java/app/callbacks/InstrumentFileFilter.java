/*
 * Accepts or rejects file names by an integer kind. Kinds 0 to 3 delegate to Facebook SDK
 * instrumentation helpers, and the remaining kinds match fixed name prefixes.
 */
package app.callbacks;

import com.facebook.internal.instrument.InstrumentUtility;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.io.File;
import java.io.FilenameFilter;

public final class InstrumentFileFilter implements FilenameFilter {
    public final /* synthetic */ int kind;

    public /* synthetic */ InstrumentFileFilter(int i) {
        this.kind = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            case 0:
                return InstrumentUtility.b(file, str);
            case 1:
                return InstrumentUtility.a(file, str);
            case 2:
                return InstrumentUtility.c(file, str);
            case 3:
                return ErrorReportHandler.b(file, str);
            case 4:
                return str.startsWith("aqs.");
            case 5:
                return str.startsWith(".ae");
            case 6:
                return str.startsWith("event");
            default:
                // Kind 7 and any other value accept names that start with event but do not end in
                // an underscore, so event1 passes and event1_ fails, while kind 6 accepts both.
                return str.startsWith("event") && !str.endsWith("_");
        }
    }
}
