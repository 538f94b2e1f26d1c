/*
 * Gives AndroidX's framework SQLite database a local name; the suppressions let it resolve.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package database

typealias SqliteDatabaseWrapper = androidx.sqlite.db.framework.FrameworkSQLiteDatabase
