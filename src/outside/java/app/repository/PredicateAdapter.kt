/*
 * Java Predicate that accepts a stored entry whose id equals the referenced entry's id.
 */
package app.repository

import entries.EntryReference
import entries.StoredEntry
import java.util.function.Predicate

class PredicateAdapter(private val predicate: EntryReference) : Predicate<StoredEntry> {
    override fun test(t: StoredEntry): Boolean {
        return t.id == predicate.id
    }
}
