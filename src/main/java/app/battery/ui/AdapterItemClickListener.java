package app.battery.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the value of holder.getAdapterPosition() to the adapter's onItemClick. The value is
 * read on each click, not stored when the row is bound.
 */
public final class AdapterItemClickListener implements View.OnClickListener {

    public final ItemAdapter adapter;
    public final ItemAdapter.ItemViewHolder holder;

    public AdapterItemClickListener(ItemAdapter itemAdapter, ItemAdapter.ItemViewHolder batteryHolder) {
        this.adapter = itemAdapter;
        this.holder = batteryHolder;
    }

    @Override
    public final void onClick(View view) {
        ItemAdapter itemAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Integer position = viewHolder.getAdapterPosition();
        itemAdapter.onItemClick.invoke(position);
    }
}
