/*
 * Builds the whole battery-pack calculator screen in code, in one pass inside createView, and
 * returns its outermost container. The tree is assembled top-down: a container holds a RootLayout,
 * which holds a vertical column of rows, followed by a separate white bar added to the same
 * container. Each child is created with a context derived from its parent, configured, attached
 * with ViewHelper.addView, and only then given its layout params. No view is stored in a field, so
 * the numeric ids set here are the handles for reaching views after the method returns. The last
 * steps hand the root layout, the bar and the container to LayoutAdjuster through
 * IntentUtils.schedule, then attach the container to the scope.
 */
package app.battery.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.x9;

import builders.IconFactory;
import builders.LabelFactory;
import builders.LayoutHelper;
import builders.LinearLayoutBuilder;
import builders.RootLayout;
import builders.RowFactory;
import builders.ViewScope;
import androidx.constraintlayout.widget.ConstraintLayout;
import fragments.ScreenFragment;
import helpers.ViewHelper;
import constraint.ConstraintContainer;
import units.Dimensions;
import util.IntentUtils;

import pl.obvorio.batterypackagecalculator.R;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

/**
 * Screen fragment typed to MainActivity; it has no fields and its only member is the view-building
 * method, so each call to createView produces a fresh, independent tree.
 */
public final class BatteryPackLayout extends ScreenFragment<MainActivity> {

    /**
     * Returns the same ConstraintContainer that it also attaches to viewScope, so the caller gets
     * the root of a tree that is already hooked into the scope. Every casted factory result
     * assumes the factory yields the expected widget type; any other type throws
     * ClassCastException at that cast.
     */
    @Override
    public final View createView(ViewScope viewScope, LayoutHelper layoutHelper) {
        // Style argument 0 is passed here and for almost every child; the one exception is the
        // button near the end, which gets R.style.MyButtonStyle.
        Context context = ViewHelper.wrapContext(ViewHelper.getContext(viewScope), 0);
        ConstraintContainer constraintContainer = new ConstraintContainer(context);
        // -1 is MATCH_PARENT, so the container fills its parent in both directions.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
        constraintContainer.setLayoutParams(layoutParams);
        ConstraintContainer constraintContainer2 = constraintContainer;
        Context context2 = ViewHelper.wrapContext(ViewHelper.getContext(constraintContainer2), 0);
        RootLayout rootLayout = new RootLayout(context2);
        // Numeric id 30 is the only handle on this view once the method's locals go out of scope.
        rootLayout.setId(30);
        RootLayout rootLayout2 = rootLayout;
        Context context3 = rootLayout2.getContext();
        // Width is MATCH_PARENT (-1); height is whatever Dimensions.dip returns for 0. The params
        // type is FrameLayout.LayoutParams even though the parent is the constraint container.
        rootLayout2.setLayoutParams(new FrameLayout.LayoutParams(-1, Dimensions.dip(context3, 0)));
        RootLayout rootLayout3 = rootLayout2;
        Context context4 = ViewHelper.wrapContext(ViewHelper.getContext(rootLayout3), 0);
        LinearLayoutBuilder linearLayoutBuilder = new LinearLayoutBuilder(context4);
        // Orientation 1 is LinearLayout.VERTICAL, so every row added below stacks top to bottom in
        // the order of its addView call.
        linearLayoutBuilder.setOrientation(1);
        // MATCH_PARENT both ways makes the column fill the RootLayout.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -1);
        linearLayoutBuilder.setLayoutParams(layoutParams2);
        linearLayoutBuilder.setId(32);
        LinearLayoutBuilder linearLayoutBuilder2 = linearLayoutBuilder;
        Context context5 = linearLayoutBuilder2.getContext();
        // Three s_2 calls with 5, 10 and 10 set up this column before its bottom padding is
        // replaced separately below.
        s_2.v(linearLayoutBuilder2, Dimensions.dip(context5, 5));
        Context context6 = linearLayoutBuilder2.getContext();
        s_2.s(linearLayoutBuilder2, Dimensions.dip(context6, 10));
        Context context7 = linearLayoutBuilder2.getContext();
        s_2.t(linearLayoutBuilder2, Dimensions.dip(context7, 10));
        Context context8 = linearLayoutBuilder2.getContext();
        // Only the bottom padding is replaced; left, top and right are read back from the view so
        // the values left by the s_2 calls above survive.
        int contentPaddingBottom = Dimensions.dip(context8, 10);
        linearLayoutBuilder2.setPadding(linearLayoutBuilder2.getPaddingLeft(), linearLayoutBuilder2.getPaddingTop(), linearLayoutBuilder2.getPaddingRight(), contentPaddingBottom);
        LinearLayoutBuilder linearLayoutBuilder3 = linearLayoutBuilder2;
        // One shared RowFactory instance (via rowFactory2) builds every row and both boxes on this
        // screen.
        RowFactory rowFactory = RowFactory.INSTANCE;
        Context context9 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        RowFactory rowFactory2 = rowFactory;
        // The row is cast to LinearLayoutBuilder to reach setGravity and setId; a factory that
        // returned any other type would fail here.
        View modelRow = (View) rowFactory2.create(context9);
        LinearLayoutBuilder linearLayoutBuilder4 = (LinearLayoutBuilder) modelRow;
        // Gravity 16 is Gravity.CENTER_VERTICAL, which centres the label and the search box on a
        // common vertical axis.
        linearLayoutBuilder4.setGravity(16);
        LinearLayoutBuilder linearLayoutBuilder5 = linearLayoutBuilder4;
        LabelFactory labelFactory = LabelFactory.INSTANCE;
        LabelFactory labelFactory2 = labelFactory;
        // h9.d returns the label view, but it is still attached explicitly on the next lines; the
        // text is set before attachment.
        View modelLabel = (View) h9.d(linearLayoutBuilder5, 0, labelFactory2);
        TextView textView = (TextView) modelLabel;
        textView.setText(R.string.battery_model);
        ViewHelper.addView(linearLayoutBuilder5, modelLabel);
        TextView textView2 = (TextView) modelLabel;
        // The label's width comes from x9.d with 0 and its weight is 1.0, so it takes the space
        // left over after the search box, whose width below is fixed and unweighted.
        int labelWidth = x9.d(linearLayoutBuilder5, "context", 0);
        textView2.setLayoutParams(new LinearLayout.LayoutParams(labelWidth, -2, 1.0f));
        LinearLayoutBuilder linearLayoutBuilder6 = linearLayoutBuilder5;
        Context context13 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder6), 0);
        // The search box is itself a row built by the same factory, nested inside the model row;
        // id 65 identifies it.
        View searchBox = (View) rowFactory2.create(context13);
        LinearLayoutBuilder linearLayoutBuilder7 = (LinearLayoutBuilder) searchBox;
        linearLayoutBuilder7.setId(65);
        linearLayoutBuilder7.setGravity(16);
        LinearLayoutBuilder linearLayoutBuilder8 = linearLayoutBuilder7;
        Context context14 = linearLayoutBuilder8.getContext();
        int searchPaddingLeft = Dimensions.dip(context14, 5);
        Context context15 = linearLayoutBuilder8.getContext();
        int searchPaddingTop = Dimensions.dip(context15, 5);
        Context context16 = linearLayoutBuilder8.getContext();
        int searchPaddingRight = Dimensions.dip(context16, 5);
        Context context17 = linearLayoutBuilder8.getContext();
        // Padding of Dimensions.dip(5) on all four sides, each side computed by its own call.
        linearLayoutBuilder8.setPadding(searchPaddingLeft, searchPaddingTop, searchPaddingRight, Dimensions.dip(context17, 5));
        LinearLayoutBuilder linearLayoutBuilder9 = linearLayoutBuilder8;
        Context context18 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder9), 0);
        Context context19 = context18;
        // A plain View used as a small grey swatch at the start of the search box, with id 60.
        View view = new View(context19);
        view.setId(60);
        View view2 = view;
        view2.setBackgroundColor(Color.parseColor("#BBBBBB"));
        ViewHelper.addView(linearLayoutBuilder9, view2);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-2, -2);
        // Width and height both come from x9.d with 16, so the swatch is square; the initial
        // WRAP_CONTENT (-2) values are overwritten.
        layoutParams3.width = x9.d(linearLayoutBuilder9, "context", 16);
        layoutParams3.height = x9.d(linearLayoutBuilder9, "context", 16);
        view2.setLayoutParams(layoutParams3);
        LabelFactory labelFactory3 = labelFactory;
        Context context22 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder9), 0);
        // Text view inside the search box, created directly by LabelFactory rather than through
        // h9.d.
        View searchText = (View) labelFactory3.create(context22);
        TextView textView3 = (TextView) searchText;
        Context context23 = textView3.getContext();
        int textPaddingLeft = Dimensions.dip(context23, 5);
        Context context24 = textView3.getContext();
        int textPaddingTop = Dimensions.dip(context24, 5);
        Context context25 = textView3.getContext();
        int textPaddingRight = Dimensions.dip(context25, 5);
        Context context26 = textView3.getContext();
        textView3.setPadding(textPaddingLeft, textPaddingTop, textPaddingRight, Dimensions.dip(context26, 5));
        // Id 61 is the handle for changing this text later.
        textView3.setId(61);
        textView3.setText("");
        textView3.setTextSize(15.0f);
        textView3.setTextColor(Color.BLACK);
        // Single-line mode keeps long text from wrapping and growing the search box's height.
        textView3.setSingleLine(true);
        ViewHelper.addView(linearLayoutBuilder9, searchText);
        TextView textView4 = (TextView) searchText;
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-2, -2);
        // Weight 1.0 lets the text take all width between the swatch and the search icon; with
        // WRAP_CONTENT width the weight distributes leftover space only.
        layoutParams4.weight = 1.0f;
        textView4.setLayoutParams(layoutParams4);
        IconFactory iconFactory = IconFactory.INSTANCE;
        Context context27 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder9), 0);
        // The search icon is added last, so it sits after the weighted text at the end of the box.
        View searchIcon = (View) iconFactory.create(context27);
        ImageView imageView = (ImageView) searchIcon;
        imageView.setImageResource(R.drawable.ic_search);
        ViewHelper.addView(linearLayoutBuilder9, searchIcon);
        ImageView imageView2 = (ImageView) searchIcon;
        ViewHelper.addView(linearLayoutBuilder5, searchBox);
        LinearLayout linearLayout = (LinearLayout) searchBox;
        // The search box's width comes from x9.d with 240 and its height is WRAP_CONTENT (-2); it
        // is attached to the model row only after all three of its children are in place.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(x9.d(linearLayoutBuilder5, "context", 240), -2));
        // The model row joins the column only after its label and search box are complete, making
        // it the column's first child.
        ViewHelper.addView(linearLayoutBuilder3, modelRow);
        LinearLayout linearLayout2 = (LinearLayout) modelRow;
        LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(-1, -2);
        // Bottom margin from x9.d with 5 separates the model row from the properties row.
        layoutParams5.bottomMargin = x9.d(linearLayoutBuilder3, "context", 5);
        linearLayout2.setLayoutParams(layoutParams5);
        Context context30 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        // Second row of the column: an edit icon followed by a box that lists the selected cell's
        // properties.
        View propertiesRow = (View) rowFactory2.create(context30);
        LinearLayoutBuilder linearLayoutBuilder10 = (LinearLayoutBuilder) propertiesRow;
        linearLayoutBuilder10.setGravity(16);
        LinearLayoutBuilder linearLayoutBuilder11 = linearLayoutBuilder10;
        Context context31 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder11), 0);
        View editIcon = (View) iconFactory.create(context31);
        ImageView imageView3 = (ImageView) editIcon;
        // Id 46 lets the edit icon be found and given a click handler elsewhere.
        imageView3.setId(46);
        imageView3.setImageResource(R.drawable.ic_edit);
        ImageView imageView4 = imageView3;
        Context context32 = imageView4.getContext();
        int editPaddingLeft = Dimensions.dip(context32, 1);
        Context context33 = imageView4.getContext();
        int editPaddingTop = Dimensions.dip(context33, 1);
        Context context34 = imageView4.getContext();
        int editPaddingRight = Dimensions.dip(context34, 1);
        Context context35 = imageView4.getContext();
        // One Dimensions.dip(1) on each side keeps the icon's image just inside its bounds.
        imageView4.setPadding(editPaddingLeft, editPaddingTop, editPaddingRight, Dimensions.dip(context35, 1));
        // s_2.r receives R.color.colorAccent for the edit icon; the same call gives the properties
        // box R.color.colorBackground2 below.
        s_2.r(imageView4, R.color.colorAccent);
        ViewHelper.addView(linearLayoutBuilder11, editIcon);
        ImageView imageView5 = (ImageView) editIcon;
        Context context36 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder11), 0);
        // The properties box is a nested row; its children follow a repeating pattern of icon,
        // value text and, for three of the four properties, a unit label.
        View propertiesBox = (View) rowFactory2.create(context36);
        LinearLayoutBuilder linearLayoutBuilder12 = (LinearLayoutBuilder) propertiesBox;
        s_2.r(linearLayoutBuilder12, R.color.colorBackground2);
        LinearLayoutBuilder linearLayoutBuilder13 = linearLayoutBuilder12;
        Context context37 = linearLayoutBuilder13.getContext();
        int boxPaddingLeft = Dimensions.dip(context37, 5);
        Context context38 = linearLayoutBuilder13.getContext();
        int boxPaddingTop = Dimensions.dip(context38, 5);
        Context context39 = linearLayoutBuilder13.getContext();
        int boxPaddingRight = Dimensions.dip(context39, 5);
        Context context40 = linearLayoutBuilder13.getContext();
        linearLayoutBuilder13.setPadding(boxPaddingLeft, boxPaddingTop, boxPaddingRight, Dimensions.dip(context40, 5));
        // Gravity 16 (CENTER_VERTICAL) aligns the icons with the smaller 12-size texts.
        linearLayoutBuilder13.setGravity(16);
        LinearLayoutBuilder linearLayoutBuilder14 = linearLayoutBuilder13;
        Context context41 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder14), 0);
        // Voltage group: icon, value text with id 40, then the "V" unit label.
        View voltageIcon = (View) iconFactory.create(context41);
        ImageView imageView6 = (ImageView) voltageIcon;
        imageView6.setImageResource(R.drawable.ic_voltage);
        ViewHelper.addView(linearLayoutBuilder14, voltageIcon);
        ImageView imageView7 = (ImageView) voltageIcon;
        View voltageValue = (View) h9.d(linearLayoutBuilder14, 0, labelFactory3);
        TextView textView5 = (TextView) voltageValue;
        // Id 40 marks the voltage value text; it is created without text here, so something must
        // set it after the tree is built.
        textView5.setId(40);
        // s_2.u receives R.color.propLabel; the same call is repeated for each of the four
        // property value texts.
        s_2.u(textView5, R.color.propLabel);
        textView5.setTextSize(12.0f);
        TextView textView6 = textView5;
        Context context43 = textView6.getContext();
        // Two s_2 calls with 4 and 4 on the value text; the unit label's own s_2.t with 10 then
        // separates it from the next icon.
        s_2.s(textView6, Dimensions.dip(context43, 4));
        Context context44 = textView6.getContext();
        s_2.t(textView6, Dimensions.dip(context44, 4));
        ViewHelper.addView(linearLayoutBuilder14, voltageValue);
        TextView textView7 = (TextView) voltageValue;
        View voltageUnit = (View) h9.d(linearLayoutBuilder14, 0, labelFactory3);
        TextView textView8 = (TextView) voltageUnit;
        textView8.setTextSize(12.0f);
        TextView textView9 = textView8;
        Context context46 = textView9.getContext();
        int voltageUnitPadding = Dimensions.dip(context46, 10);
        s_2.t(textView9, voltageUnitPadding);
        // The unit is a literal string rather than a resource, so it is not translated.
        textView9.setText("V");
        ViewHelper.addView(linearLayoutBuilder14, voltageUnit);
        TextView textView10 = (TextView) voltageUnit;
        Context context48 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder14), 0);
        // Capacity group: icon and a value text with id 41, but no unit label follows.
        View capacityIcon = (View) iconFactory.create(context48);
        ImageView imageView8 = (ImageView) capacityIcon;
        imageView8.setImageResource(R.drawable.ic_capacity);
        ViewHelper.addView(linearLayoutBuilder14, capacityIcon);
        ImageView imageView9 = (ImageView) capacityIcon;
        View capacityValue = (View) h9.d(linearLayoutBuilder14, 0, labelFactory3);
        TextView textView11 = (TextView) capacityValue;
        textView11.setId(41);
        s_2.u(textView11, R.color.propLabel);
        textView11.setTextSize(12.0f);
        TextView textView12 = textView11;
        Context context50 = textView12.getContext();
        s_2.s(textView12, Dimensions.dip(context50, 4));
        Context context51 = textView12.getContext();
        // The second s_2 call uses 10 here, where voltage, discharge and weight use 4; capacity
        // has no unit label carrying the 10 that the other groups place after their unit.
        s_2.t(textView12, Dimensions.dip(context51, 10));
        ViewHelper.addView(linearLayoutBuilder14, capacityValue);
        TextView textView13 = (TextView) capacityValue;
        Context context52 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder14), 0);
        // Discharge group: icon, value text with id 42, then the "A" unit label.
        View dischargeIcon = (View) iconFactory.create(context52);
        ImageView imageView10 = (ImageView) dischargeIcon;
        imageView10.setImageResource(R.drawable.ic_discharge);
        ViewHelper.addView(linearLayoutBuilder14, dischargeIcon);
        ImageView imageView11 = (ImageView) dischargeIcon;
        View dischargeValue = (View) h9.d(linearLayoutBuilder14, 0, labelFactory3);
        TextView textView14 = (TextView) dischargeValue;
        textView14.setId(42);
        s_2.u(textView14, R.color.propLabel);
        textView14.setTextSize(12.0f);
        TextView textView15 = textView14;
        Context context54 = textView15.getContext();
        s_2.s(textView15, Dimensions.dip(context54, 4));
        Context context55 = textView15.getContext();
        s_2.t(textView15, Dimensions.dip(context55, 4));
        ViewHelper.addView(linearLayoutBuilder14, dischargeValue);
        TextView textView16 = (TextView) dischargeValue;
        View dischargeUnit = (View) h9.d(linearLayoutBuilder14, 0, labelFactory3);
        TextView textView17 = (TextView) dischargeUnit;
        textView17.setTextSize(12.0f);
        TextView textView18 = textView17;
        Context context57 = textView18.getContext();
        int dischargeUnitPadding = Dimensions.dip(context57, 10);
        s_2.t(textView18, dischargeUnitPadding);
        // Literal "A" follows the discharge value, in the same position "V" takes after voltage.
        textView18.setText("A");
        ViewHelper.addView(linearLayoutBuilder14, dischargeUnit);
        TextView textView19 = (TextView) dischargeUnit;
        Context context59 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder14), 0);
        // Weight group: icon, value text with id 43, then the "g" unit label; it is the last group
        // in the box.
        View weightIcon = (View) iconFactory.create(context59);
        ImageView imageView12 = (ImageView) weightIcon;
        imageView12.setImageResource(R.drawable.ic_weight);
        ViewHelper.addView(linearLayoutBuilder14, weightIcon);
        ImageView imageView13 = (ImageView) weightIcon;
        View weightValue = (View) h9.d(linearLayoutBuilder14, 0, labelFactory3);
        TextView textView20 = (TextView) weightValue;
        textView20.setId(43);
        s_2.u(textView20, R.color.propLabel);
        textView20.setTextSize(12.0f);
        TextView textView21 = textView20;
        Context context61 = textView21.getContext();
        s_2.s(textView21, Dimensions.dip(context61, 4));
        Context context62 = textView21.getContext();
        s_2.t(textView21, Dimensions.dip(context62, 4));
        ViewHelper.addView(linearLayoutBuilder14, weightValue);
        TextView textView22 = (TextView) weightValue;
        View weightUnit = (View) h9.d(linearLayoutBuilder14, 0, labelFactory3);
        TextView textView23 = (TextView) weightUnit;
        textView23.setTextSize(12.0f);
        TextView textView24 = textView23;
        Context context64 = textView24.getContext();
        int weightUnitPadding = Dimensions.dip(context64, 10);
        s_2.t(textView24, weightUnitPadding);
        textView24.setText("g");
        ViewHelper.addView(linearLayoutBuilder14, weightUnit);
        TextView textView25 = (TextView) weightUnit;
        ViewHelper.addView(linearLayoutBuilder11, propertiesBox);
        LinearLayout linearLayout3 = (LinearLayout) propertiesBox;
        // MATCH_PARENT width (-1) with WRAP_CONTENT height (-2) lets the box span what the edit
        // icon leaves of the row.
        linearLayout3.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ViewHelper.addView(linearLayoutBuilder3, propertiesRow);
        LinearLayout linearLayout4 = (LinearLayout) propertiesRow;
        LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(-1, -2);
        // Bottom margin from x9.d with 16, larger than the 5 under the model row, separates the
        // header rows from the series and parallel controls.
        layoutParams6.bottomMargin = x9.d(linearLayoutBuilder3, "context", 16);
        linearLayout4.setLayoutParams(layoutParams6);
        Context context67 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        // Series row: a label, the current value (id 33) and a maximum label (id 14), followed in
        // the column by its SeekBar.
        View seriesRow = (View) rowFactory2.create(context67);
        LinearLayoutBuilder linearLayoutBuilder15 = (LinearLayoutBuilder) seriesRow;
        linearLayoutBuilder15.setGravity(16);
        LinearLayoutBuilder linearLayoutBuilder16 = linearLayoutBuilder15;
        LabelFactory labelFactory4 = labelFactory;
        Context context68 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder16), 0);
        View seriesLabel = (View) labelFactory4.create(context68);
        TextView textView26 = (TextView) seriesLabel;
        textView26.setText(R.string.series_connect);
        ViewHelper.addView(linearLayoutBuilder16, seriesLabel);
        TextView textView27 = (TextView) seriesLabel;
        View seriesValue = (View) h9.d(linearLayoutBuilder16, 0, labelFactory4);
        TextView textView28 = (TextView) seriesValue;
        // Id 33 marks the value text shown next to the series label.
        textView28.setId(33);
        ViewHelper.addView(linearLayoutBuilder16, seriesValue);
        TextView textView29 = (TextView) seriesValue;
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(-2, -2);
        // Left margin from x9.d with 10 separates the value from the label.
        layoutParams7.leftMargin = x9.d(linearLayoutBuilder16, "context", 10);
        textView29.setLayoutParams(layoutParams7);
        Context context71 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder16), 0);
        View seriesMax = (View) labelFactory4.create(context71);
        TextView textView30 = (TextView) seriesMax;
        // Id 14 marks the maximum label at the row's end.
        textView30.setId(14);
        textView30.setTextSize(12.0f);
        s_2.u(textView30, R.color.maxLabel);
        // Text alignment 6 is View.TEXT_ALIGNMENT_VIEW_END, which right-aligns the text in a
        // left-to-right layout.
        textView30.setTextAlignment(6);
        ViewHelper.addView(linearLayoutBuilder16, seriesMax);
        TextView textView31 = (TextView) seriesMax;
        LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(-2, -2);
        // Weight 1.0 stretches this label over the remaining row width, and with end alignment its
        // text lands at the far edge.
        layoutParams8.weight = 1.0f;
        textView31.setLayoutParams(layoutParams8);
        ViewHelper.addView(linearLayoutBuilder3, seriesRow);
        LinearLayout linearLayout5 = (LinearLayout) seriesRow;
        Context context72 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        Context context73 = context72;
        // The SeekBar is a separate child of the column, placed directly under the series row, not
        // inside it; id 12 is its handle.
        View seekBar = new SeekBar(context73);
        seekBar.setId(12);
        SeekBar seekBar2 = (SeekBar) seekBar;
        ViewHelper.addView(linearLayoutBuilder3, seekBar);
        // Full width (-1) with WRAP_CONTENT height; setMargins then sets all four margins, the
        // left, top and right from x9.d with 6, 5 and 4 and the bottom from Dimensions.dip with 5.
        ViewGroup.MarginLayoutParams layoutParams9 = new LinearLayout.LayoutParams(-1, -2);
        int seriesMarginLeft = x9.d(linearLayoutBuilder3, "context", 6);
        int seriesMarginTop = x9.d(linearLayoutBuilder3, "context", 5);
        int seriesMarginRight = x9.d(linearLayoutBuilder3, "context", 4);
        Context context74 = linearLayoutBuilder3.getContext();
        layoutParams9.setMargins(seriesMarginLeft, seriesMarginTop, seriesMarginRight, Dimensions.dip(context74, 5));
        seekBar2.setLayoutParams(layoutParams9);
        Context context75 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        // Parallel row, built the same way as the series row, with value id 34, maximum id 17 and
        // SeekBar id 15.
        View parallelRow = (View) rowFactory2.create(context75);
        LinearLayoutBuilder linearLayoutBuilder17 = (LinearLayoutBuilder) parallelRow;
        linearLayoutBuilder17.setGravity(16);
        LinearLayoutBuilder linearLayoutBuilder18 = linearLayoutBuilder17;
        Context context76 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder18), 0);
        View parallelLabel = (View) labelFactory4.create(context76);
        TextView textView32 = (TextView) parallelLabel;
        textView32.setText(R.string.parallel_connect);
        ViewHelper.addView(linearLayoutBuilder18, parallelLabel);
        TextView textView33 = (TextView) parallelLabel;
        View parallelValue = (View) h9.d(linearLayoutBuilder18, 0, labelFactory4);
        TextView textView34 = (TextView) parallelValue;
        // Id 34 marks the parallel value text, the counterpart of id 33.
        textView34.setId(34);
        ViewHelper.addView(linearLayoutBuilder18, parallelValue);
        TextView textView35 = (TextView) parallelValue;
        LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams10.leftMargin = x9.d(linearLayoutBuilder18, "context", 10);
        textView35.setLayoutParams(layoutParams10);
        Context context79 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder18), 0);
        View parallelMax = (View) labelFactory4.create(context79);
        TextView textView36 = (TextView) parallelMax;
        // Id 17 marks the parallel maximum label, the counterpart of id 14.
        textView36.setId(17);
        textView36.setTextSize(12.0f);
        s_2.u(textView36, R.color.maxLabel);
        textView36.setTextAlignment(6);
        ViewHelper.addView(linearLayoutBuilder18, parallelMax);
        TextView textView37 = (TextView) parallelMax;
        LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams11.weight = 1.0f;
        textView37.setLayoutParams(layoutParams11);
        ViewHelper.addView(linearLayoutBuilder3, parallelRow);
        LinearLayout linearLayout6 = (LinearLayout) parallelRow;
        Context context80 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        Context context81 = context80;
        View seekBar3 = new SeekBar(context81);
        // Id 15 marks the parallel SeekBar, the counterpart of id 12 above.
        seekBar3.setId(15);
        SeekBar seekBar4 = (SeekBar) seekBar3;
        ViewHelper.addView(linearLayoutBuilder3, seekBar3);
        ViewGroup.MarginLayoutParams layoutParams12 = new LinearLayout.LayoutParams(-1, -2);
        int parallelMarginLeft = x9.d(linearLayoutBuilder3, "context", 6);
        int parallelMarginTop = x9.d(linearLayoutBuilder3, "context", 5);
        int parallelMarginRight = x9.d(linearLayoutBuilder3, "context", 4);
        Context context82 = linearLayoutBuilder3.getContext();
        layoutParams12.setMargins(parallelMarginLeft, parallelMarginTop, parallelMarginRight, Dimensions.dip(context82, 5));
        seekBar4.setLayoutParams(layoutParams12);
        Context context83 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        // Package row: a bold label, a numeric field, "S", a second numeric field, "P", then a
        // share icon pushed to the end.
        View packageRow = (View) rowFactory2.create(context83);
        LinearLayoutBuilder linearLayoutBuilder19 = (LinearLayoutBuilder) packageRow;
        linearLayoutBuilder19.setGravity(16);
        LinearLayoutBuilder linearLayoutBuilder20 = linearLayoutBuilder19;
        Context context84 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder20), 0);
        View packageLabel = (View) labelFactory4.create(context84);
        TextView textView38 = (TextView) packageLabel;
        // Typeface style 1 is Typeface.BOLD; passing null as the typeface keeps the default family
        // and only changes the style.
        textView38.setTypeface(null, 1);
        TextView textView39 = textView38;
        Context context85 = textView39.getContext();
        s_2.t(textView39, Dimensions.dip(context85, 10));
        textView39.setText(R.string.package_battery);
        ViewHelper.addView(linearLayoutBuilder20, packageLabel);
        TextView textView40 = (TextView) packageLabel;
        Context context86 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder20), 0);
        Context context87 = context86;
        // Id 13 marks the first number field, the one followed by the "S" mark.
        View editText = new EditText(context87);
        editText.setId(13);
        EditText editText2 = (EditText) editText;
        // Input type 2 is InputType.TYPE_CLASS_NUMBER, which brings up a numeric keyboard and
        // accepts digits only, with no sign or decimal point.
        editText2.setInputType(2);
        EditText editText3 = editText2;
        Context context88 = editText3.getContext();
        // Width is set to Dimensions.dip(50) directly on the field, not through layout params, so
        // both fields keep the same width.
        editText3.setWidth(Dimensions.dip(context88, 50));
        editText3.setTextSize(14.0f);
        EditText editText4 = editText2;
        ViewHelper.addView(linearLayoutBuilder20, editText);
        Context context89 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder20), 0);
        View seriesMark = (View) labelFactory4.create(context89);
        TextView textView41 = (TextView) seriesMark;
        textView41.setTypeface(null, 1);
        TextView textView42 = textView41;
        Context context90 = textView42.getContext();
        s_2.t(textView42, Dimensions.dip(context90, 10));
        // Literal "S" comes between the two fields, so the row reads as the series field, S, the
        // parallel field, P.
        textView42.setText("S");
        ViewHelper.addView(linearLayoutBuilder20, seriesMark);
        TextView textView43 = (TextView) seriesMark;
        Context context91 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder20), 0);
        Context context92 = context91;
        View editText5 = new EditText(context92);
        // Id 16 marks the second number field, configured identically to id 13.
        editText5.setId(16);
        EditText editText6 = (EditText) editText5;
        editText6.setInputType(2);
        EditText editText7 = editText6;
        Context context93 = editText7.getContext();
        editText7.setWidth(Dimensions.dip(context93, 50));
        editText7.setTextSize(14.0f);
        EditText editText8 = editText6;
        ViewHelper.addView(linearLayoutBuilder20, editText5);
        Context context94 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder20), 0);
        View parallelMark = (View) labelFactory4.create(context94);
        TextView textView44 = (TextView) parallelMark;
        textView44.setTypeface(null, 1);
        // The "P" label has no end padding, unlike "S", and carries weight 1.0 so it absorbs the
        // leftover width and pushes the share icon to the row's end.
        textView44.setText("P");
        ViewHelper.addView(linearLayoutBuilder20, parallelMark);
        TextView textView45 = (TextView) parallelMark;
        LinearLayout.LayoutParams layoutParams13 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams13.weight = 1.0f;
        textView45.setLayoutParams(layoutParams13);
        Context context95 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder20), 0);
        View shareIcon = (View) iconFactory.create(context95);
        ImageView imageView14 = (ImageView) shareIcon;
        // Id 47 marks the share icon.
        imageView14.setId(47);
        imageView14.setImageResource(R.drawable.ic_share);
        ViewHelper.addView(linearLayoutBuilder20, shareIcon);
        ImageView imageView15 = (ImageView) shareIcon;
        LinearLayout.LayoutParams layoutParams14 = new LinearLayout.LayoutParams(-2, -2);
        // Right margin from x9.d with 8 keeps the icon off the column's edge.
        layoutParams14.rightMargin = x9.d(linearLayoutBuilder20, "context", 8);
        imageView15.setLayoutParams(layoutParams14);
        // Unlike the rows above, the package row keeps whatever params addView leaves it; none are
        // assigned here.
        ViewHelper.addView(linearLayoutBuilder3, packageRow);
        LinearLayout linearLayout7 = (LinearLayout) packageRow;
        Context context97 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        // First of the result rows; each one pairs a label with a right-aligned result text and
        // has the same params.
        View voltageRow = (View) rowFactory2.create(context97);
        LinearLayoutBuilder linearLayoutBuilder21 = (LinearLayoutBuilder) voltageRow;
        LinearLayoutBuilder linearLayoutBuilder22 = linearLayoutBuilder21;
        // Constructed with WRAP_CONTENT, then width is overwritten with -1, so the row ends up
        // MATCH_PARENT wide with a bottom margin from x9.d with 8. These params are set before any
        // child is added, unlike the earlier rows.
        LinearLayout.LayoutParams layoutParams15 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams15.width = -1;
        layoutParams15.bottomMargin = x9.d(linearLayoutBuilder22, "context", 8);
        linearLayoutBuilder22.setLayoutParams(layoutParams15);
        LinearLayoutBuilder linearLayoutBuilder23 = linearLayoutBuilder22;
        LabelFactory labelFactory5 = labelFactory;
        Context context99 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder23), 0);
        View voltageLabel = (View) labelFactory5.create(context99);
        TextView textView46 = (TextView) voltageLabel;
        textView46.setText(R.string.voltage);
        ViewHelper.addView(linearLayoutBuilder23, voltageLabel);
        TextView textView47 = (TextView) voltageLabel;
        LinearLayout.LayoutParams layoutParams16 = new LinearLayout.LayoutParams(-2, -2);
        // Weights 2 and 1 split the row's leftover space two to one; for example, 300 spare pixels
        // give the label 200 and the result 100, on top of their wrapped sizes.
        layoutParams16.weight = 2.0f;
        textView47.setLayoutParams(layoutParams16);
        Context context100 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder23), 0);
        View voltageResult = (View) labelFactory5.create(context100);
        TextView textView48 = (TextView) voltageResult;
        // Id 18 marks the voltage result; alignment 6 (VIEW_END) pushes its text to the row's end.
        textView48.setId(18);
        textView48.setTextAlignment(6);
        ViewHelper.addView(linearLayoutBuilder23, voltageResult);
        TextView textView49 = (TextView) voltageResult;
        LinearLayout.LayoutParams layoutParams17 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams17.weight = 1.0f;
        textView49.setLayoutParams(layoutParams17);
        ViewHelper.addView(linearLayoutBuilder3, voltageRow);
        LinearLayout linearLayout8 = (LinearLayout) voltageRow;
        Context context101 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        // Capacity result row; same layout as the voltage row, with result id 19.
        View capacityRow = (View) rowFactory2.create(context101);
        LinearLayoutBuilder linearLayoutBuilder24 = (LinearLayoutBuilder) capacityRow;
        LinearLayoutBuilder linearLayoutBuilder25 = linearLayoutBuilder24;
        LinearLayout.LayoutParams layoutParams18 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams18.width = -1;
        layoutParams18.bottomMargin = x9.d(linearLayoutBuilder25, "context", 8);
        linearLayoutBuilder25.setLayoutParams(layoutParams18);
        LinearLayoutBuilder linearLayoutBuilder26 = linearLayoutBuilder25;
        Context context103 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder26), 0);
        View capacityLabel = (View) labelFactory5.create(context103);
        TextView textView50 = (TextView) capacityLabel;
        textView50.setText(R.string.capacity);
        ViewHelper.addView(linearLayoutBuilder26, capacityLabel);
        TextView textView51 = (TextView) capacityLabel;
        LinearLayout.LayoutParams layoutParams19 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams19.weight = 2.0f;
        textView51.setLayoutParams(layoutParams19);
        Context context104 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder26), 0);
        View capacityResult = (View) labelFactory5.create(context104);
        TextView textView52 = (TextView) capacityResult;
        // Id 19 marks the capacity result text.
        textView52.setId(19);
        textView52.setTextAlignment(6);
        ViewHelper.addView(linearLayoutBuilder26, capacityResult);
        TextView textView53 = (TextView) capacityResult;
        LinearLayout.LayoutParams layoutParams20 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams20.weight = 1.0f;
        textView53.setLayoutParams(layoutParams20);
        ViewHelper.addView(linearLayoutBuilder3, capacityRow);
        LinearLayout linearLayout9 = (LinearLayout) capacityRow;
        Context context105 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        // Energy result row; same layout, with result id 20.
        View energyRow = (View) rowFactory2.create(context105);
        LinearLayoutBuilder linearLayoutBuilder27 = (LinearLayoutBuilder) energyRow;
        LinearLayoutBuilder linearLayoutBuilder28 = linearLayoutBuilder27;
        LinearLayout.LayoutParams layoutParams21 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams21.width = -1;
        layoutParams21.bottomMargin = x9.d(linearLayoutBuilder28, "context", 8);
        linearLayoutBuilder28.setLayoutParams(layoutParams21);
        LinearLayoutBuilder linearLayoutBuilder29 = linearLayoutBuilder28;
        Context context107 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder29), 0);
        View energyLabel = (View) labelFactory5.create(context107);
        TextView textView54 = (TextView) energyLabel;
        textView54.setText(R.string.energy);
        ViewHelper.addView(linearLayoutBuilder29, energyLabel);
        TextView textView55 = (TextView) energyLabel;
        LinearLayout.LayoutParams layoutParams22 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams22.weight = 2.0f;
        textView55.setLayoutParams(layoutParams22);
        Context context108 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder29), 0);
        View energyResult = (View) labelFactory5.create(context108);
        TextView textView56 = (TextView) energyResult;
        // Id 20 marks the energy result text.
        textView56.setId(20);
        textView56.setTextAlignment(6);
        ViewHelper.addView(linearLayoutBuilder29, energyResult);
        TextView textView57 = (TextView) energyResult;
        LinearLayout.LayoutParams layoutParams23 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams23.weight = 1.0f;
        textView57.setLayoutParams(layoutParams23);
        ViewHelper.addView(linearLayoutBuilder3, energyRow);
        LinearLayout linearLayout10 = (LinearLayout) energyRow;
        Context context109 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        // Maximum-discharge result row; same layout, with result id 21.
        View maxDischargeRow = (View) rowFactory2.create(context109);
        LinearLayoutBuilder linearLayoutBuilder30 = (LinearLayoutBuilder) maxDischargeRow;
        LinearLayoutBuilder linearLayoutBuilder31 = linearLayoutBuilder30;
        LinearLayout.LayoutParams layoutParams24 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams24.width = -1;
        layoutParams24.bottomMargin = x9.d(linearLayoutBuilder31, "context", 8);
        linearLayoutBuilder31.setLayoutParams(layoutParams24);
        LinearLayoutBuilder linearLayoutBuilder32 = linearLayoutBuilder31;
        Context context111 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder32), 0);
        View maxDischargeLabel = (View) labelFactory5.create(context111);
        TextView textView58 = (TextView) maxDischargeLabel;
        textView58.setText(R.string.max_discharge);
        ViewHelper.addView(linearLayoutBuilder32, maxDischargeLabel);
        TextView textView59 = (TextView) maxDischargeLabel;
        LinearLayout.LayoutParams layoutParams25 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams25.weight = 2.0f;
        textView59.setLayoutParams(layoutParams25);
        Context context112 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder32), 0);
        View maxDischargeResult = (View) labelFactory5.create(context112);
        TextView textView60 = (TextView) maxDischargeResult;
        // Id 21 marks the maximum-discharge result text.
        textView60.setId(21);
        textView60.setTextAlignment(6);
        ViewHelper.addView(linearLayoutBuilder32, maxDischargeResult);
        TextView textView61 = (TextView) maxDischargeResult;
        LinearLayout.LayoutParams layoutParams26 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams26.weight = 1.0f;
        textView61.setLayoutParams(layoutParams26);
        ViewHelper.addView(linearLayoutBuilder3, maxDischargeRow);
        LinearLayout linearLayout11 = (LinearLayout) maxDischargeRow;
        Context context113 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        // Pieces result row; same layout, with result id 22.
        View piecesRow = (View) rowFactory2.create(context113);
        LinearLayoutBuilder linearLayoutBuilder33 = (LinearLayoutBuilder) piecesRow;
        LinearLayoutBuilder linearLayoutBuilder34 = linearLayoutBuilder33;
        LinearLayout.LayoutParams layoutParams27 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams27.width = -1;
        layoutParams27.bottomMargin = x9.d(linearLayoutBuilder34, "context", 8);
        linearLayoutBuilder34.setLayoutParams(layoutParams27);
        LinearLayoutBuilder linearLayoutBuilder35 = linearLayoutBuilder34;
        Context context115 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder35), 0);
        View piecesLabel = (View) labelFactory5.create(context115);
        TextView textView62 = (TextView) piecesLabel;
        textView62.setText(R.string.pieces);
        ViewHelper.addView(linearLayoutBuilder35, piecesLabel);
        TextView textView63 = (TextView) piecesLabel;
        LinearLayout.LayoutParams layoutParams28 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams28.weight = 2.0f;
        textView63.setLayoutParams(layoutParams28);
        Context context116 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder35), 0);
        View piecesResult = (View) labelFactory5.create(context116);
        TextView textView64 = (TextView) piecesResult;
        // Id 22 marks the pieces result text.
        textView64.setId(22);
        textView64.setTextAlignment(6);
        ViewHelper.addView(linearLayoutBuilder35, piecesResult);
        TextView textView65 = (TextView) piecesResult;
        LinearLayout.LayoutParams layoutParams29 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams29.weight = 1.0f;
        textView65.setLayoutParams(layoutParams29);
        ViewHelper.addView(linearLayoutBuilder3, piecesRow);
        LinearLayout linearLayout12 = (LinearLayout) piecesRow;
        Context context117 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        // Weight result row; same layout, with result id 23.
        View weightRow = (View) rowFactory2.create(context117);
        LinearLayoutBuilder linearLayoutBuilder36 = (LinearLayoutBuilder) weightRow;
        LinearLayoutBuilder linearLayoutBuilder37 = linearLayoutBuilder36;
        LinearLayout.LayoutParams layoutParams30 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams30.width = -1;
        layoutParams30.bottomMargin = x9.d(linearLayoutBuilder37, "context", 8);
        linearLayoutBuilder37.setLayoutParams(layoutParams30);
        LinearLayoutBuilder linearLayoutBuilder38 = linearLayoutBuilder37;
        Context context119 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder38), 0);
        View weightLabel = (View) labelFactory5.create(context119);
        TextView textView66 = (TextView) weightLabel;
        textView66.setText(R.string.weight);
        ViewHelper.addView(linearLayoutBuilder38, weightLabel);
        TextView textView67 = (TextView) weightLabel;
        LinearLayout.LayoutParams layoutParams31 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams31.weight = 2.0f;
        textView67.setLayoutParams(layoutParams31);
        Context context120 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder38), 0);
        View weightResult = (View) labelFactory5.create(context120);
        TextView textView68 = (TextView) weightResult;
        // Id 23 marks the weight result text.
        textView68.setId(23);
        textView68.setTextAlignment(6);
        ViewHelper.addView(linearLayoutBuilder38, weightResult);
        TextView textView69 = (TextView) weightResult;
        LinearLayout.LayoutParams layoutParams32 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams32.weight = 1.0f;
        textView69.setLayoutParams(layoutParams32);
        ViewHelper.addView(linearLayoutBuilder3, weightRow);
        LinearLayout linearLayout13 = (LinearLayout) weightRow;
        Context context121 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        // Price row with id 25. Unlike the other result rows, it carries its own id so its
        // visibility can be switched as a unit.
        View priceRow = (View) rowFactory2.create(context121);
        LinearLayoutBuilder linearLayoutBuilder39 = (LinearLayoutBuilder) priceRow;
        linearLayoutBuilder39.setId(25);
        // Visibility 8 is View.GONE: the row takes no space and the button moves up to fill its
        // place until the visibility changes.
        linearLayoutBuilder39.setVisibility(8);
        LinearLayout.LayoutParams layoutParams33 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams33.width = -1;
        layoutParams33.bottomMargin = x9.d(linearLayoutBuilder39, "context", 8);
        linearLayoutBuilder39.setLayoutParams(layoutParams33);
        LinearLayoutBuilder linearLayoutBuilder40 = linearLayoutBuilder39;
        Context context123 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder40), 0);
        View priceLabel = (View) labelFactory5.create(context123);
        TextView textView70 = (TextView) priceLabel;
        textView70.setText(R.string.price);
        ViewHelper.addView(linearLayoutBuilder40, priceLabel);
        TextView textView71 = (TextView) priceLabel;
        LinearLayout.LayoutParams layoutParams34 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams34.weight = 2.0f;
        textView71.setLayoutParams(layoutParams34);
        Context context124 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder40), 0);
        View priceResult = (View) labelFactory5.create(context124);
        TextView textView72 = (TextView) priceResult;
        // Id 24 marks the price result text inside the hidden row.
        textView72.setId(24);
        textView72.setTextAlignment(6);
        ViewHelper.addView(linearLayoutBuilder40, priceResult);
        TextView textView73 = (TextView) priceResult;
        LinearLayout.LayoutParams layoutParams35 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams35.weight = 1.0f;
        textView73.setLayoutParams(layoutParams35);
        ViewHelper.addView(linearLayoutBuilder3, priceRow);
        LinearLayout linearLayout14 = (LinearLayout) priceRow;
        Context context125 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), 0);
        // Price-per-Wh row with id 26, also starting GONE (8), like the price row.
        View priceWhRow = (View) rowFactory2.create(context125);
        LinearLayoutBuilder linearLayoutBuilder41 = (LinearLayoutBuilder) priceWhRow;
        linearLayoutBuilder41.setId(26);
        linearLayoutBuilder41.setVisibility(8);
        LinearLayout.LayoutParams layoutParams36 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams36.width = -1;
        layoutParams36.bottomMargin = x9.d(linearLayoutBuilder41, "context", 8);
        linearLayoutBuilder41.setLayoutParams(layoutParams36);
        LinearLayoutBuilder linearLayoutBuilder42 = linearLayoutBuilder41;
        Context context127 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder42), 0);
        View priceWhLabel = (View) labelFactory5.create(context127);
        TextView textView74 = (TextView) priceWhLabel;
        textView74.setText(R.string.priceWh);
        ViewHelper.addView(linearLayoutBuilder42, priceWhLabel);
        TextView textView75 = (TextView) priceWhLabel;
        LinearLayout.LayoutParams layoutParams37 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams37.weight = 2.0f;
        textView75.setLayoutParams(layoutParams37);
        Context context128 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder42), 0);
        View priceWhResult = (View) labelFactory5.create(context128);
        TextView textView76 = (TextView) priceWhResult;
        // Id 27 marks the price-per-Wh result text.
        textView76.setId(27);
        textView76.setTextAlignment(6);
        ViewHelper.addView(linearLayoutBuilder42, priceWhResult);
        TextView textView77 = (TextView) priceWhResult;
        LinearLayout.LayoutParams layoutParams38 = new LinearLayout.LayoutParams(-2, -2);
        layoutParams38.weight = 1.0f;
        textView77.setLayoutParams(layoutParams38);
        ViewHelper.addView(linearLayoutBuilder3, priceWhRow);
        LinearLayout linearLayout15 = (LinearLayout) priceWhRow;
        // This is the only context wrapped with a real style, R.style.MyButtonStyle, so the button
        // takes its look from that style at construction time.
        Context context129 = ViewHelper.wrapContext(ViewHelper.getContext(linearLayoutBuilder3), R.style.MyButtonStyle);
        Context context130 = context129;
        View button = new Button(context130);
        // Id 45 marks the button; as the column's last child it sits below all result rows,
        // including the two hidden ones.
        button.setId(45);
        Button button2 = (Button) button;
        button2.setTextSize(12.0f);
        button2.setText(R.string.calculate_discharge_time);
        ViewHelper.addView(linearLayoutBuilder3, button);
        // Attaching happens bottom-up: the finished column goes into the RootLayout, then the
        // RootLayout into the container, so each parent receives a complete subtree.
        ViewHelper.addView(rootLayout3, linearLayoutBuilder3);
        ViewHelper.addView(constraintContainer2, rootLayout3);
        Context context131 = ViewHelper.wrapContext(ViewHelper.getContext(constraintContainer2), 0);
        // Second child of the container: a vertical, white bar built separately from the scrolling
        // content.
        LinearLayoutBuilder linearLayoutBuilder43 = new LinearLayoutBuilder(context131);
        linearLayoutBuilder43.setOrientation(1);
        // Background -1 is 0xFFFFFFFF, opaque white; gravity 17 is Gravity.CENTER for whatever is
        // placed inside.
        linearLayoutBuilder43.setBackgroundColor(-1);
        linearLayoutBuilder43.setGravity(17);
        // Id 31 marks this bar; it is created empty here.
        linearLayoutBuilder43.setId(31);
        LinearLayout.LayoutParams layoutParams39 = new LinearLayout.LayoutParams(-2, -2);
        // 8388629 is Gravity.END (8388613) OR CENTER_VERTICAL (16) as a layout gravity.
        layoutParams39.gravity = 8388629;
        layoutParams39.width = -1;
        // Width becomes MATCH_PARENT (-1) and height comes from x9.d with 60, overwriting the
        // initial WRAP_CONTENT values.
        layoutParams39.height = x9.d(linearLayoutBuilder43, "context", 60);
        linearLayoutBuilder43.setLayoutParams(layoutParams39);
        // The bar is added after the RootLayout, giving it the higher child index in the
        // container.
        ViewHelper.addView(constraintContainer2, linearLayoutBuilder43);
        // Scheduled only after both the RootLayout and the bar are attached, so LayoutAdjuster
        // receives views that already sit in the container.
        IntentUtils.schedule(constraintContainer2, new LayoutAdjuster(rootLayout3, linearLayoutBuilder43, constraintContainer2));
        // The container is attached to the scope and the same instance is returned;
        // constraintContainer2 is only an alias of constraintContainer.
        ViewHelper.addView(viewScope, constraintContainer);
        return constraintContainer2;
    }
}
