/*
 * Lets the user add a battery or edit one passed in the launching intent. onCreate picks the mode
 * from whether a "battery" extra is present, builds the UI and fills the fields. It also picks the
 * decimal and group characters from the number-format preference or the locale. Each decimal field
 * gets a DelegatingTextWatcher whose delegate reads the field back through readDecimal, using
 * those characters. The colour and save buttons get listeners that hold this activity, and its
 * public fields and static lock flags are the state they share.
 */
package pl.obvorio.batterypackagecalculator.ui.battery;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.text.DecimalFormatSymbols;

import util.BatteryRepository;

import model.Battery;

import app.battery.listener.BatteryEditBackListener;
import app.battery.listener.ChargingScInputWatcher;
import app.battery.listener.ChargingStInputWatcher;
import app.battery.listener.ColorPickerClickListener;
import app.battery.listener.DischargeInputWatcher;
import app.battery.listener.BatteryEditUi;
import app.battery.listener.PriceInputWatcher;
import app.battery.listener.SaveClickListener;
import app.battery.listener.VoltageInputWatcher;
import app.battery.listener.WeightInputWatcher;

import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.R;


import watcher.DelegatingTextWatcher;

import content.ContentInstaller;

public final class BatteryEditActivity extends AppCompatActivity {
   public Battery currentBattery;
   public EditText etCode;
   public EditText etBrand;
   public EditText etCapacity;
   public EditText etDischarge;
   public EditText etWeight;
   public EditText etPrice;
   public EditText etTempC;
   public EditText etTempD;
   public EditText etInfo;
   public Button editButton;
   public boolean editMode;
   /**
    * Stays -1 in add mode; edit mode overwrites it with the "position" extra.
    */
   public int position = -1;
   public int colorValue;
   public View contentView;
   public DigitsKeyListener digitsKeyListener;
   /**
    * These numeric initialisers are the character codes of '.' and ','. onCreate later settles
    * decimal, and group becomes '.' only when decimal ends up as ','.
    */
   public char decimal = 46, group = 44;
   public EditText etVoltage, etChargingSc, etChargingSt;
   /**
    * Static, so the lock state is shared by every instance and outlives this activity. onCreate
    * sets codeLocked from the battery's pdf flag (add mode clears it); lockedCode keeps the code of
    * the last battery that had a spec.
    */
   public static String lockedCode = "";
   public static boolean codeLocked = false;
   /**
    * Numeric values behind the decimal fields; edit mode seeds them from the battery, and add mode
    * leaves them at 0.
    */
   public double voltage, discharge, weight, chargingSc, chargingSt, price;

   public BatteryEditActivity() {
      super();
      // Default button colour, kept in add mode; edit mode replaces it with the battery's own
      // colour.
      this.colorValue = Color.parseColor("#FFBBBBBB");
      this.decimal = '.';
      this.group = ',';
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      App.isBatteryScreenActive = false;
      // Edit mode depends only on whether a "battery" extra is present; Bundle.getInt gives 0 if
      // the "position" extra is missing.
      if (getIntent().hasExtra("battery")) {
         this.editMode = true;
         Bundle extras = getIntent().getExtras();
         assert extras != null;
         this.position = extras.getInt("position");
         Parcelable parcelable = extras.getParcelable("battery");
         assert parcelable != null;

         this.currentBattery = (Battery) parcelable;
         // The lock flags are static, so both branches must reset codeLocked on every entry, or
         // the previous screen's lock would carry over.
         codeLocked = this.currentBattery.pdf == 1;
         if (codeLocked) {
            lockedCode = this.currentBattery.code;
         }
      } else {
         codeLocked = false;
      }

      // Must run before the id lookups below, because they search the content this call installs.
      ContentInstaller.install(new BatteryEditUi(), this);
      View view = this.findViewById(4);
      Toolbar toolbar = (Toolbar) view;
      toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
      toolbar.setNavigationOnClickListener(new BatteryEditBackListener(this));
      view = this.findViewById(android.R.id.content);
      this.contentView = view;
      view = this.findViewById(30);
      this.editButton = (Button) view;
      view = this.findViewById(16);
      this.etCode = (EditText) view;
      view = this.findViewById(17);
      this.etBrand = (EditText) view;
      view = this.findViewById(18);
      this.etVoltage = (EditText) view;
      view = this.findViewById(19);
      this.etCapacity = (EditText) view;
      view = this.findViewById(20);
      this.etDischarge = (EditText) view;
      view = this.findViewById(21);
      this.etWeight = (EditText) view;
      view = this.findViewById(28);
      this.etPrice = (EditText) view;
      view = this.findViewById(22);
      this.etChargingSc = (EditText) view;
      view = this.findViewById(23);
      this.etChargingSt = (EditText) view;
      view = this.findViewById(24);
      this.etTempC = (EditText) view;
      view = this.findViewById(25);
      this.etTempD = (EditText) view;
      view = this.findViewById(26);
      this.etInfo = (EditText) view;
      // Capacity is an integer field: it is capped at 7 characters and, unlike the decimal fields,
      // gets no digit filter and no watcher.
      BatteryRepository.setMaxLength(this.etCapacity, 7);

      // Mode 1 forces a comma, mode 2 a dot, anything else follows the locale
      char sep;
      switch (App.AppCompanion.getPrefs().getNumberFormatType()) {
         case 1:
            sep = ',';
            break;
         case 2:
            sep = '.';
            break;
         default:
            DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance();
            sep = symbols.getDecimalSeparator();
            break;
      }
      // Only ',' or '.' can serve as decimal; any other locale separator falls back to '.'. For
      // example, mode 0 in a locale using ',' gives decimal ',', and group later becomes '.'.
      if((sep != ',') && (sep != '.'))
         decimal = '.';
      else
         decimal = sep;
      // decimal must be settled before this block, because every formatted value below uses it.
      if (this.editMode) {
         this.voltage = this.currentBattery.voltage;
         this.discharge = this.currentBattery.discharge;
         this.weight = this.currentBattery.weight;
         this.price = this.currentBattery.price;
         this.chargingSc = this.currentBattery.chargingSc;
         this.chargingSt = this.currentBattery.chargingSt;
         this.etCode.setText(this.currentBattery.code);
         this.etBrand.setText(this.currentBattery.brand);
         // Decimal values are formatted to two digits, except chargingSc, which uses three;
         // capacity is written as a plain integer.
         this.etVoltage.setText(BatteryRepository.format(this.voltage, 2, decimal));
         this.etCapacity.setText(String.valueOf(this.currentBattery.capacity));
         this.etDischarge.setText(BatteryRepository.format(this.discharge, 2, decimal));
         this.etWeight.setText(BatteryRepository.format(this.weight, 2, decimal));
         this.etPrice.setText(BatteryRepository.format(this.price, 2, decimal));
         this.etChargingSc.setText(BatteryRepository.format(this.chargingSc, 3, decimal));
         this.etChargingSt.setText(BatteryRepository.format(this.chargingSt, 2, decimal));
         this.etTempC.setText(this.currentBattery.tempC);
         this.etTempD.setText(this.currentBattery.tempD);
         this.etInfo.setText(this.currentBattery.info);
         toolbar.setTitle(this.currentBattery.code);
         // The stored colour has no leading '#', so one is prepended; Color.parseColor throws
         // IllegalArgumentException if the result is not a valid colour string.
         colorValue = Color.parseColor("#" + this.currentBattery.color);
         this.editButton.setText(this.getString(R.string.battery_edit));
      } else {
         this.editButton.setText(this.getString(R.string.battery_add));
         toolbar.setTitle(this.getString(R.string.battery_add));
      }

      // With a comma separator the numeric fields must accept both ',' and '.'
      if (this.decimal == ',') {
         DigitsKeyListener listener = DigitsKeyListener.getInstance("0123456789.,");
         this.digitsKeyListener = listener;
         this.etVoltage.setKeyListener(listener);
         this.etDischarge.setKeyListener(this.digitsKeyListener);
         this.etWeight.setKeyListener(this.digitsKeyListener);
         this.etPrice.setKeyListener(this.digitsKeyListener);
         this.etChargingSc.setKeyListener(this.digitsKeyListener);
         this.etChargingSt.setKeyListener(this.digitsKeyListener);
         // Moving group to '.' keeps the two characters passed to BatteryRepository.parse
         // different when decimal is ','.
         this.group = 46;
      }

      // Each numeric field forwards its edits to a handler that calls back into this activity
      DelegatingTextWatcher voltageWatcher = new DelegatingTextWatcher();
      // The wrapper is created first and handed to its delegate, so the delegate can pass it to
      // readDecimal to detach it. Watchers are attached only after the fields are filled, so
      // filling them in edit mode fires none of them.
      voltageWatcher.delegate = new VoltageInputWatcher(this, voltageWatcher);
      this.etVoltage.addTextChangedListener(voltageWatcher);

      DelegatingTextWatcher dischargeWatcher = new DelegatingTextWatcher();
      dischargeWatcher.delegate = new DischargeInputWatcher(this, dischargeWatcher);
      this.etDischarge.addTextChangedListener(dischargeWatcher);

      DelegatingTextWatcher weightWatcher = new DelegatingTextWatcher();
      weightWatcher.delegate = new WeightInputWatcher(this, weightWatcher);
      this.etWeight.addTextChangedListener(weightWatcher);

      DelegatingTextWatcher priceWatcher = new DelegatingTextWatcher();
      priceWatcher.delegate = new PriceInputWatcher(this, priceWatcher);
      this.etPrice.addTextChangedListener(priceWatcher);

      DelegatingTextWatcher chargingScWatcher = new DelegatingTextWatcher();
      chargingScWatcher.delegate = new ChargingScInputWatcher(this, chargingScWatcher);
      this.etChargingSc.addTextChangedListener(chargingScWatcher);

      DelegatingTextWatcher chargingStWatcher = new DelegatingTextWatcher();
      chargingStWatcher.delegate = new ChargingStInputWatcher(this, chargingStWatcher);
      this.etChargingSt.addTextChangedListener(chargingStWatcher);

      view = this.findViewById(27);
      Button bColor = (Button) view;
      // Shows the starting colour: the default in add mode, or the battery's own colour in edit
      // mode.
      bColor.setBackground(new ColorDrawable(this.colorValue));
      // The listener gets the button as well, so a picked colour can repaint it.
      bColor.setOnClickListener(new ColorPickerClickListener(this, bColor));
      this.editButton.setOnClickListener(new SaveClickListener(this));
   }

   /**
    * Reads a decimal field for its input watcher (BatteryRepository.parse). The watcher is removed
    * while a typed group character is rewritten, so it does not fire again.
    */
   public final double readDecimal(EditText field, TextWatcher watcher) {
      field.removeTextChangedListener(watcher);
      // Parses with the group and decimal characters fixed in onCreate; with decimal ',' the group
      // passed is '.'.
      double value = BatteryRepository.parse(field.getText(), this.group, this.decimal);
      field.addTextChangedListener(watcher);
      return value;
   }

   @Override
   public final void onResume() {
      // The flag is cleared before recreate, so the rebuilt activity does not recreate itself
      // again in its own onResume.
      if (App.needsRecreate) {
         App.needsRecreate = false;
         this.recreate();
      }

      super.onResume();
   }
}
