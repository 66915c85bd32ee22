/*
 * Feeds a list of Battery records into a RecyclerView. onCreateViewHolder builds each row through
 * ItemViewFactory and wraps it in ItemViewHolder, which looks up four child views by the ids the
 * factory assigns. onBindViewHolder then fills those views from the record at that position. Row
 * clicks go through AdapterItemClickListener, which receives both this adapter and the holder.
 */
package app.battery.ui;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.internal.ads.n_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import builders.LinearLayoutBuilder;
import layout.ScopeHolder;
import model.Battery;
import util.IntentUtils;

import java.text.NumberFormat;
import java.util.ArrayList;

public final class ItemAdapter extends RecyclerView.Adapter {
    public ArrayList<Battery> items;
    public final Function1<Integer, Unit> onItemClick;
    public final NumberFormat numberFormat;

    public ItemAdapter(ArrayList list, NumberFormat numberFormat, BatteryItemClickHandler onItemClick) {
        super();
        this.items = list;
        this.numberFormat = numberFormat;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;

        // position comes from RecyclerView and must fall within items.size(), the count
        // getItemCount reports from whatever list items currently holds.
        Object item = this.items.get(position);
        Battery battery = (Battery) item;

        String name = battery.brand + " " + battery.code;
        holder.nameView.setText(name);

        // The cast happens before the division, so the division is floating-point: a capacity of
        // 2600 is formatted as 2.6.
        double capacity = (double) battery.capacity / 1000;
        String capacityStr = IntentUtils.formatNumber(this.numberFormat, capacity);
        holder.capacityView.setText(capacityStr);

        double discharge = battery.discharge;
        String dischargeStr = IntentUtils.formatNumber(this.numberFormat, discharge);
        holder.dischargeView.setText(dischargeStr);

        // battery.color must be a bare hex string such as BBBBBB; Color.parseColor throws
        // IllegalArgumentException when the joined string is not a colour it can parse.
        int color = Color.parseColor("#" + battery.color);
        n_2.p(holder.colorView, color);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = new ItemViewFactory().createItemView(ScopeHolder.ViewBinderFactory.create(parent.getContext(), parent));
        // The cast relies on ItemViewFactory returning its LinearLayoutBuilder root.
        ItemViewHolder holder = new ItemViewHolder((LinearLayoutBuilder) view);
        view.setOnClickListener(new AdapterItemClickListener(this, holder));
        return holder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView capacityView;
        public final TextView dischargeView;
        public final View colorView;

        /**
         * These ids must match the setId calls in ItemViewFactory. On a mismatch, findViewById
         * returns null and binding fails when it sets text.
         */
        public ItemViewHolder(LinearLayoutBuilder itemView) {
            super(itemView);

            // MainRecyclerView.tvNameId
            View view = itemView.findViewById(101);
            this.nameView = (TextView) view;

            // MainRecyclerView.tvCapacityId
            view = itemView.findViewById(104);
            this.capacityView = (TextView) view;

            // MainRecyclerView.tvDischargeId
            view = itemView.findViewById(105);
            this.dischargeView = (TextView) view;

            // MainRecyclerView.vColorId
            view = itemView.findViewById(103);
            this.colorView = view;
        }
    }
}
