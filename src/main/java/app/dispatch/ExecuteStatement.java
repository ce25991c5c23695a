package app.dispatch;

import db.Statement;

public abstract class ExecuteStatement<T> extends StatementHolder {

    public ExecuteStatement(ClickHandler ch) {
        super(ch);
    }

    public abstract void bind(Statement sqlStatement, T val);

    /**
     * Binds the value and executes the statement; the statement is released if either step fails.
     */
    public final void execute(T val) {

        final Statement stmt = acquire();
        try {

            bind(stmt, val);

            stmt.execute();

        } catch (Throwable e) {
            release(stmt);
            throw e;
        }

        if (stmt == statement) {
            inUse.set(false);
        }

    }

}
