/*
 * Constrains the view named by a ConstraintScope to sit below scrollView with a margin. Its left,
 * right and bottom edges stretch to the same edges of id 0. All four connections go to the
 * ConstraintSet in one connect call before scope.finish.
 */
package app.battery.ui;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import constraint.ConstraintContainer;
import constraint.ConstraintScope;
import constraint.ConstraintSet;
import constraint.ConstraintSet.Anchor;
import constraint.ConstraintSet.Connection;
import constraint.ConstraintSet.Side;
import dimen.DimensUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScrollViewConstraints extends Lambda implements Function1 {
    public final ConstraintSet constraintSet;
    public final ScrollView scrollView;
    public final ConstraintContainer container;

    @Override
    public final Object invoke(Object o) {
        ConstraintScope scope = (ConstraintScope) o;
        Side top = Side.TOP;
        Side bottom = Side.BOTTOM;
        // scrollView supplies only its id here; the view being constrained is the one in
        // scope.viewId.
        View targetView = this.scrollView;
        int scrollId = targetView.getId();
        int viewId = scope.viewId;

        // top of this view sits under the scroll view, with a margin
        Anchor from = ConstraintSet.anchor(top, viewId);
        Anchor to = ConstraintSet.anchor(bottom, scrollId);
        Connection below = new Connection.AnchoredConnection(from, to);
        Context context = container.getContext();
        // The margin is derived from container's context through DimensUtil.dpToPx with 12;
        // container is used for nothing else.
        int margin = DimensUtil.dpToPx(context, 12);
        // The AnchoredConnection named below only carries its two anchors into MarginedConnection
        // and is never itself passed to connect.
        Connection topConnection = new Connection.MarginedConnection(below.from, below.to, margin);

        Side side = Side.LEFT;
        from = ConstraintSet.anchor(side, viewId);
        to = ConstraintSet.anchor(side, 0);
        Connection leftConnection = new Connection.AnchoredConnection(from, to);

        side = Side.RIGHT;
        from = ConstraintSet.anchor(side, viewId);
        to = ConstraintSet.anchor(side, 0);
        Connection rightConnection = new Connection.AnchoredConnection(from, to);

        // Unlike the left and right connections, the bottom connection reuses the bottom variable
        // from the start of invoke instead of reassigning side.
        from = ConstraintSet.anchor(bottom, viewId);
        to = ConstraintSet.anchor(bottom, 0);
        Connection bottomConnection = new Connection.AnchoredConnection(from, to);

        Connection[] connections = new Connection[]{topConnection, leftConnection, rightConnection, bottomConnection};
        this.constraintSet.connect(connections);
        scope.finish();
        return Unit.INSTANCE;
    }

    public ScrollViewConstraints(ConstraintSet constraintSet, ScrollView scrollView, ConstraintContainer container) {
        super(1);
        this.constraintSet = constraintSet;
        this.scrollView = scrollView;
        this.container = container;
    }
}
