// Stand-in for the SQLite helper library's column type: a() is its SQL text.
package f8;

public interface g_2 {
    String a();
}
