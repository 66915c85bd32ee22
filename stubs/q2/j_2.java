// Stand-in for the ad library's load error: the error an ad load reports.
package q2;

public class j_2 extends a_2 {

    public j_2(int code, String message) {
        super(code, message);
    }
}
