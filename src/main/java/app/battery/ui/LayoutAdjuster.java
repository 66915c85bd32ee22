/*
 * Runnable that hands the scroll view, the layout and the container to ConstraintApplier and
 * applies a ConstraintSet built on that container. It holds no state beyond these three
 * references.
 */
package app.battery.ui;

import builders.LinearLayoutBuilder;
import builders.RootLayout;
import constraint.ConstraintContainer;
import constraint.ConstraintSet;

/**
 * Runs once the container and its two parts are built: constrains the scroll view above the ad
 * bar (ConstraintApplier).
 */
public final class LayoutAdjuster implements Runnable {
    public final RootLayout scrollView;
    public final LinearLayoutBuilder layout;
    public final ConstraintContainer container;

    public LayoutAdjuster(RootLayout scrollView, LinearLayoutBuilder layout, ConstraintContainer container) {
        this.scrollView = scrollView;
        this.layout = layout;
        this.container = container;
    }

    @Override
    public void run() {
        // A new ConstraintSet is made on each run, so running it again starts from a fresh set.
        new ConstraintApplier(scrollView, layout, container).invoke(new ConstraintSet(container));
    }
}
