/*
 * The table and columns are fixed at construction; callers set selection, order and limit through
 * the public fields before calling execute.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * A SELECT on one table, filled in by its callers and run by execute().
 */
public final class QueryBuilder {
    private final SQLiteDatabase database;
    private final String table;
    private final String[] columns;

    // Only one selection may be applied to a query.
    public boolean selectionApplied;
    public String selection;
    public String orderBy;
    // "count" or "offset, count"
    public String limit;

    public QueryBuilder(SQLiteDatabase database, String table, String[] columns) {
        this.database = database;
        this.table = table;
        this.columns = columns;
    }

    public Cursor execute() {
        // No selection arguments, grouping or having are passed. Each field left null drops its
        // clause, so a null orderBy leaves the database's own row order.
        return database.query(table, columns, selection, null, null, null, orderBy, limit);
    }
}
