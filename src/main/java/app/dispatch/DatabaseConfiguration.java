/*
 * Holds the settings a database is built from, as public final fields fixed at construction:
 * context, name, open-helper configuration and factory, migrations, version, the query and
 * transaction executors, and the type converters. Only these are stored from the constructor's
 * arguments; the flags, set, string, file and callable arguments are not kept. isMigrationRequired
 * ignores both versions.
 */
package app.dispatch;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import db.OpenHelper;

public class DatabaseConfiguration {

    /**
     * Filled from the constructor argument named filePath.
     */
    public final OpenHelper.Configuration configuration;
    public final Context context;
    public final String name;
    public final ClickHandler.HelperFactory openHelperFactory;
    public final List<ClickHandler.Migration> migrations;
    public final int version;
    public final Executor queryExecutor;
    public final Executor transactionExecutor;
    /**
     * Never null, because a null argument is replaced by an empty list.
     */
    public final List<Object> typeConverters;

    @SuppressLint("LambdaLast")
    public DatabaseConfiguration(Context context,
                                 String name,
                                 OpenHelper.Configuration filePath,
                                 ClickHandler.HelperFactory openHelperFactory,
                                 List migrations,
                                 boolean propsExcluded,
                                 int version,
                                 Executor queryExecutor,
                                 Executor transactionExecutor,
                                 boolean firstFlag,
                                 boolean secondFlag,
                                 boolean thirdFlag,
                                 Set index,
                                 String string,
                                 File file,
                                 Callable callable,
                                 List tyargs
                        )
    {

        this.configuration = filePath;
        this.context = context;
        this.name = name;
        this.openHelperFactory = openHelperFactory;
        // The reference is stored as given, so a null list stays null and the caller's list object
        // is shared.
        this.migrations = migrations;
        this.version = version;
        this.queryExecutor = queryExecutor;
        this.transactionExecutor = transactionExecutor;

            // A null converter list becomes Collections.emptyList(), which cannot be modified, so
            // readers can iterate typeConverters without a null check; a non-null list is kept
            // unchanged.
            if (tyargs == null) {
                tyargs = Collections.emptyList();
            }
        this.typeConverters = tyargs;

    }

    /**
     * Always reports that a migration is required between the two versions.
     *
     * @return <code>true</code>
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        return true;
    }
}
