/*
 * Orders Style objects by getPosition ascending; compareValues puts a null position before any
 * non-null one, and two nulls compare equal.
 */
package app.ads2;

import com.quarefen.magicapp.data.firebasedb.Style;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class StylePositionComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((Style) obj).getPosition(), ((Style) obj2).getPosition());
    }
}
