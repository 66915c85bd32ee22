/*
 * Values arrive as Long, Double, String or null, from CursorParsing.
 */
package sqlite;

import java.util.HashMap;

/**
 * Turns one cursor row, given as column name to value, into a result.
 */
public interface RowMapper<T> {
    T mapRow(HashMap<String, Object> row);
}
