/*
 * Constrains the view named by a ConstraintScope so that its top, left and right edges meet the
 * same edges of id 0. Its bottom edge meets the top of targetLayout. All four connections are then
 * recorded in the ConstraintSet before the scope is finished.
 */
package app.battery.ui;

import android.view.View;
import android.widget.LinearLayout;

import constraint.ConstraintScope;
import constraint.ConstraintSet;
import constraint.ConstraintSet.Anchor;
import constraint.ConstraintSet.Connection;
import constraint.ConstraintSet.Side;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LinearLayoutConstraints extends Lambda implements Function1 {
    public final ConstraintSet constraintSet;
    public final LinearLayout targetLayout;

    @Override
    public final Object invoke(Object o) {
        ConstraintScope scope = (ConstraintScope) o;
        int viewId = scope.viewId;

        Side side = Side.TOP;
        Anchor from = ConstraintSet.anchor(side, viewId);
        Anchor to = ConstraintSet.anchor(side, 0);
        Connection topConnection = new Connection.AnchoredConnection(from, to);

        side = Side.LEFT;
        from = ConstraintSet.anchor(side, viewId);
        to = ConstraintSet.anchor(side, 0);
        Connection leftConnection = new Connection.AnchoredConnection(from, to);

        side = Side.RIGHT;
        from = ConstraintSet.anchor(side, viewId);
        to = ConstraintSet.anchor(side, 0);
        Connection rightConnection = new Connection.AnchoredConnection(from, to);

        // bottom of this view sits on top of the target layout
        side = Side.BOTTOM;
        View targetView = this.targetLayout;
        // The target id is read only when invoke runs, so targetLayout must already have its id by
        // then.
        int targetId = targetView.getId();
        from = ConstraintSet.anchor(side, viewId);
        to = ConstraintSet.anchor(Side.TOP, targetId);
        Connection bottomConnection = new Connection.AnchoredConnection(from, to);

        // All four connections go in one connect call, and finish is called only after connect has
        // received them.
        this.constraintSet.connect(new Connection[]{topConnection, leftConnection, rightConnection, bottomConnection});
        scope.finish();
        return Unit.INSTANCE;
    }

    public LinearLayoutConstraints(ConstraintSet constraintSet, LinearLayout targetLayout) {
        super(1);
        this.constraintSet = constraintSet;
        this.targetLayout = targetLayout;
    }
}
