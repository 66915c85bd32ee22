/*
 * Pairs a view id with the set holding its constraints. Callers add connections through the set,
 * then call finish once.
 */
package constraint;

/** The constraints of one view (viewId) in a ConstraintSet. */
public final class ConstraintScope {
    public final int viewId;
    public final ConstraintSet constraintSet;

    public ConstraintScope(int viewId, ConstraintSet constraintSet) {
        this.viewId = viewId;
        this.constraintSet = constraintSet;
    }

    /** Applies the connections made so far to the container. */
    public void finish() {
        // Applies to the container the set cloned from; calling finish again reapplies the whole
        // set.
        constraintSet.applyTo(constraintSet.container);
    }
}
