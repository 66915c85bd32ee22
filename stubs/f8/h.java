// Stand-in for the SQLite helper library's column type with modifiers.
package f8;

public final class h implements g_2 {
    private final String sql;

    public h(String sql) {
        this.sql = sql;
    }

    /** The same type with the modifier added after it. */
    public h b(i_2 modifier) {
        return new h(sql + " " + modifier.a);
    }

    @Override
    public String a() {
        return sql;
    }
}
