package app.dispatch;

import db.OpenHelper;

/**
 * Represents an object which has an underlying {@link OpenHelper} instance.
 */
public interface HasDatabase {

    /**
     * Returns the delegated open helper.
     *
     * @return The delegate instance.
     */
    OpenHelper getDatabase();
}
