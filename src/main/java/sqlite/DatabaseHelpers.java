/*
 * Starts queries on the Battery table and turns arrays of Kotlin Pairs into ContentValues for
 * writing rows.
 */
package sqlite;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.regex.Pattern;

import kotlin.Pair;

/**
 * Small helpers over SQLiteDatabase for the Battery table.
 */
public final class DatabaseHelpers {
    // A {name} placeholder: group 1 is the character before it (not a backslash), group 2 the name.
    public static final Pattern ARGUMENT_PATTERN = Pattern.compile("([^\\\\])\\{([^{}]+)\\}");

    private DatabaseHelpers() {
    }

    /** Starts a query for the given columns of the Battery table, the app's one table. */
    public static QueryBuilder select(SQLiteDatabase database, String... columns) {
        // The table name is fixed here; the columns go to the builder unchanged.
        return new QueryBuilder(database, "Battery", columns);
    }

    /** Column name to value pairs as ContentValues. */
    public static ContentValues toContentValues(Pair[] values) {
        ContentValues contentValues = new ContentValues();
        for (Pair pair : values) {
            // Keys must be Strings; any other first value throws ClassCastException.
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                // A null value is stored as SQL NULL, not skipped.
                contentValues.putNull(key);
            } else if (value instanceof Float) {
                contentValues.put(key, (Float) value);
            } else if (value instanceof Integer) {
                contentValues.put(key, (Integer) value);
            } else {
                // Anything that is not null, Float or Integer is cast to String, so a Double or
                // Long value throws ClassCastException.
                contentValues.put(key, (String) value);
            }
        }
        return contentValues;
    }
}
