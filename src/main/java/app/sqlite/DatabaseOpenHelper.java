/*
 * Stores a DatabaseConfig given through setConfiguration and, under the instance lock, runs the
 * opening step before handing out the database.
 */
package app.sqlite;

import storage.OpenHelper;
import storage.SqliteDatabase;

import java.io.File;

final class DatabaseOpenHelper implements OpenHelper {
    private DatabaseConfig configuration;
    private boolean initialized;

    /**
     * Throws IllegalStateException whatever file is passed.
     */
    private void checkCopySource(File file) {
        throw new IllegalStateException("copyFromAssetPath and copyFromFile == null!");
    }

    private void openDatabase() {
        getDatabaseName();
        throw null;
    }

    @Override
    public final synchronized SqliteDatabase getDatabase() {
        // The flag is set only after openDatabase returns, so an exception there leaves it false
        // and the next call retries.
        if (!initialized) {
            openDatabase();
            initialized = true;
        }
        throw null;
    }

    @Override
    public final synchronized void close() {
        throw null;
    }

    @Override
    public final String getDatabaseName() {
        throw null;
    }

    final void setConfiguration(DatabaseConfig config) {
        configuration = config;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enable) {
        throw null;
    }
}
