/*
 * Builds one list row in code: a vertical LinearLayoutBuilder with id 100 holding a horizontal
 * row. The row contains a colour square, a name label and two fixed-width number labels. The ids
 * 101, 103, 104 and 105 are the ones ItemAdapter.ItemViewHolder looks up. The empty texts and grey
 * colour set here show until onBindViewHolder replaces them.
 */
package app.battery.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.x9;
import dimen.DimensUtil;
import helpers.ViewHelper;
import builders.LayoutHelper;
import builders.LinearLayoutBuilder;

public final class ItemViewFactory {
    public final View createItemView(LayoutHelper parent) {
        LinearLayoutBuilder itemLayout = new LinearLayoutBuilder(ViewHelper.wrapContext(ViewHelper.contextOf(parent), 0));
        // 1 is LinearLayout.VERTICAL, and the -1 and -2 below are MATCH_PARENT and WRAP_CONTENT,
        // so the item spans the parent's width and is as tall as its content.
        itemLayout.setOrientation(1);
        itemLayout.setId(100);
        itemLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        // Single row: color marker, name, capacity, discharge
        LinearLayoutBuilder row = new LinearLayoutBuilder(ViewHelper.wrapContext(ViewHelper.contextOf(itemLayout), 0));
        // 16 is Gravity.CENTER_VERTICAL, so the square and labels line up on the row's centre
        // line. The row keeps LinearLayout's default horizontal orientation.
        row.setGravity(16);

        View colorView = new View(ViewHelper.wrapContext(ViewHelper.contextOf(row), 0));
        colorView.setId(103);
        colorView.setBackgroundColor(Color.parseColor("#BBBBBB"));
        ViewHelper.addView(row, colorView);
        LinearLayout.LayoutParams colorParams = new LinearLayout.LayoutParams(-2, -2);
        // Width and height both come from x9.d with 16, which gives a square marker.
        colorParams.width = x9.d(row, "context", 16);
        colorParams.height = x9.d(row, "context", 16);
        colorView.setLayoutParams(colorParams);

        TextView nameView = new TextView(ViewHelper.wrapContext(ViewHelper.contextOf(row), 0));
        Context nameContext = nameView.getContext();
        int namePadding = DimensUtil.dpToPx(nameContext, 12);
        nameView.setPadding(namePadding, namePadding, namePadding, namePadding);
        nameView.setId(101);
        nameView.setText("");
        // setTextSize(float) takes scaled pixels, so these sizes follow the user's font scale.
        nameView.setTextSize(16.0F);
        ViewHelper.addView(row, nameView);
        LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(-2, -2);
        // Weight 1 lets the name take whatever width the two fixed-width number labels leave over.
        nameParams.weight = 1.0F;
        nameView.setLayoutParams(nameParams);

        TextView capacityView = new TextView(ViewHelper.wrapContext(ViewHelper.contextOf(row), 0));
        Context capacityContext = capacityView.getContext();
        int capacityPadding = DimensUtil.dpToPx(capacityContext, 10);
        capacityView.setPadding(capacityPadding, capacityPadding, capacityPadding, capacityPadding);
        capacityView.setId(104);
        capacityView.setText("");
        capacityView.setTextSize(14.0F);
        // 3 is View.TEXT_ALIGNMENT_TEXT_END, which aligns the number to the label's trailing edge.
        capacityView.setTextAlignment(3);
        ViewHelper.addView(row, capacityView);
        LinearLayout.LayoutParams capacityParams = new LinearLayout.LayoutParams(-2, -2);
        capacityParams.width = x9.d(row, "context", 60);
        capacityView.setLayoutParams(capacityParams);

        TextView dischargeView = new TextView(ViewHelper.wrapContext(ViewHelper.contextOf(row), 0));
        Context dischargeContext = dischargeView.getContext();
        int dischargePadding = DimensUtil.dpToPx(dischargeContext, 10);
        dischargeView.setPadding(dischargePadding, dischargePadding, dischargePadding, dischargePadding);
        dischargeView.setId(105);
        dischargeView.setText("");
        dischargeView.setTextSize(14.0F);
        dischargeView.setTextAlignment(3);
        ViewHelper.addView(row, dischargeView);
        LinearLayout.LayoutParams dischargeParams = new LinearLayout.LayoutParams(-2, -2);
        dischargeParams.width = x9.d(row, "context", 55);
        dischargeView.setLayoutParams(dischargeParams);

        ViewHelper.addView(itemLayout, row);
        // The row is attached to itemLayout before itemLayout is attached to parent. The method
        // returns itemLayout, which ItemAdapter casts to LinearLayoutBuilder.
        ViewHelper.addView(parent, itemLayout);
        return itemLayout;
    }
}
