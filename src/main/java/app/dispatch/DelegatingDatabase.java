/*
 * Wraps another OpenHelper, passing name lookups and write-ahead-logging changes to delegate and
 * exposing it through HasDatabase. Closing goes to the separate statement field, not to delegate.
 */
package app.dispatch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import db.Database;
import db.OpenHelper;
import db.Statement;

public final class DelegatingDatabase implements OpenHelper, HasDatabase {

    /**
     * Must be set before getDatabaseName or setWriteAheadLoggingEnabled is called, since both
     * dereference it.
     */
    public OpenHelper delegate;
    public DelegatingDatabase.ClosableStatement statement;

    @Override
    public OpenHelper getDatabase() {
        return delegate;
    }

    @Override
    public void close() {
        try {
            statement.close();
        } catch (IOException e) {
            // rethrown as is, without declaring or wrapping the checked exception
            throw sneakyThrow(e);
        }
    }

    @Override
    public Database compileStatement() {
        Objects.requireNonNull(statement);
        throw null;
    }

    @Override
    public String getDatabaseName() {
        return delegate.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        delegate.setWriteAheadLoggingEnabled(enabled);
    }

    /**
     * The unchecked cast to T lets a checked exception escape a method that does not declare it;
     * the RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ClosableStatement implements Database {

        @Override
        public void close() throws IOException {
            throw null;
        }
    }

    public static class SqlStatement implements Statement {

        public String sql;
        public ArrayList<Object> bindArgs;

    }
}
