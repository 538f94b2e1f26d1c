package database

typealias SqliteDatabaseWrapper = androidx.sqlite.db.framework.FrameworkSQLiteDatabase
