/*
 * Turns a query result into a list. Each row is copied into a name-to-value map and passed to the
 * mapper. The cursor is read from its current position to the end and is not closed here, so the
 * caller still owns it.
 */
package sqlite;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads a cursor row by row through a RowMapper.
 */
public final class CursorParsing {

    private CursorParsing() {
    }

    /** Maps every row of the cursor; each row is a map of column name to value (null for NULL). */
    public static <T> List<T> parseList(Cursor cursor, RowMapper<T> mapper) {
        ArrayList<T> results = new ArrayList<>(cursor.getCount());
        // From the start position before the first row, moveToNext reaches row one; an empty
        // cursor gives an empty list.
        while (cursor.moveToNext()) {
            HashMap<String, Object> row = new HashMap<>();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                // Two columns with the same name share one key, and the later column's value wins.
                row.put(cursor.getColumnName(i), valueAt(cursor, i));
            }
            results.add(mapper.mapRow(row));
        }
        return results;
    }

    private static Object valueAt(Cursor cursor, int index) {
        // Integers come back as Long and reals as Double, so mappers narrow them, e.g. ((Long)
        // row.get("id")).intValue().
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER:
                return cursor.getLong(index);
            case Cursor.FIELD_TYPE_FLOAT:
                return cursor.getDouble(index);
            case Cursor.FIELD_TYPE_STRING:
                return cursor.getString(index);
            // BLOB columns also map to null, like SQL NULL.
            default:
                return null;
        }
    }
}
