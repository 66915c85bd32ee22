// Stand-in for the layout helper library's class a.a_2; it now stands only as CollectionBase's parent.
package a;

public class a_2 {
}
