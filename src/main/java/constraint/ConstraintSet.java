/*
 * Wraps the AndroidX constraint set with typed sides and connection objects, so layout code states
 * each link as anchor to anchor. A set is made from a container, takes that container's current
 * layout, gains links through connect, and is applied back to the same container. The container is
 * kept in a field so applying needs no extra argument.
 */
package constraint;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The container's constraints, started from its children's current layout params. Views are
 * connected side to side (id 0 is the container itself); ConstraintScope.finish applies them.
 */
public class ConstraintSet extends androidx.constraintlayout.widget.ConstraintSet {
    public final ConstraintLayout container;

    public ConstraintSet(ConstraintLayout container) {
        this.container = container;
        // Clone must run before any connect, because it replaces the set's constraints with the
        // container's; done later, it would drop links already made.
        clone(container);
    }

    /**
     * Shorthand for new Anchor; pass 0 as viewId to anchor to the container.
     */
    public static Anchor anchor(Side side, int viewId) {
        return new Anchor(side, viewId);
    }

    /**
     * Each connection becomes one call to the base five-argument connect, with its margin in
     * pixels; no arguments means nothing changes.
     */
    public void connect(Connection... connections) {
        for (Connection connection : connections) {
            connect(connection.from.viewId, connection.from.side.value, connection.to.viewId, connection.to.side.value, connection.margin);
        }
    }

    /**
     * Maps each side to the AndroidX constant the base connect expects; only absolute left and
     * right are offered, not start and end.
     */
    public enum Side {
        LEFT(androidx.constraintlayout.widget.ConstraintSet.LEFT),
        RIGHT(androidx.constraintlayout.widget.ConstraintSet.RIGHT),
        TOP(androidx.constraintlayout.widget.ConstraintSet.TOP),
        BOTTOM(androidx.constraintlayout.widget.ConstraintSet.BOTTOM);

        final int value;

        Side(int value) {
            this.value = value;
        }
    }

    /** One side of one view. */
    public static final class Anchor {
        public final Side side;
        public final int viewId;

        public Anchor(Side side, int viewId) {
            this.side = side;
            this.viewId = viewId;
        }
    }

    /** Puts the side from on the side to, margin pixels apart. */
    public abstract static class Connection {
        public final Anchor from;
        public final Anchor to;
        /**
         * Package-private, so only the two subclasses below set it; AnchoredConnection always
         * passes 0.
         */
        final int margin;

        Connection(Anchor from, Anchor to, int margin) {
            this.from = from;
            this.to = to;
            this.margin = margin;
        }

        public static final class AnchoredConnection extends Connection {
            public AnchoredConnection(Anchor from, Anchor to) {
                super(from, to, 0);
            }
        }

        public static final class MarginedConnection extends Connection {
            /**
             * The margin is passed through unchecked, so a negative value reaches the base connect
             * as is.
             */
            public MarginedConnection(Anchor from, Anchor to, int margin) {
                super(from, to, margin);
            }
        }
    }
}
