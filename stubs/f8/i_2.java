// Stand-in for the SQLite helper library's column modifier (e.g. PRIMARY KEY, DEFAULT 0).
package f8;

public final class i_2 {
    public final String a;

    public i_2(String modifier) {
        this.a = modifier;
    }
}
