/*
 * Resolves an activity class from an Intent and drives it through Robolectric's full setup. It
 * then measures, lays out and draws the window's decor view at a fixed 1080 by 1920 pixels into a
 * bitmap, and writes that bitmap out as a PNG. printTexts walks the same view tree depth first and
 * prints only what is visible. Native graphics mode is what makes draw produce real pixels.
 */
package pl.obvorio.batterypackagecalculator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as Android does (the manifest's Application, then the launcher activity, or the
 * activity named by -Dactivity=ui.about.AboutActivity), saves the screen to target/screens/ and
 * prints its visible texts. Run with: mvn -B test -Dtest=RunApp [-Dactivity=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("activity", "");
        // A given name is taken relative to the package, so "ui.about.AboutActivity" is prefixed
        // with the package name to form the full class name.
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, context.getPackageName() + "." + name);
        // The class comes from the intent's component, so buildActivity gets the exact type.
        // asSubclass throws ClassCastException if the name is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, resume and visible, so the layout exists when it returns.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();

        View root = activity.getWindow().getDecorView();
        // Measure and layout must run before draw, or the views keep zero size and the bitmap
        // stays empty. EXACTLY forces the full screen size whatever the content wants.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs also creates missing parent folders, and when the folder already exists it simply
        // returns false.
        dir.mkdirs();
        File png = new File(dir, type.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + type.getSimpleName() + " saved to " + png);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A view that is not visible stops the walk for its whole subtree, because its children
        // are never reached.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // An empty field prints its hint in brackets instead, and a view with neither text nor
            // hint prints nothing.
            if (text.length() > 0) {
                System.out.println(text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println("[" + hint + "]");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children are visited in order, so the output follows the drawing order of each
                // group.
                printTexts(group.getChildAt(i));
            }
        }
    }
}
