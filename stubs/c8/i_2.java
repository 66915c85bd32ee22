// Stand-in for the layout helper library's screen context type (c8.i_2); builders.ViewScope is one.
package c8;

public interface i_2 extends g_2<Object> {
}
