package app.migration;

import app.database.config.SupportDatabase;

/**
 * Migration between a start and an end schema version.
 */
public abstract class Migration {

    /**
     * Both versions are stored as given; the constructor does not check that startVersion is below
     * endVersion.
     */
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * Performs the migration on the given database.
     *
     * @param db The database to migrate.
     */
    public abstract void migrate(SupportDatabase db);
}
