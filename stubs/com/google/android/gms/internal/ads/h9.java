// Stand-in for the layout helper library's child-view maker (h9).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewManager;

import helpers.ViewHelper;
import kotlin.jvm.functions.Function1;

public final class h9 {

    private h9() {
    }

    /** Makes a view for parent with factory, on parent's context wrapped with theme; does not add it. */
    public static <T extends View> T d(ViewManager parent, int theme, Function1<? super Context, ? extends T> factory) {
        return factory.invoke(ViewHelper.wrapContext(ViewHelper.getContext(parent), theme));
    }
}
