/*
 * Applies a two-view vertical layout to the ConstraintSet that invoke receives as its one
 * argument. The scroll view is pinned at the top, left and right, with its bottom on the linear
 * layout's top. The linear layout sits a margin below the scroll view and stretches to the bottom.
 */
package app.battery.ui;

import android.widget.LinearLayout;
import android.widget.ScrollView;

import constraint.ConstraintContainer;
import constraint.ConstraintScope;
import constraint.ConstraintSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import builders.LinearLayoutBuilder;
import builders.RootLayout;

public final class ConstraintApplier extends Lambda implements Function1 {
    public final ScrollView scrollView;
    public final LinearLayout layout;
    public final ConstraintContainer container;

    @Override
    public final Object invoke(Object o) {
        ConstraintSet constraintSet = (ConstraintSet) o;
        LinearLayout layout = this.layout;
        LinearLayoutConstraints layoutConstraints = new LinearLayoutConstraints(constraintSet, layout);
        ScrollView scrollView = this.scrollView;
        int scrollId = scrollView.getId();
        // The scope's id picks the view being constrained. Despite the class names, this call
        // places the scroll view and the next call places the linear layout.
        layoutConstraints.invoke(new ConstraintScope(scrollId, constraintSet));

        ScrollViewConstraints scrollConstraints = new ScrollViewConstraints(constraintSet, scrollView, container);
        // Both ids are read only when invoke runs, so each view needs its id set beforehand; an
        // unset id reads as View.NO_ID.
        int layoutId = layout.getId();
        scrollConstraints.invoke(new ConstraintScope(layoutId, constraintSet));
        return Unit.INSTANCE;
    }

    public ConstraintApplier(RootLayout scrollView, LinearLayoutBuilder layout, ConstraintContainer container) {
        // Arity 1 matches the single ConstraintSet argument that invoke casts.
        super(1);
        this.scrollView = scrollView;
        this.layout = layout;
        this.container = container;
    }
}
