/*
 * Orders posts by date, newest first, by comparing the second post's date with the first's.
 * Kotlin's compareValues ranks null lowest, so posts without a date sort last.
 */
package app.profile;

import com.quarefen.magicapp.data.firebasedb.Post;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PostDateComparator implements Comparator {
    public final int variant;

    public PostDateComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Every variant runs the same comparison, so the value passed to the constructor does not
        // change the order.
        switch (this.variant) {
            case 0:
                return ComparisonsKt.compareValues(((Post) obj2).getDate(), ((Post) obj).getDate());
            case 1:
                return ComparisonsKt.compareValues(((Post) obj2).getDate(), ((Post) obj).getDate());
            default:
                return ComparisonsKt.compareValues(((Post) obj2).getDate(), ((Post) obj).getDate());
        }
    }
}
