/*
 * Gives every battery list query the same sort, so all lists agree in order.
 */
package sqlite;

/**
 * The order every battery list is read in.
 */
public final class QuerySetup {

    private QuerySetup() {
    }

    /** Orders the rows by code. */
    public static void apply(QueryBuilder query) {
        // Overwrites any order set earlier.
        query.orderBy = "code";
    }
}
