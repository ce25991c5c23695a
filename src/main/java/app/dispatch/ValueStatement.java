/*
 * Binds a value into an acquired statement and returns the count from executeForCount; subclasses
 * supply bind.
 */
package app.dispatch;

import db.Statement;

public abstract class ValueStatement<T> extends StatementHolder {

    public ValueStatement(ClickHandler ch) {
        super(ch);
    }

    public abstract void bind(Statement sqlStatement, T val);

    public final int executeAndReturn(T val) {

        int res;

        final Statement stmt = acquire();
        try {

            bind(stmt, val);

            res = stmt.executeForCount();

        } catch (Throwable e) {
            // If binding or executing fails, the statement goes to release before the error is
            // rethrown. On success, the inUse flag is cleared only when the holder's own statement
            // was used.
            release(stmt);
            throw e;
        }

        if (stmt == statement) {
            inUse.set(false);
        }

        return res;
    }

}
