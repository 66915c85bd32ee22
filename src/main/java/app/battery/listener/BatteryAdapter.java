/*
 * RecyclerView adapter that shows each Battery as one row with its code and brand, a formatted
 * capacity and a colour swatch, and reports row clicks as adapter positions. onCreateViewHolder
 * builds a row view, wraps it in BatteryViewHolder, which finds its three child views once, and
 * attaches a ViewHolderClickListener that calls onItemClick. onBindViewHolder then fills those
 * views from the list entry at the bound position.
 */
package app.battery.listener;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.battery.ui.ItemViewFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.Battery;
import util.IntentUtils;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Adapter over a caller-owned list. The same ArrayList backs the count in getItemCount() and the
 * lookups in onBindViewHolder(), so changes to it must be matched by adapter updates.
 */
public final class BatteryAdapter extends RecyclerView.Adapter {
    public final ArrayList<Battery> items;
    public final NumberFormat numberFormat;
    /**
     * Receives the clicked row's adapter position, which is RecyclerView.NO_POSITION (-1) if the
     * holder is no longer bound to an item.
     */
    public final Function1<Integer, Unit> onItemClick;

    public BatteryAdapter(ArrayList items, NumberFormat numberFormat, Function1<Integer, Unit> onItemClick) {
        super();
        // Only the list is checked for null; numberFormat and onItemClick are stored as given.
        Intrinsics.checkNotNullParameter(items, "list");
        this.items = items;
        this.numberFormat = numberFormat;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BatteryAdapter.BatteryViewHolder holder = (BatteryAdapter.BatteryViewHolder) viewHolder;
        // position comes from RecyclerView and stays below getItemCount(), which is the size of
        // this same list.
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        Battery battery = (Battery) item;
        // Name shown as code and brand joined by one space.
        String name = battery.code + " " + battery.brand;
        holder.nameView.setText(name);
        String capacity = IntentUtils.formatUnits(this.numberFormat, battery.capacity, true, true, new String[]{"mAh", "Ah", "kAh"});
        holder.capacityView.setText(capacity);
        // color must be a hex colour without '#'. For example, "FF0000" becomes "#FF0000".
        // Color.parseColor throws IllegalArgumentException on anything it cannot parse.
        int color = Color.parseColor("#" + battery.color);
        com.google.android.gms.internal.ads.n_2.p(holder.colorView, color);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemViewFactory layoutBuilder = new ItemViewFactory();
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        View view;
        // The row view comes from ItemViewFactory and must be a c8.j_2, because the next line
        // casts it and BatteryViewHolder takes that type.
        View itemView = view = layoutBuilder.createItemView(c8.g_2.a_2.a(context, parent));
        c8.j_2 layout = (c8.j_2) view;
        BatteryAdapter.BatteryViewHolder holder = new BatteryAdapter.BatteryViewHolder(layout);
        // The click listener is set once per created holder, not in onBindViewHolder, so a
        // recycled holder keeps a single listener.
        itemView.setOnClickListener(new ViewHolderClickListener(this, holder));
        return holder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class BatteryViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView capacityView;
        public final View colorView;

        public BatteryViewHolder(c8.j_2 layout) {
            super(layout);
            // Ids 101, 104 and 103 must exist in the row view built in onCreateViewHolder; if one
            // is missing, findViewById returns null and the check below throws.
            View findViewById = layout.findViewById(101);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(Ba\u2026eryRecyclerView.tvNameId)");
            this.nameView = (TextView) findViewById;
            View findViewById2 = layout.findViewById(104);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(Ba\u2026ecyclerView.tvCapacityId)");
            this.capacityView = (TextView) findViewById2;
            View findViewById3 = layout.findViewById(103);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(Ba\u2026eryRecyclerView.vColorId)");
            this.colorView = findViewById3;
        }
    }
}
