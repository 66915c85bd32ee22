/*
 * Builds, entirely in code, a vertical form whose rows are labelled by the string resources code,
 * brand, color, voltage, capacity, max_discharge, weight, cell_price, charging_scurrent,
 * charging_stime, temp_charge and temp_discharge, followed by a free-text info field and a styled
 * button. createView wraps one vertical LinearLayoutBuilder in a RootLayout, appends each row in
 * turn and puts a full-width grey divider after every row, then attaches the tree to the ViewScope
 * it was given and returns the root. A button labelled download_pdf_spec and its divider are
 * inserted after the colour row only when the static BatteryEditActivity.codeLocked is true at
 * build time. The only listener attached here is the one on that button; the inputs and the other
 * two buttons receive just numeric ids, styling and layout params.
 */
package app.battery.listener;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.internal.ads.h9;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.x9;

import dimen.DimensUtil;
import dsl.DividerFactory;
import dsl.InputFactory;
import builders.LabelFactory;
import builders.LayoutHelper;
import builders.LinearLayoutBuilder;
import builders.RootLayout;
import builders.RowFactory;
import builders.ViewScope;
import app.ui.dialogs.FunctionClickListener;
import pl.obvorio.batterypackagecalculator.R;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;
import fragments.ScreenFragment;
import helpers.ViewHelper;

/**
 * Declares no fields, so nothing carries over between calls: each call to createView builds a
 * fresh, independent view tree from the scope and context it is handed.
 */
public final class BatteryEditUi
  extends ScreenFragment<BatteryEditActivity>
{
  /**
   * Builds the tree in a single pass. The order of the ViewHelper.addView calls on content is the
   * top-to-bottom order on screen, so moving a block of statements moves its row. The ui scope is
   * used twice: as the context source for the root, and as the parent the root is finally added
   * to. When the PDF button is built, it is also passed to PdfLinkHandler.
   */
  @Override
  public final View createView(ViewScope ui, LayoutHelper helper)
  {
    // Every view below is created from its parent's context passed through ViewHelper.withTheme
    // with 0. Only the last button passes a real style resource instead of 0.
    Context rootContext = ViewHelper.withTheme(ViewHelper.contextOf(ui), 0);
    RootLayout root = new RootLayout(rootContext);
    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the root fills its parent both horizontally
    // and vertically.
    root.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
    Context contentContext = ViewHelper.withTheme(ViewHelper.contextOf(root), 0);
    LinearLayoutBuilder content = new LinearLayoutBuilder(contentContext);
    // 1 is LinearLayout.VERTICAL, so rows, dividers, the info field and the save button stack
    // downward in exactly the order they are added.
    content.setOrientation(1);
    s_2.r(content, R.color.colorBackground2);
    // Content fills the root in both directions; the margins set next then inset it from the
    // root's edges.
    ViewGroup.MarginLayoutParams contentParams = new LinearLayout.LayoutParams(-1, -1);
    // The left, top and right margins come from x9.d called with content and 8. The bottom margin
    // comes from DimensUtil.dp with content's context and 8. All four are computed from content,
    // which already carries the themed context.
    int marginLeft = x9.d(content, "context", 8);
    int marginTop = x9.d(content, "context", 8);
    int marginRight = x9.d(content, "context", 8);
    contentParams.setMargins(marginLeft, marginTop, marginRight, DimensUtil.dp(content.getContext(), 8));
    content.setLayoutParams(contentParams);
    s_2.s(content, DimensUtil.dp(content.getContext(), 8));
    s_2.t(content, DimensUtil.dp(content.getContext(), 8));

    // The same four factory singletons (RowFactory, LabelFactory, InputFactory and DividerFactory)
    // are reused for every row. Only the views they return differ, and each must be cast to the
    // concrete widget type used here.
    RowFactory rowFactory = RowFactory.INSTANCE;
    LinearLayoutBuilder codeRow = (LinearLayoutBuilder) rowFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    // 16 is Gravity.CENTER_VERTICAL, so an icon, label, unit text and input of different heights
    // all line up on the row's middle.
    codeRow.setGravity(16);
    // Params start as WRAP_CONTENT (-2) in both directions and only the width is then switched to
    // MATCH_PARENT (-1). The row therefore spans the full width of content while its height
    // follows its tallest child.
    LinearLayout.LayoutParams codeRowParams = new LinearLayout.LayoutParams(-2, -2);
    codeRowParams.width = -1;
    codeRow.setLayoutParams(codeRowParams);
    LabelFactory labelFactory = LabelFactory.INSTANCE;
    TextView codeLabel = (TextView) h9.d(codeRow, 0, labelFactory);
    s_2.u(codeLabel, R.color.requestField);
    s_2.s(codeLabel, DimensUtil.dp(codeLabel.getContext(), 18));
    codeLabel.setText(R.string.code);
    ViewHelper.addView(codeRow, codeLabel);
    LinearLayout.LayoutParams codeLabelParams = new LinearLayout.LayoutParams(-2, -2);
    // With weight 1.0 on the label and no weight on any sibling, the label absorbs all the row's
    // spare width along the row. This pushes the fixed-width input flush against the row's far
    // end; dropping the weight would leave a gap after the input instead.
    codeLabelParams.weight = 1.0F;
    codeLabel.setLayoutParams(codeLabelParams);
    InputFactory inputFactory = InputFactory.INSTANCE;
    EditText codeInput = (EditText) inputFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(codeRow), 0));
    // Ids are plain integers, each distinct within this tree: 16 to 28 cover the fields and the
    // colour button, and 30 is the save button. A lookup by id returns whichever view holds that
    // number, so renumbering one changes what such a lookup finds.
    codeInput.setId(16);
    codeInput.setSingleLine(true);
    // 1 is InputType.TYPE_CLASS_TEXT, so the keyboard offers free text. setSingleLine keeps the
    // entry to a single line.
    codeInput.setInputType(1);
    ViewHelper.addView(codeRow, codeInput);
    LinearLayout.LayoutParams codeInputParams = new LinearLayout.LayoutParams(-2, -2);
    // The width is replaced by the value x9.d returns for 150, larger than the 80 passed for every
    // numeric input below. The code and brand fields therefore get more room than the
    // measured-value fields.
    codeInputParams.width = x9.d(codeRow, "context", 150);
    codeInput.setLayoutParams(codeInputParams);
    // The row joins content only after all its children are in place; this call fixes its position
    // among content's children.
    ViewHelper.addView(content, codeRow);

    DividerFactory dividerFactory = DividerFactory.INSTANCE;
    View codeDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    // Every divider follows the same four steps: create it, colour it #CCCCCC, add it to content,
    // then give it full width and the height returned by DimensUtil.dividerHeight.
    codeDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
    ViewHelper.addView(content, codeDivider);
    // setLayoutParams comes after addView here, so these params replace whatever the divider held
    // when it was added.
    codeDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));

    // The brand row mirrors the code row: a weighted label followed by a single-line text input
    // whose width comes from x9.d with 150.
    LinearLayoutBuilder brandRow = (LinearLayoutBuilder) rowFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    brandRow.setGravity(16);
    LinearLayout.LayoutParams brandRowParams = new LinearLayout.LayoutParams(-2, -2);
    brandRowParams.width = -1;
    brandRow.setLayoutParams(brandRowParams);
    // The brand, colour and cell price labels get only the s_2.s call with 18. The code, voltage,
    // capacity, max discharge and weight labels also get s_2.u with R.color.requestField.
    TextView brandLabel = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(brandRow), 0));
    s_2.s(brandLabel, DimensUtil.dp(brandLabel.getContext(), 18));
    brandLabel.setText(R.string.brand);
    ViewHelper.addView(brandRow, brandLabel);
    LinearLayout.LayoutParams brandLabelParams = new LinearLayout.LayoutParams(-2, -2);
    brandLabelParams.weight = 1.0F;
    brandLabel.setLayoutParams(brandLabelParams);
    EditText brandInput = (EditText) inputFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(brandRow), 0));
    brandInput.setId(17);
    brandInput.setSingleLine(true);
    // Also TYPE_CLASS_TEXT, the same as the code field.
    brandInput.setInputType(1);
    ViewHelper.addView(brandRow, brandInput);
    LinearLayout.LayoutParams brandInputParams = new LinearLayout.LayoutParams(-2, -2);
    brandInputParams.width = x9.d(brandRow, "context", 150);
    brandInput.setLayoutParams(brandInputParams);
    ViewHelper.addView(content, brandRow);

    View brandDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    brandDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
    ViewHelper.addView(content, brandDivider);
    brandDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));

    LinearLayoutBuilder colorRow = (LinearLayoutBuilder) rowFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    colorRow.setGravity(16);
    LinearLayout.LayoutParams colorRowParams = new LinearLayout.LayoutParams(-2, -2);
    colorRowParams.width = -1;
    colorRow.setLayoutParams(colorRowParams);
    TextView colorLabel = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(colorRow), 0));
    s_2.s(colorLabel, DimensUtil.dp(colorLabel.getContext(), 18));
    colorLabel.setText(R.string.color);
    ViewHelper.addView(colorRow, colorLabel);
    LinearLayout.LayoutParams colorLabelParams = new LinearLayout.LayoutParams(-2, -2);
    colorLabelParams.weight = 1.0F;
    colorLabel.setLayoutParams(colorLabelParams);
    // The colour control is a plain Button built directly rather than through a factory. No text
    // or listener is set on it here.
    Button colorButton = new Button(ViewHelper.withTheme(ViewHelper.contextOf(colorRow), 0));
    colorButton.setId(27);
    ViewHelper.addView(colorRow, colorButton);
    LinearLayout.LayoutParams colorButtonParams = new LinearLayout.LayoutParams(-2, -2);
    // Both width (80) and height (42) are fixed through x9.d, so this row's height follows the
    // button rather than the label.
    colorButtonParams.width = x9.d(colorRow, "context", 80);
    colorButtonParams.height = x9.d(colorRow, "context", 42);
    colorButton.setLayoutParams(colorButtonParams);
    ViewHelper.addView(content, colorRow);

    View colorDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    colorDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
    ViewHelper.addView(content, colorDivider);
    colorDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));

    // codeLocked is a static on BatteryEditActivity and is read only once, while the tree is being
    // built. Changing it later does not add or remove the PDF button until createView runs again.
    // When it is false, the button and its divider are skipped and the voltage row follows the
    // colour divider directly.
    if (BatteryEditActivity.codeLocked)
    {
      Button pdfButton = new Button(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
      // setTextSize(float) takes scaled pixels, so 11 follows the user's font-size setting. The
      // same applies to the 14 on the info field below.
      pdfButton.setTextSize(11.0F);
      PdfLinkHandler pdfLinkHandler = new PdfLinkHandler(ui);
      // Clicks are forwarded through FunctionClickListener to PdfLinkHandler, which receives the
      // same ui scope that createView was given.
      pdfButton.setOnClickListener(new FunctionClickListener(pdfLinkHandler));
      // Unlike the other views, this button gets no LayoutParams call and no id in this method.
      pdfButton.setText(R.string.download_pdf_spec);
      ViewHelper.addView(content, pdfButton);
      View pdfDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
      pdfDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
      ViewHelper.addView(content, pdfDivider);
      pdfDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));
    }

    // Voltage, capacity, max discharge and weight each open with an icon placed before the
    // weighted label. None of the other rows has an icon.
    LinearLayoutBuilder voltageRow = (LinearLayoutBuilder) rowFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    voltageRow.setGravity(16);
    LinearLayout.LayoutParams voltageRowParams = new LinearLayout.LayoutParams(-2, -2);
    voltageRowParams.width = -1;
    voltageRow.setLayoutParams(voltageRowParams);
    ImageView voltageIcon = new ImageView(ViewHelper.withTheme(ViewHelper.contextOf(voltageRow), 0));
    voltageIcon.setImageResource(R.drawable.ic_voltage);
    ViewHelper.addView(voltageRow, voltageIcon);
    TextView voltageLabel = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(voltageRow), 0));
    s_2.u(voltageLabel, R.color.requestField);
    // These icon rows pass 2 rather than 18 to s_2.s for their labels.
    s_2.s(voltageLabel, DimensUtil.dp(voltageLabel.getContext(), 2));
    voltageLabel.setText(R.string.voltage);
    ViewHelper.addView(voltageRow, voltageLabel);
    LinearLayout.LayoutParams voltageLabelParams = new LinearLayout.LayoutParams(-2, -2);
    voltageLabelParams.weight = 1.0F;
    voltageLabel.setLayoutParams(voltageLabelParams);
    // The unit text is added after the weighted label and before the input, so it stays beside the
    // input at the row's end.
    TextView voltageUnit = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(voltageRow), 0));
    s_2.u(voltageUnit, R.color.colorValue);
    // Unit strings are Java literals rather than string resources, so they do not change with the
    // app's locale as the labels do.
    voltageUnit.setText("V");
    ViewHelper.addView(voltageRow, voltageUnit);
    EditText voltageInput = (EditText) inputFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(voltageRow), 0));
    voltageInput.setId(18);
    // 8194 is TYPE_CLASS_NUMBER (2) combined with TYPE_NUMBER_FLAG_DECIMAL (8192), since 2 + 8192
    // = 8194: a numeric keyboard that allows a decimal point. TYPE_NUMBER_FLAG_SIGNED is not set,
    // so no minus sign is offered. Voltage, max discharge, weight, cell price, charging current
    // and charging time all use this value.
    voltageInput.setInputType(8194);
    ViewHelper.addView(voltageRow, voltageInput);
    LinearLayout.LayoutParams voltageInputParams = new LinearLayout.LayoutParams(-2, -2);
    // Every numeric input uses the x9.d value for 80, so these fields line up at the same width
    // along the column's right edge.
    voltageInputParams.width = x9.d(voltageRow, "context", 80);
    voltageInput.setLayoutParams(voltageInputParams);
    ViewHelper.addView(content, voltageRow);

    View voltageDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    voltageDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
    ViewHelper.addView(content, voltageDivider);
    voltageDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));

    // The capacity row repeats the voltage layout (icon, weighted label, unit, input) but uses a
    // different input type.
    LinearLayoutBuilder capacityRow = (LinearLayoutBuilder) rowFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    capacityRow.setGravity(16);
    LinearLayout.LayoutParams capacityRowParams = new LinearLayout.LayoutParams(-2, -2);
    capacityRowParams.width = -1;
    capacityRow.setLayoutParams(capacityRowParams);
    ImageView capacityIcon = new ImageView(ViewHelper.withTheme(ViewHelper.contextOf(capacityRow), 0));
    capacityIcon.setImageResource(R.drawable.ic_capacity);
    ViewHelper.addView(capacityRow, capacityIcon);
    TextView capacityLabel = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(capacityRow), 0));
    s_2.u(capacityLabel, R.color.requestField);
    s_2.s(capacityLabel, DimensUtil.dp(capacityLabel.getContext(), 2));
    capacityLabel.setText(R.string.capacity);
    ViewHelper.addView(capacityRow, capacityLabel);
    LinearLayout.LayoutParams capacityLabelParams = new LinearLayout.LayoutParams(-2, -2);
    capacityLabelParams.weight = 1.0F;
    capacityLabel.setLayoutParams(capacityLabelParams);
    TextView capacityUnit = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(capacityRow), 0));
    s_2.u(capacityUnit, R.color.colorValue);
    capacityUnit.setText("mAh");
    ViewHelper.addView(capacityRow, capacityUnit);
    EditText capacityInput = (EditText) inputFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(capacityRow), 0));
    capacityInput.setId(19);
    // 2 alone is TYPE_CLASS_NUMBER, so capacity accepts whole digits only, with no decimal point
    // and no sign.
    capacityInput.setInputType(2);
    ViewHelper.addView(capacityRow, capacityInput);
    LinearLayout.LayoutParams capacityInputParams = new LinearLayout.LayoutParams(-2, -2);
    capacityInputParams.width = x9.d(capacityRow, "context", 80);
    capacityInput.setLayoutParams(capacityInputParams);
    ViewHelper.addView(content, capacityRow);

    View capacityDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    capacityDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
    ViewHelper.addView(content, capacityDivider);
    capacityDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));

    // The max discharge row shows "A" as its unit, the same literal as the charging current row
    // further down.
    LinearLayoutBuilder dischargeRow = (LinearLayoutBuilder) rowFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    dischargeRow.setGravity(16);
    LinearLayout.LayoutParams dischargeRowParams = new LinearLayout.LayoutParams(-2, -2);
    dischargeRowParams.width = -1;
    dischargeRow.setLayoutParams(dischargeRowParams);
    ImageView dischargeIcon = new ImageView(ViewHelper.withTheme(ViewHelper.contextOf(dischargeRow), 0));
    dischargeIcon.setImageResource(R.drawable.ic_discharge);
    ViewHelper.addView(dischargeRow, dischargeIcon);
    TextView dischargeLabel = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(dischargeRow), 0));
    s_2.u(dischargeLabel, R.color.requestField);
    s_2.s(dischargeLabel, DimensUtil.dp(dischargeLabel.getContext(), 2));
    dischargeLabel.setText(R.string.max_discharge);
    ViewHelper.addView(dischargeRow, dischargeLabel);
    LinearLayout.LayoutParams dischargeLabelParams = new LinearLayout.LayoutParams(-2, -2);
    dischargeLabelParams.weight = 1.0F;
    dischargeLabel.setLayoutParams(dischargeLabelParams);
    TextView dischargeUnit = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(dischargeRow), 0));
    s_2.u(dischargeUnit, R.color.colorValue);
    dischargeUnit.setText("A");
    ViewHelper.addView(dischargeRow, dischargeUnit);
    EditText dischargeInput = (EditText) inputFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(dischargeRow), 0));
    dischargeInput.setId(20);
    dischargeInput.setInputType(8194);
    ViewHelper.addView(dischargeRow, dischargeInput);
    LinearLayout.LayoutParams dischargeInputParams = new LinearLayout.LayoutParams(-2, -2);
    dischargeInputParams.width = x9.d(dischargeRow, "context", 80);
    dischargeInput.setLayoutParams(dischargeInputParams);
    ViewHelper.addView(content, dischargeRow);

    View dischargeDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    dischargeDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
    ViewHelper.addView(content, dischargeDivider);
    dischargeDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));

    // The weight row is the last of the four icon rows; the rows after it go straight from label
    // to unit or input.
    LinearLayoutBuilder weightRow = (LinearLayoutBuilder) rowFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    weightRow.setGravity(16);
    LinearLayout.LayoutParams weightRowParams = new LinearLayout.LayoutParams(-2, -2);
    weightRowParams.width = -1;
    weightRow.setLayoutParams(weightRowParams);
    ImageView weightIcon = new ImageView(ViewHelper.withTheme(ViewHelper.contextOf(weightRow), 0));
    weightIcon.setImageResource(R.drawable.ic_weight);
    ViewHelper.addView(weightRow, weightIcon);
    TextView weightLabel = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(weightRow), 0));
    s_2.u(weightLabel, R.color.requestField);
    s_2.s(weightLabel, DimensUtil.dp(weightLabel.getContext(), 2));
    weightLabel.setText(R.string.weight);
    ViewHelper.addView(weightRow, weightLabel);
    LinearLayout.LayoutParams weightLabelParams = new LinearLayout.LayoutParams(-2, -2);
    weightLabelParams.weight = 1.0F;
    weightLabel.setLayoutParams(weightLabelParams);
    TextView weightUnit = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(weightRow), 0));
    s_2.u(weightUnit, R.color.colorValue);
    weightUnit.setText("g");
    ViewHelper.addView(weightRow, weightUnit);
    EditText weightInput = (EditText) inputFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(weightRow), 0));
    weightInput.setId(21);
    weightInput.setInputType(8194);
    ViewHelper.addView(weightRow, weightInput);
    LinearLayout.LayoutParams weightInputParams = new LinearLayout.LayoutParams(-2, -2);
    weightInputParams.width = x9.d(weightRow, "context", 80);
    weightInput.setLayoutParams(weightInputParams);
    ViewHelper.addView(content, weightRow);

    View weightDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    weightDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
    ViewHelper.addView(content, weightDivider);
    weightDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));

    // The cell price row has a weighted label and an input but no unit text between them.
    LinearLayoutBuilder priceRow = (LinearLayoutBuilder) rowFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    priceRow.setGravity(16);
    LinearLayout.LayoutParams priceRowParams = new LinearLayout.LayoutParams(-2, -2);
    priceRowParams.width = -1;
    priceRow.setLayoutParams(priceRowParams);
    TextView priceLabel = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(priceRow), 0));
    s_2.s(priceLabel, DimensUtil.dp(priceLabel.getContext(), 18));
    priceLabel.setText(R.string.cell_price);
    ViewHelper.addView(priceRow, priceLabel);
    LinearLayout.LayoutParams priceLabelParams = new LinearLayout.LayoutParams(-2, -2);
    priceLabelParams.weight = 1.0F;
    priceLabel.setLayoutParams(priceLabelParams);
    EditText priceInput = (EditText) inputFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(priceRow), 0));
    priceInput.setId(28);
    priceInput.setInputType(8194);
    ViewHelper.addView(priceRow, priceInput);
    LinearLayout.LayoutParams priceInputParams = new LinearLayout.LayoutParams(-2, -2);
    priceInputParams.width = x9.d(priceRow, "context", 80);
    priceInput.setLayoutParams(priceInputParams);
    ViewHelper.addView(content, priceRow);

    View priceDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    priceDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
    ViewHelper.addView(content, priceDivider);
    priceDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));

    LinearLayoutBuilder currentRow = (LinearLayoutBuilder) rowFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    currentRow.setGravity(16);
    LinearLayout.LayoutParams currentRowParams = new LinearLayout.LayoutParams(-2, -2);
    currentRowParams.width = -1;
    currentRow.setLayoutParams(currentRowParams);
    // In the charging current, charging time and both temperature rows, the s_2.s call with 18 is
    // applied to the row itself rather than the label. It sits between building the label's params
    // and setting them, and these labels get no s_2.u call.
    TextView currentLabel = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(currentRow), 0));
    currentLabel.setText(R.string.charging_scurrent);
    ViewHelper.addView(currentRow, currentLabel);
    LinearLayout.LayoutParams currentLabelParams = new LinearLayout.LayoutParams(-2, -2);
    currentLabelParams.weight = 1.0F;
    s_2.s(currentRow, DimensUtil.dp(currentRow.getContext(), 18));
    currentLabel.setLayoutParams(currentLabelParams);
    TextView currentUnit = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(currentRow), 0));
    s_2.u(currentUnit, R.color.colorValue);
    currentUnit.setText("A");
    ViewHelper.addView(currentRow, currentUnit);
    EditText currentInput = (EditText) inputFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(currentRow), 0));
    currentInput.setId(22);
    currentInput.setInputType(8194);
    ViewHelper.addView(currentRow, currentInput);
    LinearLayout.LayoutParams currentInputParams = new LinearLayout.LayoutParams(-2, -2);
    currentInputParams.width = x9.d(currentRow, "context", 80);
    currentInput.setLayoutParams(currentInputParams);
    ViewHelper.addView(content, currentRow);

    View currentDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    currentDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
    ViewHelper.addView(content, currentDivider);
    currentDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));

    // The charging time row shows "h" as its unit and uses the same decimal number input as
    // charging current.
    LinearLayoutBuilder timeRow = (LinearLayoutBuilder) rowFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    timeRow.setGravity(16);
    LinearLayout.LayoutParams timeRowParams = new LinearLayout.LayoutParams(-2, -2);
    timeRowParams.width = -1;
    timeRow.setLayoutParams(timeRowParams);
    TextView timeLabel = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(timeRow), 0));
    timeLabel.setText(R.string.charging_stime);
    ViewHelper.addView(timeRow, timeLabel);
    LinearLayout.LayoutParams timeLabelParams = new LinearLayout.LayoutParams(-2, -2);
    timeLabelParams.weight = 1.0F;
    s_2.s(timeRow, DimensUtil.dp(timeRow.getContext(), 18));
    timeLabel.setLayoutParams(timeLabelParams);
    TextView timeUnit = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(timeRow), 0));
    s_2.u(timeUnit, R.color.colorValue);
    timeUnit.setText("h");
    ViewHelper.addView(timeRow, timeUnit);
    EditText timeInput = (EditText) inputFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(timeRow), 0));
    timeInput.setId(23);
    timeInput.setInputType(8194);
    ViewHelper.addView(timeRow, timeInput);
    LinearLayout.LayoutParams timeInputParams = new LinearLayout.LayoutParams(-2, -2);
    timeInputParams.width = x9.d(timeRow, "context", 80);
    timeInput.setLayoutParams(timeInputParams);
    ViewHelper.addView(content, timeRow);

    View timeDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    timeDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
    ViewHelper.addView(content, timeDivider);
    timeDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));

    // The two temperature rows share one layout: a weighted label, a degree-Celsius unit and an
    // 80-wide input.
    LinearLayoutBuilder chargeTempRow = (LinearLayoutBuilder) rowFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    chargeTempRow.setGravity(16);
    LinearLayout.LayoutParams chargeTempRowParams = new LinearLayout.LayoutParams(-2, -2);
    chargeTempRowParams.width = -1;
    chargeTempRow.setLayoutParams(chargeTempRowParams);
    TextView chargeTempLabel = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(chargeTempRow), 0));
    chargeTempLabel.setText(R.string.temp_charge);
    ViewHelper.addView(chargeTempRow, chargeTempLabel);
    LinearLayout.LayoutParams chargeTempLabelParams = new LinearLayout.LayoutParams(-2, -2);
    chargeTempLabelParams.weight = 1.0F;
    s_2.s(chargeTempRow, DimensUtil.dp(chargeTempRow.getContext(), 18));
    chargeTempLabel.setLayoutParams(chargeTempLabelParams);
    TextView chargeTempUnit = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(chargeTempRow), 0));
    s_2.u(chargeTempUnit, R.color.colorValue);
    // A degree sign followed by C, written as a Unicode escape.
    chargeTempUnit.setText("\u00b0C");
    ViewHelper.addView(chargeTempRow, chargeTempUnit);
    EditText chargeTempInput = (EditText) inputFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(chargeTempRow), 0));
    chargeTempInput.setId(24);
    // Type 1 is plain text, so unlike the other measured fields the keyboard is not limited to
    // digits. Any text, including a minus sign or letters, can end up in this field and in the
    // discharge temperature field.
    chargeTempInput.setInputType(1);
    ViewHelper.addView(chargeTempRow, chargeTempInput);
    LinearLayout.LayoutParams chargeTempInputParams = new LinearLayout.LayoutParams(-2, -2);
    chargeTempInputParams.width = x9.d(chargeTempRow, "context", 80);
    chargeTempInput.setLayoutParams(chargeTempInputParams);
    ViewHelper.addView(content, chargeTempRow);

    View chargeTempDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    chargeTempDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
    ViewHelper.addView(content, chargeTempDivider);
    chargeTempDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));

    LinearLayoutBuilder dischargeTempRow = (LinearLayoutBuilder) rowFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    dischargeTempRow.setGravity(16);
    LinearLayout.LayoutParams dischargeTempRowParams = new LinearLayout.LayoutParams(-2, -2);
    dischargeTempRowParams.width = -1;
    dischargeTempRow.setLayoutParams(dischargeTempRowParams);
    TextView dischargeTempLabel = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(dischargeTempRow), 0));
    dischargeTempLabel.setText(R.string.temp_discharge);
    ViewHelper.addView(dischargeTempRow, dischargeTempLabel);
    LinearLayout.LayoutParams dischargeTempLabelParams = new LinearLayout.LayoutParams(-2, -2);
    dischargeTempLabelParams.weight = 1.0F;
    s_2.s(dischargeTempRow, DimensUtil.dp(dischargeTempRow.getContext(), 18));
    dischargeTempLabel.setLayoutParams(dischargeTempLabelParams);
    TextView dischargeTempUnit = (TextView) labelFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(dischargeTempRow), 0));
    s_2.u(dischargeTempUnit, R.color.colorValue);
    dischargeTempUnit.setText("\u00b0C");
    ViewHelper.addView(dischargeTempRow, dischargeTempUnit);
    EditText dischargeTempInput = (EditText) inputFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(dischargeTempRow), 0));
    dischargeTempInput.setId(25);
    dischargeTempInput.setInputType(1);
    ViewHelper.addView(dischargeTempRow, dischargeTempInput);
    LinearLayout.LayoutParams dischargeTempInputParams = new LinearLayout.LayoutParams(-2, -2);
    dischargeTempInputParams.width = x9.d(dischargeTempRow, "context", 80);
    dischargeTempInput.setLayoutParams(dischargeTempInputParams);
    ViewHelper.addView(content, dischargeTempRow);

    View dischargeTempDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    dischargeTempDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
    ViewHelper.addView(content, dischargeTempDivider);
    dischargeTempDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));

    // The info field sits directly in content, with no row, label or unit. Its hint,
    // R.string.info, shows only while the field is empty.
    EditText infoInput = (EditText) inputFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    infoInput.setId(26);
    infoInput.setHint(R.string.info);
    // setLines(2) fixes the field's height at exactly two text lines, whatever the length of its
    // content.
    infoInput.setLines(2);
    infoInput.setTextSize(14.0F);
    ViewHelper.addView(content, infoInput);

    View infoDivider = (View) dividerFactory.create(ViewHelper.withTheme(ViewHelper.contextOf(content), 0));
    infoDivider.setBackgroundColor(Color.parseColor("#CCCCCC"));
    ViewHelper.addView(content, infoDivider);
    infoDivider.setLayoutParams(new LinearLayout.LayoutParams(-1, DimensUtil.dividerHeight(content.getContext())));

    // This is the only view built with a non-zero style, R.style.MyButtonStyle, passed through
    // ViewHelper.withTheme.
    Button saveButton = new Button(ViewHelper.withTheme(ViewHelper.contextOf(content), R.style.MyButtonStyle));
    saveButton.setId(30);
    ViewHelper.addView(content, saveButton);
    // A width of -1 makes the button span content. The top and bottom margins from x9.d with 15
    // separate it from the info divider above and from the bottom edge of content.
    LinearLayout.LayoutParams saveButtonParams = new LinearLayout.LayoutParams(-1, -2);
    saveButtonParams.topMargin = x9.d(content, "context", 15);
    saveButtonParams.bottomMargin = x9.d(content, "context", 15);
    saveButton.setLayoutParams(saveButtonParams);
    // content is attached to root only after every child is in it. root is then added to ui and
    // also returned, so the caller receives the same root that already sits inside ui.
    ViewHelper.addView(root, content);
    ViewHelper.addView(ui, root);
    return root;
  }
}
