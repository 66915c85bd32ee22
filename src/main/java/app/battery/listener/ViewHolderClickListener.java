package app.battery.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads holder.getAdapterPosition() at click time rather than storing a value when the listener
 * is created, then passes it boxed to onItemClick.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final BatteryAdapter adapter;
    public final BatteryAdapter.BatteryViewHolder holder;

    @Override
    public final void onClick(View view) {
        BatteryAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        adapter.onItemClick.invoke(Integer.valueOf(holder.getAdapterPosition()));
    }

    public ViewHolderClickListener(BatteryAdapter batteryAdapter, BatteryAdapter.BatteryViewHolder batteryViewHolder) {
        this.adapter = batteryAdapter;
        this.holder = batteryViewHolder;
    }
}
