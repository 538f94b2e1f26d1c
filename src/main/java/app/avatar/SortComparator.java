/*
 * Comparator whose kind picks both the element type and the order: categories or styles by
 * position, and posts by date.
 */
package app.avatar;

import com.quarefen.magicapp.data.firebasedb.Post;
import com.quarefen.magicapp.data.firebasedb.Style;
import com.quarefen.magicapp.data.remoteconfig.Category;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object o, Object object2) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 sort ascending, so positions 3, 1, 2 come out as 1, 2, 3;
                // compareValues places null positions first.
                return ComparisonsKt.compareValues(((Category) o).getPosition(), ((Category) object2).getPosition());
            case 1:
                return ComparisonsKt.compareValues(((Style) o).getPosition(), ((Style) object2).getPosition());
            case 2:
                // The Post arguments are swapped, which gives descending dates with the newest
                // first; any kind other than 0 or 1 behaves like 2.
                return ComparisonsKt.compareValues(((Post) object2).getDate(), ((Post) o).getDate());
            default:
                return ComparisonsKt.compareValues(((Post) object2).getDate(), ((Post) o).getDate());
        }
    }
}
