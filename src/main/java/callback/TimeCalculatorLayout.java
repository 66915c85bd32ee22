/*
 * Builds the discharge time calculator screen in code: a coordinator holds a scroll view whose
 * vertical column receives the mode rows, the shared fields, the button and the result. The
 * helpers modeLayout and field each add a finished row to the parent they are given. modeLayout
 * also returns its row so the caller can add that mode's fields into it. Every view id comes from
 * R.id resources.
 */
package callback;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import builders.LabelFactory;
import builders.LayoutHelper;
import builders.LinearLayoutBuilder;
import builders.RootLayout;
import builders.RowFactory;
import builders.ViewScope;
import dimen.DimensUtil;
import dsl.InputFactory;
import fragments.ScreenFragment;
import helpers.ViewHelper;
import pl.obvorio.batterypackagecalculator.R;
import pl.obvorio.batterypackagecalculator.ui.time.TimeCalculatorActivity;

/**
 * Builds the discharge time calculator: two mode rows (voltage and capacity / energy), each with a
 * radio button above its fields, then efficiency and power, the calculate button and the hidden
 * result. The activity looks the views up by their R.id names.
 */
public final class TimeCalculatorLayout extends ScreenFragment<TimeCalculatorActivity> {

    @Override
    public final View createView(ViewScope ui, LayoutHelper helper) {
        Context context = ViewHelper.contextOf(ui);
        // The coordinator is the snackbar's anchor; the form scrolls inside it.
        CoordinatorLayout root = new CoordinatorLayout(context);
        root.setId(R.id.coordinator_layout);
        RootLayout scroll = new RootLayout(context);
        // The scroll view fills the coordinator; the form scrolls as one piece inside it.
        root.addView(scroll, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LinearLayoutBuilder content = new LinearLayoutBuilder(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The same 8 dp value pads all four sides of the column.
        int padding = DimensUtil.dp(context, 8);
        content.setPadding(padding, padding, padding, padding);
        // WRAP_CONTENT height lets the column grow taller than the screen, which is what makes the
        // scroll view scroll.
        scroll.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Each mode row puts its radio button in its own parent. With no RadioGroup joining them,
        // checking one does not uncheck the other on its own.
        LinearLayoutBuilder cvLayout = modeLayout(content, R.id.radio_layout_1, R.id.radio_cv, R.string.voltage_and_capacity);
        field(cvLayout, R.string.voltage, "V", R.id.et_voltage);
        field(cvLayout, R.string.capacity, "Ah", R.id.et_capacity);
        LinearLayoutBuilder energyLayout = modeLayout(content, R.id.radio_layout_2, R.id.radio_energy, R.string.energy);
        field(energyLayout, R.string.energy, "Wh", R.id.et_energy);
        // Efficiency and power are added to the column itself, not to a mode row.
        field(content, R.string.efficiency, "%", R.id.et_efficiency);
        field(content, R.string.power, "W", R.id.et_power);

        Button calculate = new Button(context);
        calculate.setId(R.id.btn_calculate);
        calculate.setText(R.string.calculate);
        content.addView(calculate, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView result = LabelFactory.INSTANCE.create(context);
        result.setId(R.id.tv_result);
        // The float overload of setTextSize works in sp.
        result.setTextSize(24.0F);
        result.setGravity(Gravity.CENTER);
        // The result shows only after a successful calculation.
        result.setVisibility(View.GONE);
        content.addView(result, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** A vertical mode row with its radio button; the fields of that mode go below the button. */
    private static LinearLayoutBuilder modeLayout(LinearLayout parent, int id, int radioId, int text) {
        // The row is created from the parent's context, so it needs no context argument.
        LinearLayoutBuilder layout = RowFactory.INSTANCE.create(parent.getContext());
        layout.setId(id);
        // Set to vertical so the radio comes first and each field row stacks beneath it.
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = DimensUtil.dp(parent.getContext(), 4);
        layout.setPadding(padding, padding, padding, padding);
        RadioButton radio = new RadioButton(parent.getContext());
        radio.setId(radioId);
        radio.setText(text);
        layout.addView(radio);
        parent.addView(layout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    /** A row of a weighted label, the unit and a decimal input 80 dp wide. */
    private static void field(LinearLayout parent, int label, String unit, int id) {
        LinearLayoutBuilder row = RowFactory.INSTANCE.create(parent.getContext());
        // Centers the label, unit and input vertically within the row.
        row.setGravity(Gravity.CENTER_VERTICAL);
        TextView labelView = LabelFactory.INSTANCE.create(row.getContext());
        labelView.setText(label);
        // Width 0 with weight 1 gives the label whatever is left after the unit and the 80 dp
        // input, so the inputs line up at the right edge in every row.
        row.addView(labelView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F));
        TextView unitView = LabelFactory.INSTANCE.create(row.getContext());
        unitView.setText(unit);
        row.addView(unitView);
        EditText input = InputFactory.INSTANCE.create(row.getContext());
        input.setId(id);
        input.setSingleLine(true);
        // Digits and one decimal point are accepted; without the signed flag a minus sign cannot
        // be typed.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        row.addView(input, new LinearLayout.LayoutParams(DimensUtil.dp(row.getContext(), 80), ViewGroup.LayoutParams.WRAP_CONTENT));
        parent.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
