package app.migration;

import app.database.config.SupportDatabase;

/**
 * Callback run after a migration.
 */
public interface PostMigrateListener {
    /**
     * Receives the database the migration ran against, after the migration has finished.
     */
    void onPostMigrate(SupportDatabase db);
}
