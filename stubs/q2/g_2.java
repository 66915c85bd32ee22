// Stand-in for the ad library's banner view: an ad request never fills, so the banner stays empty.
package q2;

import android.content.Context;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {

    private f_2 adSize;
    private String adUnitId;

    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
        this.adSize = size;
    }

    public void setAdUnitId(String id) {
        this.adUnitId = id;
    }

    /** Loads an ad: no ad service answers, so nothing is shown. */
    public void b(e_2 request) {
        // Size and unit id are not checked here; the library throws if either is unset before
        // loading.
        removeAllViews();
    }

    /** Destroys the banner. */
    public void a() {
        removeAllViews();
    }

    /** Pauses the banner: an empty banner has nothing running. */
    public void c() {
    }

    /** Resumes the banner: an empty banner has nothing to restart. */
    public void d() {
    }
}
