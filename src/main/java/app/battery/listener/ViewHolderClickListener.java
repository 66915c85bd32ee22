package app.battery.listener;

import android.view.View;

import androidx.recyclerview.widget.x;

/**
 * Reads holder.d() at click time rather than storing a value when the listener is created, then
 * passes it boxed to onItemClick.
 */
public final class ViewHolderClickListener implements View.OnClickListener {
    public final BatteryAdapter adapter;
    public final BatteryAdapter.BatteryViewHolder holder;

    @Override
    public final void onClick(View view) {
        BatteryAdapter adapter = this.adapter;
        k7.g_2.f(adapter, "this$0");
        x.b0_2 holder = this.holder;
        k7.g_2.f(holder, "$holder");
        adapter.onItemClick.i(Integer.valueOf(holder.d()));
    }

    public ViewHolderClickListener(BatteryAdapter batteryAdapter, BatteryAdapter.BatteryViewHolder batteryViewHolder) {
        this.adapter = batteryAdapter;
        this.holder = batteryViewHolder;
    }
}
