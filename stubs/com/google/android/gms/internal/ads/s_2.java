// Stand-in for the layout helper library's view property setters (s_2).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public final class s_2 {

    private s_2() {
    }

    /** Background resource. */
    public static void r(View view, int resource) {
        view.setBackgroundResource(resource);
    }

    /** Left padding. */
    public static void s(View view, int value) {
        view.setPadding(value, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Right padding. */
    public static void t(View view, int value) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), value, view.getPaddingBottom());
    }

    /** Text colour resource. */
    public static void u(TextView view, int resource) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), resource));
    }

    /** Top padding. */
    public static void v(View view, int value) {
        view.setPadding(view.getPaddingLeft(), value, view.getPaddingRight(), view.getPaddingBottom());
    }
}
