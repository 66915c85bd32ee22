// Stand-in for the SQLite helper library's column types and modifiers.
package f8;

public final class j_2 {
    public static final h a = new h("INTEGER");
    public static final h b = new h("REAL");
    public static final h c = new h("TEXT");
    public static final i_2 d = new i_2("PRIMARY KEY");
    public static final i_2 e = new i_2("AUTOINCREMENT");
}
