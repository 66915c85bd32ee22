package app.battery.listener;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.x;

import model.Battery;

import java.text.NumberFormat;
import java.util.ArrayList;

/**
 * Adapter over a caller-owned list. The same ArrayList backs the count in a() and the lookups in
 * c(), so changes to it must be matched by adapter updates.
 */
public final class BatteryAdapter extends x.e_2 {
    public final ArrayList<Battery> items;
    public final NumberFormat numberFormat;
    public final j7.l_2<Integer, a7.h> onItemClick;

    public BatteryAdapter(ArrayList items, NumberFormat numberFormat, j7.l_2<Integer, a7.h> onItemClick) {
        super();
        k7.g_2.f(items, "list");
        this.items = items;
        this.numberFormat = numberFormat;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void c(x.b0_2 viewHolder, int position) {
        BatteryAdapter.BatteryViewHolder holder = (BatteryAdapter.BatteryViewHolder) viewHolder;
        Object item = this.items.get(position);
        k7.g_2.e(item, "list[position]");
        Battery battery = (Battery) item;
        // Name shown as r and s joined by one space.
        String name = battery.r + " " + battery.s;
        holder.nameView.setText(name);
        String capacity = a0.b_2.e(this.numberFormat, battery.u, true, true, new String[]{"mAh", "Ah", "kAh"});
        holder.capacityView.setText(capacity);
        // C must be a hex colour without '#'. For example, "FF0000" becomes "#FF0000".
        // Color.parseColor throws IllegalArgumentException on anything it cannot parse.
        int color = Color.parseColor("#" + battery.C);
        com.google.android.gms.internal.ads.n_2.p(holder.colorView, color);
    }

    @Override
    public final x.b0_2 d(x parent, int viewType) {
        k7.g_2.f(parent, "parent");
        ItemLayoutBuilder layoutBuilder = new ItemLayoutBuilder();
        Context context = parent.getContext();
        k7.g_2.e(context, "parent.context");
        View view;
        View itemView = view = layoutBuilder.a(c8.g_2.a_2.a(context, parent));
        c8.j_2 layout = (c8.j_2) view;
        BatteryAdapter.BatteryViewHolder holder = new BatteryAdapter.BatteryViewHolder(layout);
        // The click listener is attached once per created holder, not on each bind.
        itemView.setOnClickListener(new ViewHolderClickListener(this, holder));
        return holder;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    public final class BatteryViewHolder extends x.b0_2 {
        public final TextView nameView;
        public final TextView capacityView;
        public final View colorView;

        public BatteryViewHolder(c8.j_2 layout) {
            super(layout);
            // Ids 101, 104 and 103 must match those set on the built layout's views, or
            // findViewById returns null.
            View findViewById = layout.findViewById(101);
            k7.g_2.e(findViewById, "itemView.findViewById(Ba\u2026eryRecyclerView.tvNameId)");
            this.nameView = (TextView) findViewById;
            View findViewById2 = layout.findViewById(104);
            k7.g_2.e(findViewById2, "itemView.findViewById(Ba\u2026ecyclerView.tvCapacityId)");
            this.capacityView = (TextView) findViewById2;
            View findViewById3 = layout.findViewById(103);
            k7.g_2.e(findViewById3, "itemView.findViewById(Ba\u2026eryRecyclerView.vColorId)");
            this.colorView = findViewById3;
        }
    }
}
