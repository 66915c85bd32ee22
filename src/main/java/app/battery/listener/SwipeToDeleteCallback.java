package app.battery.listener;

import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.x;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import data.BatteryRepository;
import battery.db.BatteryDeleter;
import model.Battery;
import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.R;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryActivity;
import w4.e_2;

/**
 * Swipe handling for the battery list. One row is locked, the swiped row gets a background and
 * icon painted behind it, and a completed swipe deletes the row and offers undo.
 */
public final class SwipeToDeleteCallback extends androidx.recyclerview.widget.o_2.g_2 {
    public final BatteryActivity activity;
    public final Drawable deleteIcon;
    public final ColorDrawable background;

    public SwipeToDeleteCallback(BatteryActivity batteryActivity, Drawable drawable, ColorDrawable colorDrawable) {
        super();
        this.activity = batteryActivity;
        this.deleteIcon = drawable;
        this.background = colorDrawable;
    }

    @Override
    public final int b(x recyclerView, x.b0_2 viewHolder) {
        k7.g_2.f(recyclerView, "recyclerView");
        k7.g_2.f(viewHolder, "viewHolder");
        // A negative position returns 0 before the list is indexed, since get with a negative
        // index would throw.
        int position = viewHolder.d();
        // The battery with id 1 can be neither dragged nor swiped
        if (position >= 0 && ((Battery) this.activity.batteryList.get(position)).q != 1) {
            int swipeFlags = d;
            int dragFlags = this.e;
            // Packs the flags by byte: both sets in bits 0-7, swipeFlags in bits 8-15, dragFlags
            // in 16-23. For example, swipeFlags 12 and dragFlags 0 give 12 | 3072 = 3084.
            return (dragFlags | swipeFlags | (swipeFlags << 8) | (dragFlags << 16));
        }
        return 0;
    }

    @Override
    public final void d(Canvas canvas, x recyclerView, x.b0_2 viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        k7.g_2.f(canvas, "c");
        k7.g_2.f(recyclerView, "recyclerView");
        k7.g_2.f(viewHolder, "viewHolder");
        super.d(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.a;
        k7.g_2.e(itemView, "viewHolder.itemView");
        int height = itemView.getHeight();
        Drawable drawable = this.deleteIcon;
        k7.g_2.c(drawable);
        // Margin that centres the icon vertically, also used as the icon's inset from the row
        // edge. For example, a row of 120 and an icon of 48 give a margin of 36, and the icon
        // spans top+36 to top+84.
        int intrinsicHeight = (height - drawable.getIntrinsicHeight()) / 2;
        int top = itemView.getTop();
        int height2 = ((itemView.getHeight() - drawable.getIntrinsicHeight()) / 2) + top;
        int intrinsicHeight2 = drawable.getIntrinsicHeight() + height2;
        ColorDrawable colorDrawable = this.background;
        // Background and icon follow the side the row is swiped to
        if (dX > 0.0f) {
            int left = itemView.getLeft() + intrinsicHeight;
            drawable.setBounds(left, height2, drawable.getIntrinsicWidth() + left, intrinsicHeight2);
            // The background reaches 20 px past the dragged distance.
            colorDrawable.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + ((int) dX) + 20, itemView.getBottom());
        } else if (dX < 0.0f) {
            drawable.setBounds((itemView.getRight() - intrinsicHeight) - drawable.getIntrinsicWidth(), height2, itemView.getRight() - intrinsicHeight, intrinsicHeight2);
            colorDrawable.setBounds((itemView.getRight() + ((int) dX)) - 20, itemView.getTop(), itemView.getRight(), itemView.getBottom());
        } else {
            // With no offset both bounds are empty, so the draw calls below paint nothing.
            colorDrawable.setBounds(0, 0, 0, 0);
            drawable.setBounds(0, 0, 0, 0);
        }
        colorDrawable.draw(canvas);
        drawable.draw(canvas);
    }

    @Override
    public final void f(x.b0_2 viewHolder) {
        k7.g_2.f(viewHolder, "viewHolder");
        int position = viewHolder.d();
        BatteryActivity batteryActivity = this.activity;
        // Battery and position are stored before removal so UndoDeleteLambda can put the same
        // object back at the same index.
        Object battery = batteryActivity.batteryList.get(position);
        k7.g_2.e(battery, "batteryList[position]");
        batteryActivity.selectedBattery = (Battery) battery;
        batteryActivity.selectedPosition = position;
        batteryActivity.batteryList.remove(position);
        Battery battery2 = batteryActivity.selectedBattery;
        if (battery2 == null) {
            k7.g_2.k("recentlyDeletedBattery");
            throw null;
        }
        ((Number) BatteryRepository.a(batteryActivity).d(new BatteryDeleter(battery2))).intValue();
        x.e_2 adapter = batteryActivity.batteryAdapter;
        if (adapter == null) {
            k7.g_2.k("batteryAdapter");
            throw null;
        }
        // Runs only after the row is gone from both the list and the database.
        adapter.a.d(position);
        App.isDarkThemeEnabled = true;
        View view = batteryActivity.coordinatorLayout;
        if (view != null) {
            String string = batteryActivity.getString(R.string.battery_deleted);
            k7.g_2.e(string, "getString(R.string.battery_deleted)");
            String string2 = batteryActivity.getString(R.string.undo);
            k7.g_2.e(string2, "getString(R.string.undo)");
            UndoDeleteLambda undoDeleteLambda = new UndoDeleteLambda(batteryActivity);
            Snackbar h = Snackbar.h(view, string);
            DelegatingClickListener delegatingClickListener = new DelegatingClickListener(0, undoDeleteLambda);
            Button actionView = ((SnackbarContentLayout) h.b.getChildAt(0)).getActionView();
            // With a non-empty label the action button gets the text and the undo handler. With an
            // empty label its listener is cleared.
            if (!TextUtils.isEmpty(string2)) {
                h.k = true;
                actionView.setVisibility(0);
                actionView.setText(string2);
                actionView.setOnClickListener(new e_2(h, delegatingClickListener));
            } else {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                h.k = false;
            }
            h.i();
            return;
        }
        // Reached only without coordinatorLayout: it throws, although the battery is already
        // removed from the list and the database.
        k7.g_2.k("coordinatorLayoutId");
        throw null;
    }

    @Override
    public final void e(x recyclerView, x.b0_2 viewHolder, x.b0_2 target) {
        k7.g_2.f(recyclerView, "recyclerView");
        k7.g_2.f(viewHolder, "viewHolder");
    }
}
