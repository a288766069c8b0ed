/*
 * Hands out one lazily compiled statement, built from the SQL that createQuery returns, to one
 * user at a time. Callers that find it taken get a newly compiled statement instead, and release
 * frees the shared one.
 */
package app.sqlite;

import storage.SqliteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedStatement {
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private final StatementCompiler database;
    private volatile SqliteStatement cached;

    public SharedStatement(StatementCompiler database) {
        this.database = database;
    }

    public final SqliteStatement acquire() {
        database.checkAccess();
        if (inUse.compareAndSet(false, true)) {
            if (cached == null) {
                String sql = createQuery();
                cached = database.compileStatement(sql);
            }
            return cached;
        } else {
            String sql = createQuery();
            return database.compileStatement(sql);
        }
    }

    protected abstract String createQuery();

    public final void release(SqliteStatement statement) {
        // Only the cached statement clears the flag; any other statement passed in leaves it
        // unchanged.
        if (statement == cached) {
            inUse.set(false);
        }
    }
}
