/*
 * Builds the battery picker's dialog in code and shows it as soon as the object is constructed: a
 * vertical column of a search row, a range row, a count row and the list. The public fields expose
 * the views that need wiring, so code using the picker fills the list, reads the filters and
 * dismisses the dialog through them after construction. Nothing here sets adapters, listeners or
 * spinner items.
 */
package app.battery.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import builders.IconFactory;
import builders.LabelFactory;
import builders.LayoutHelper;
import builders.LinearLayoutBuilder;
import builders.RowFactory;
import dsl.InputFactory;
import helpers.ViewHelper;
import units.Dimensions;

import pl.obvorio.batterypackagecalculator.R;

/**
 * The battery picker: builds the dialog's view from the given view-building context and shows it.
 * BatteryDialogOpenListener fills the list and wires the views.
 */
public final class BatteryDialogViews {
    /**
     * Each field is set once in the constructor and is non-null afterwards.
     */
    public ImageView imClose;
    public EditText searchBattery;
    public Spinner spinnerCapacity;
    public Spinner spinnerDischarge;
    public TextView filteredCnt;
    public RecyclerView batteryRecycler;
    public Dialog dialog;

    public BatteryDialogViews(LayoutHelper scope) {
        Context context = ViewHelper.getContext(scope);
        // Search row, range row, count row, then the list.
        LinearLayoutBuilder root = new LinearLayoutBuilder(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // One value from Dimensions.dip(context, 10) pads both the column and the close icon.
        int padding = Dimensions.dip(context, 10);
        // Zero bottom padding lets the list run to the dialog's bottom edge.
        root.setPadding(padding, padding, padding, 0);

        // Search field and close icon.
        LinearLayoutBuilder searchRow = RowFactory.INSTANCE.create(context);
        searchRow.setGravity(Gravity.CENTER_VERTICAL);
        searchBattery = InputFactory.INSTANCE.create(context);
        searchBattery.setHint(R.string.search_battery);
        searchBattery.setSingleLine(true);
        ViewHelper.addView(searchRow, searchBattery);
        // Width 0 with weight 1 gives the search field all the row width the close icon leaves.
        searchBattery.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        imClose = IconFactory.INSTANCE.create(context);
        imClose.setImageResource(R.drawable.abc_ic_clear_material);
        imClose.setContentDescription(context.getString(R.string.close));
        // Padding on every side enlarges the icon's touch area without changing the image.
        imClose.setPadding(padding, padding, padding, padding);
        ViewHelper.addView(searchRow, imClose);
        ViewHelper.addView(root, searchRow);

        // Capacity range (Ah) and discharge range (A), each after its icon.
        LinearLayoutBuilder rangeRow = RowFactory.INSTANCE.create(context);
        rangeRow.setGravity(Gravity.CENTER_VERTICAL);
        ImageView capacityIcon = IconFactory.INSTANCE.create(context);
        capacityIcon.setImageResource(R.drawable.ic_capacity);
        ViewHelper.addView(rangeRow, capacityIcon);
        spinnerCapacity = new Spinner(context);
        ViewHelper.addView(rangeRow, spinnerCapacity);
        // Both spinners carry weight 1, so they split the width left after the icons evenly: a 600
        // px row with two 48 px icons gives each spinner 252 px.
        spinnerCapacity.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        ImageView dischargeIcon = IconFactory.INSTANCE.create(context);
        dischargeIcon.setImageResource(R.drawable.ic_discharge);
        ViewHelper.addView(rangeRow, dischargeIcon);
        spinnerDischarge = new Spinner(context);
        ViewHelper.addView(rangeRow, spinnerDischarge);
        spinnerDischarge.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        ViewHelper.addView(root, rangeRow);

        // "Batteries: n", the number of rows the filters let through.
        LinearLayoutBuilder countRow = RowFactory.INSTANCE.create(context);
        TextView countLabel = LabelFactory.INSTANCE.create(context);
        // The label ends in ": " so the count in filteredCnt reads right after it.
        countLabel.setText(context.getString(R.string.batteries) + ": ");
        ViewHelper.addView(countRow, countLabel);
        filteredCnt = LabelFactory.INSTANCE.create(context);
        ViewHelper.addView(countRow, filteredCnt);
        ViewHelper.addView(root, countRow);

        batteryRecycler = new RecyclerView(context);
        ViewHelper.addView(root, batteryRecycler);
        // The list matches the column's width and wraps its rows' height.
        batteryRecycler.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // show() creates and displays the dialog in one call; the returned dialog is kept so it
        // can be dismissed later.
        dialog = new AlertDialog.Builder(context).setView(root).show();
    }
}
