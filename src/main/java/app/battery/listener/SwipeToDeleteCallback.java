/*
 * Swipe-to-delete for the battery list in BatteryActivity. getMovementFlags blocks every gesture
 * on the row whose battery has id 1. onChildDraw paints a coloured strip and a delete icon on the
 * side being uncovered. onSwiped removes the battery from the activity's list and the database,
 * records it in recentlyDeletedBattery and recentlyDeletedPosition, and offers an undo Snackbar.
 * UndoDeleteLambda reads those two fields to put the battery back, so they hold only the latest
 * deletion and a new swipe replaces them.
 */
package app.battery.listener;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import data.BatteryRepository;
import battery.db.BatteryDeleter;
import kotlin.jvm.internal.Intrinsics;
import model.Battery;
import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.R;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryActivity;

public final class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Positions from the adapter are used directly as indexes into its batteryList.
     */
    public final BatteryActivity activity;
    /**
     * deleteIcon must not be null: onChildDraw checks it and throws otherwise.
     */
    public final Drawable deleteIcon;
    public final ColorDrawable background;

    public SwipeToDeleteCallback(BatteryActivity batteryActivity, Drawable drawable, ColorDrawable colorDrawable) {
        // No drag directions; rows swipe to the left or the right.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.activity = batteryActivity;
        this.deleteIcon = drawable;
        this.background = colorDrawable;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // getAdapterPosition is -1 (NO_POSITION) while the holder is not bound to an item, and
        // then no movement is allowed.
        int position = viewHolder.getAdapterPosition();
        // The battery with id 1 can be neither dragged nor swiped
        if (position >= 0 && ((Battery) this.activity.batteryList.get(position)).id != 1) {
            int swipeFlags = getSwipeDirs(recyclerView, viewHolder);
            int dragFlags = getDragDirs(recyclerView, viewHolder);
            // Same layout as ItemTouchHelper.makeMovementFlags: idle directions in the low byte,
            // swipe shifted by 8, drag by 16. With swipe LEFT|RIGHT = 4|8 = 12 and drag 0, the
            // result is 12 | 12<<8 = 12 | 3072 = 3084.
            return (dragFlags | swipeFlags | (swipeFlags << 8) | (dragFlags << 16));
        }
        return 0;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        Intrinsics.checkNotNullParameter(canvas, "c");
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The default drawing runs first and shifts the row by dX; the strip and the icon are then
        // drawn on the same canvas.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "viewHolder.itemView");
        int height = itemView.getHeight();
        Drawable drawable = this.deleteIcon;
        Intrinsics.checkNotNull(drawable);
        // Centres the icon vertically: a 120 px row with a 48 px icon gives a margin of 36, so the
        // icon spans top+36 to top+84, and the same margin is kept from the side edge.
        int iconMargin = (height - drawable.getIntrinsicHeight()) / 2;
        int top = itemView.getTop();
        int iconTop = ((itemView.getHeight() - drawable.getIntrinsicHeight()) / 2) + top;
        int iconBottom = drawable.getIntrinsicHeight() + iconTop;
        ColorDrawable colorDrawable = this.background;
        // Background and icon follow the side the row is swiped to
        if (dX > 0.0f) {
            int left = itemView.getLeft() + iconMargin;
            drawable.setBounds(left, iconTop, drawable.getIntrinsicWidth() + left, iconBottom);
            // Swiping right by dX = 100 on a row starting at 0 puts the icon at 36 to 36 plus its
            // width and the strip from 0 to 120, 20 px past the moved edge.
            colorDrawable.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX) + 20, itemView.getBottom());
        } else if (dX < 0.0f) {
            drawable.setBounds((itemView.getRight() - iconMargin) - drawable.getIntrinsicWidth(), iconTop, itemView.getRight() - iconMargin, iconBottom);
            // Swiping left by dX = -100 on a row ending at 1080 puts the strip from 960 to 1080
            // and the icon's right side at 1080 - 36 = 1044.
            colorDrawable.setBounds((itemView.getRight() + ((int) dX)) - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        } else {
            // With dX at 0 both drawables get empty bounds, so the draw calls below paint nothing.
            colorDrawable.setBounds(0, 0, 0, 0);
            drawable.setBounds(0, 0, 0, 0);
        }
        colorDrawable.draw(canvas);
        drawable.draw(canvas);
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        int position = viewHolder.getAdapterPosition();
        BatteryActivity batteryActivity = this.activity;
        // Battery and position are saved before removal so the undo can restore the same object at
        // the same index.
        Object battery = batteryActivity.batteryList.get(position);
        Intrinsics.checkNotNullExpressionValue(battery, "batteryList[position]");
        batteryActivity.recentlyDeletedBattery = (Battery) battery;
        batteryActivity.recentlyDeletedPosition = position;
        batteryActivity.batteryList.remove(position);
        Battery battery2 = batteryActivity.recentlyDeletedBattery;
        if (battery2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentlyDeletedBattery");
            throw null;
        }
        ((Number) BatteryRepository.from(batteryActivity).query(new BatteryDeleter(battery2))).intValue();
        RecyclerView.Adapter adapter = batteryActivity.batteryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("batteryAdapter");
            throw null;
        }
        // Coming after the list removal, this notification finds the adapter's count already
        // matching the list.
        adapter.notifyItemRemoved(position);
        // Global flag in App set on every deletion; nothing here resets it.
        App.batteriesChanged = true;
        View view = batteryActivity.coordinatorLayoutId;
        if (view != null) {
            String string = batteryActivity.getString(R.string.battery_deleted);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.battery_deleted)");
            String string2 = batteryActivity.getString(R.string.undo);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.undo)");
            UndoDeleteLambda undoDeleteLambda = new UndoDeleteLambda(batteryActivity);
            Snackbar snackbar = Snackbar.make(view, string, Snackbar.LENGTH_LONG);
            // Kind 0 of DelegatingClickListener invokes undoDeleteLambda with the clicked view.
            DelegatingClickListener delegatingClickListener = new DelegatingClickListener(0, undoDeleteLambda);
            snackbar.setAction(string2, delegatingClickListener);
            snackbar.show();
            return;
        }
        // Reached only without coordinatorLayoutId: it throws, although the battery is already
        // removed from the list and the database.
        Intrinsics.throwUninitializedPropertyAccessException("coordinatorLayoutId");
        throw null;
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Rows are never dragged, so no move takes place.
        return false;
    }
}
