/*
 * Runs the main screen of a battery pack calculator. The user picks a cell and sets how many cells
 * go in series and in parallel, and the screen shows the pack's voltage, capacity, energy,
 * discharge, piece count, weight and, for a priced cell, its cost. onCreate loads the stored
 * batteries, restores the saved selection and binds the views. It then wires each count's EditText
 * watcher, seek bar callbacks and shared range holders so that a typed count ends in updateValues.
 * currentBattery, seriesCount, parallelCount and nf are the state shared by updateValues, the
 * share text and the time calculator intent. onResume reloads the list when App.batteriesChanged
 * is set, and the adView field is called from the pause, resume and destroy callbacks.
 */
package pl.obvorio.batterypackagecalculator.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import hotchemi.android.rate.AppRate;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import content.ContentInstaller;

import util.IntentUtils;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import battery.db.AllBatteriesQuery;

import androidx.appcompat.app.AppCompatActivity;

import widget.SeekBarCallbacks;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import data.BatteryRepository;

import keyboard.SoftInputHelper;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import model.Battery;

import app.battery.ui.BatteryDialogOpenListener;
import app.battery.ui.BatteryPackLayout;
import app.battery.ui.ConsentUpdateListener;
import app.battery.ui.DialogRateClickHandler;
import app.battery.ui.ItemAdapter;
import app.battery.ui.MyDialogDismissHandler;
import app.battery.ui.ParallelSeekBarListener;
import app.battery.ui.ParallelTrackingStart;
import app.battery.ui.ParallelTrackingStop;
import app.battery.ui.SeekBarTrackingStart;
import app.battery.ui.SeekBarTrackingStop;
import app.battery.ui.SerialSeekBarListener;

import app.ui.dialogs.IndexedClickListener;

import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.R;
import pl.obvorio.batterypackagecalculator.ui.about.AboutActivity;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryActivity;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryEditActivity;
import pl.obvorio.batterypackagecalculator.ui.time.TimeCalculatorActivity;

import q2.g_2;

import settings.AppSettings;

public final class MainActivity extends AppCompatActivity {

    /**
     * All stored batteries, loaded in onCreate. onResume clears and refills this same list instead
     * of replacing it.
     */
    public ArrayList<Battery> batteries = new ArrayList<>();
    /**
     * Output of filterBatteries, handed to bAdapter as its items. Each call clears and refills
     * this one instance, so the adapter keeps pointing at the current result.
     */
    public final ArrayList<Battery> filteredBatteries = new ArrayList<>();
    public ItemAdapter bAdapter;

    /**
     * Chosen once in onCreate from the number format setting and used for every number shown or
     * shared. A change of that setting takes effect only when the activity is created again.
     */
    public NumberFormat nf;
    public LinearLayout cBatteryCode, priceContainer, priceWhContainer;
    public View vBatteryColor;
    public TextView tvBatteryName, tvSerialValue, tvParallelValue, serialValueMax, parallelValueMax, cellVoltage,
            cellCapacity, cellDischarge, cellWeight;
    public TextView voltage;
    /**
     * The selected cell that every derived figure is read from. onCreate and onResume set it
     * before updateBatteryViews or updateValues run, falling back to the first stored battery.
     */
    public Battery currentBattery;
    public TextView capacity;
    public TextView energy;
    public EditText serialValue;
    public EditText parallelValue;
    public TextView discharge;
    public TextView items;
    public TextView price;
    public Button btShowCalculator;
    public ImageView btBatteryEdit, btShare;
    public TextView weight;
    public TextView priceWh;
    public SeekBar serialSeekBar;
    public SeekBar parallelSeekBar;
    /**
     * Cells in series and in parallel. The EditText watchers keep them in 1..9999, and
     * updateValues lifts them to 1 if they are below.
     */
    public int seriesCount = 1;
    public int parallelCount = 1;
    public g_2 adView;
    public ConsentForm consentForm;
    public LinearLayout adLayoutId;
    /**
     * The promote dialog built in onCreate; its close and rate handlers receive this activity.
     */
    public Dialog myDialog;

    /**
     * Returns the new seek bar range for a typed count: 40 for small counts, otherwise twice the count
     * (at most 9999) once the count leaves the middle of the current range.
     */
    public static final int adjustCount(MainActivity activity, int count, int curMax) {

        int mx;
        // Counts up to 40 always reset the range to 40. Above that, the range changes only when
        // the count falls outside 30–70% of it, so small edits don't resize the bar each time.
        // With range 40, typing 50 gives 100; 60 then keeps 100; 80 gives 160; 6000 gives 12000,
        // cut to 9999.
        if (count > 40) {
            if (!(count > 0.7 * curMax || count < 0.3 * curMax)) return curMax;
            mx = count * 2;
            if (mx >= 9999) mx = 9999;
        } else {
            mx = 40;
        }
        return mx;
    }

    /**
     * Filters batteries into filteredBatteries, gives the result to the adapter and returns how
     * many matched. Capacity filter 1 keeps under 2000, 2 keeps [2000, 3000), 3 keeps [3000, 4000)
     * and 4 keeps 4000 and up. Discharge filter 1 keeps under 10, 2 keeps [10, 21), 3 keeps [21,
     * 31) and 4 keeps 31 and up. Any other filter value, such as 0, skips that test. The text must
     * occur in the brand or the code, ignoring case, and an empty string matches every battery.
     * Example: capacity 2500 with discharge 20 passes filters 2 and 2 but fails discharge filter
     * 3.
     */
    public static final int filterBatteries(MainActivity activity, String str, int capacityFilter, int dischargeFilter) {

        int size;
        // Cleared first so results of an earlier filter don't stay in the list.
        activity.filteredBatteries.clear();
        // The query is lower-cased once with the default locale, the same one used for brand and
        // code, which makes the match case-insensitive.
        String low = str.toLowerCase(Locale.getDefault());
        boolean filterByBrand, filterByCode;
        for (Battery battery : activity.batteries) {
            boolean match = true;
            if (capacityFilter == 1) {
                if (battery.capacity >= 2000) match = false;
            } else if (capacityFilter == 2) {
                if (battery.capacity < 2000 || battery.capacity >= 3000) match = false;
            } else if (capacityFilter == 3) {
                if (battery.capacity < 3000 || battery.capacity >= 4000) match = false;
            } else if (capacityFilter == 4) {
                if (battery.capacity < 4000) match = false;
            }
            if (!match) continue;
            if (dischargeFilter == 1) {
                if (battery.discharge >= 10) match = false;
            } else if (dischargeFilter == 2) {
                if (battery.discharge < 10 || battery.discharge >= 21) match = false;
            } else if (dischargeFilter == 3) {
                if (battery.discharge < 21 || battery.discharge >= 31) match = false;
            } else if (dischargeFilter == 4) {
                if (battery.discharge < 31) match = false;
            }
            if (!match) continue;
            // The code is only checked when the brand doesn't match, so each battery is added at
            // most once.
            filterByBrand = battery.brand.toLowerCase(Locale.getDefault()).contains(low);
            if (!filterByBrand) {
                filterByCode = battery.code.toLowerCase(Locale.getDefault()).contains(low);
                if (!filterByCode) continue;
            }
            activity.filteredBatteries.add(battery);
        }
        ItemAdapter itemAdapter = activity.bAdapter;
        // The adapter gets the same list instance and is then told its data changed so it redraws.
        itemAdapter.items = activity.filteredBatteries;
        itemAdapter.notifyDataSetChanged();
        size = activity.filteredBatteries.size();
        return size;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        LinearLayout linearLayout;
        TextView textView;
        ImageView imageView;
        Battery focusBattery;
        SeekBar seekBar;

        super.onCreate(savedInstanceState);
        App.isBatteryScreenActive = false;
        // The views looked up below by numeric id are expected to come from the layout installed
        // here, so this runs first.
        ContentInstaller.install(new BatteryPackLayout(), MainActivity.this);


        View findViewById = findViewById(4);
        Toolbar toolbar = (Toolbar) findViewById;
        toolbar.setTitle(getString(R.string.app_name));
        // The toolbar carries the options menu.
        setSupportActionBar(toolbar);
        // Later code takes the first element of this list as a fallback selection, and Kotlin's
        // first() throws NoSuchElementException on an empty list, so at least one battery must be
        // stored.
        batteries = (ArrayList<Battery>) BatteryRepository.from(this).query(AllBatteriesQuery.INSTANCE);
        View findViewById2 = findViewById(65);
        cBatteryCode = (LinearLayout) findViewById2;
        View findViewById3 = findViewById(60);
        vBatteryColor = findViewById3;
        View findViewById4 = findViewById(61);
        tvBatteryName = (TextView) findViewById4;
        View findViewById5 = findViewById(12);
        serialSeekBar = (SeekBar) findViewById5;
        View findViewById6 = findViewById(13);
        serialValue = (EditText) findViewById6;
        View findViewById7 = findViewById(33);
        tvSerialValue = (TextView) findViewById7;
        View findViewById8 = findViewById(14);
        serialValueMax = (TextView) findViewById8;
        View findViewById9 = findViewById(15);
        parallelSeekBar = (SeekBar) findViewById9;
        View findViewById10 = findViewById(16);
        parallelValue = (EditText) findViewById10;
        View findViewById11 = findViewById(34);
        tvParallelValue = (TextView) findViewById11;
        View findViewById12 = findViewById(17);
        parallelValueMax = (TextView) findViewById12;
        View findViewById13 = findViewById(40);
        cellVoltage = (TextView) findViewById13;
        View findViewById14 = findViewById(41);
        cellCapacity = (TextView) findViewById14;
        View findViewById15 = findViewById(42);
        cellDischarge = (TextView) findViewById15;
        View findViewById16 = findViewById(43);
        cellWeight = (TextView) findViewById16;
        View findViewById17 = findViewById(18);
        voltage = (TextView) findViewById17;
        View findViewById18 = findViewById(19);
        capacity = (TextView) findViewById18;
        View findViewById19 = findViewById(20);
        energy = (TextView) findViewById19;
        View findViewById20 = findViewById(21);
        discharge = (TextView) findViewById20;
        View findViewById21 = findViewById(22);
        items = (TextView) findViewById21;
        View findViewById22 = findViewById(23);
        weight = (TextView) findViewById22;
        View findViewById23 = findViewById(24);
        price = (TextView) findViewById23;
        View findViewById24 = findViewById(27);
        priceWh = (TextView) findViewById24;
        View findViewById25 = findViewById(25);
        priceContainer = (LinearLayout) findViewById25;
        View findViewById26 = findViewById(26);
        priceWhContainer = (LinearLayout) findViewById26;
        View findViewById27 = findViewById(45);
        this.btShowCalculator = (Button) findViewById27;
        View findViewById28 = findViewById(46);
        this.btBatteryEdit = (ImageView) findViewById28;
        View findViewById29 = findViewById(47);
        this.btShare = (ImageView) findViewById29;
        View findViewById30 = findViewById(31);
        adLayoutId = (LinearLayout) findViewById30;
        // The number format setting picks the locale: 1 gives France, 2 gives the US, and anything
        // else gives the device default. With France, 1234.5 shows with a decimal comma.
        AppSettings sharedPref = App.AppCompanion.getPrefs();
        int numberLocale = sharedPref.getNumberFormatType();
        if (numberLocale == 1) {
            NumberFormat instance = NumberFormat.getInstance(Locale.FRANCE);
            nf = instance;
        } else if (numberLocale == 2) {
            NumberFormat instance2 = NumberFormat.getInstance(Locale.US);
            nf = instance2;
        } else {
            NumberFormat instance3 = NumberFormat.getInstance();
            nf = instance3;
        }


        linearLayout = cBatteryCode;
        // Taps on the cell header go to BatteryDialogOpenListener, which receives this activity.
        linearLayout.setOnClickListener(new BatteryDialogOpenListener(this));

        // serialMax holds the series seek bar's current range and bool is shared with its three
        // callbacks. Both live in Ref holders so the anonymous watcher and the listeners can read
        // and change them.
        final Ref.IntRef serialMax = new Ref.IntRef();
        final Ref.BooleanRef bool = new Ref.BooleanRef();
        sharedPref = App.AppCompanion.getPrefs();
        // A stored id of 0 means no selection was saved. Otherwise the list is searched for that
        // id, and the first battery is used when no battery has it.
        if (sharedPref.preferences.getInt(sharedPref.selectedBatteryId, 0) != 0) {
            int position = -1;

            int count = 0;
            for (Battery candidate : this.batteries) {
                AppSettings settings = App.AppCompanion.getPrefs();
                if (candidate.id == settings.preferences.getInt(settings.selectedBatteryId, 0)) {
                    position = count;
                    break;
                } else {
                    count++;
                }
            }
            if (position >= 0) {
                focusBattery = this.batteries.get(position);
            } else {
                focusBattery = CollectionsKt.first(this.batteries);
            }
        } else {
            focusBattery = CollectionsKt.first(this.batteries);
        }
        currentBattery = focusBattery;
        // Saved so onResume can find the same battery again after the list is reloaded.
        App.currentBatteryId = currentBattery.id;
        // Fills the cell fields and shows or hides the price rows before any totals are computed.
        updateBatteryViews();

        // A range of 40 maps to seek bar max 39, because progress p stands for count p + 1:
        // progress 0 is 1 cell and 39 is 40 cells.
        serialMax.element = 40;
        seekBar = serialSeekBar;
        seekBar.setMax(39);
        seekBar = serialSeekBar;
        seekBar.setProgress(0);

        textView = serialValue;
        // The text is set before the watcher is added, so the watcher doesn't fire for this
        // initial value.
        textView.setText("1");
        BatteryRepository.setMaxLength(serialValue, 4);
        textView = tvSerialValue;
        textView.setText("1");
        textView = serialValueMax;
        textView.setText(String.valueOf(serialMax.element));
        seekBar = serialSeekBar;
        SeekBarCallbacks seekBarCallbacks = new SeekBarCallbacks();
        seekBarCallbacks.onProgressChanged = new SerialSeekBarListener(bool, MainActivity.this);
        seekBarCallbacks.onStartTracking = new SeekBarTrackingStart(bool);
        seekBarCallbacks.onStopTracking = new SeekBarTrackingStop(bool);
        seekBar.setOnSeekBarChangeListener(seekBarCallbacks);
        TextView textByField = serialValue;
        textByField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int i;
                // An empty field counts as 1 without rewriting the text, so the user can clear it
                // and type a new number.
                if (s != null && s.length() > 0) {
                    i = Integer.parseInt(s.toString());
                } else {
                    i = 1;
                }
                // setText on the field runs this watcher again with the corrected text, and the
                // outer call then goes on with the same corrected value.
                if (i < 1) {
                    serialValue.setText("1");
                    i = 1;
                }
                if (i > 9999) {
                    serialValue.setText("9999");
                    i = 9999;
                }
                // While bool.element is true the range is kept as it is; otherwise adjustCount may
                // change it. Example: typing 50 with range 40 gives 100, so the seek bar max
                // becomes 99 and the label shows 100.
                if (!bool.element) {
                    int i2 = MainActivity.adjustCount(MainActivity.this, i, serialMax.element);
                    if (i2 != serialMax.element) {
                        serialMax.element = i2;
                        serialSeekBar.setMax(i2 - 1);
                        serialValueMax.setText(String.valueOf(i2));
                    }
                }
                // The count is stored before updateValues reads it, and the seek bar moves to
                // count − 1, so 50 sets progress 49.
                seriesCount = i;
                tvSerialValue.setText(String.valueOf(i));
                serialSeekBar.setProgress(i - 1);
                MainActivity.this.updateValues();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The parallel controls repeat the series setup with their own range holder and flag, so
        // the state of one bar never affects the other's range.
        final Ref.IntRef parallelMax = new Ref.IntRef();
        final Ref.BooleanRef parallelBool = new Ref.BooleanRef();
        parallelMax.element = 40;
        seekBar = parallelSeekBar;

        seekBar.setMax(39);
        seekBar = parallelSeekBar;

        seekBar.setProgress(0);
        textView = parallelValue;

        textView.setText("1");
        BatteryRepository.setMaxLength(parallelValue, 4);
        textView = tvParallelValue;

        textView.setText("1");
        textView = parallelValueMax;

        textView.setText(String.valueOf(parallelMax.element));
        seekBar = parallelSeekBar;

        seekBarCallbacks = new SeekBarCallbacks();

        seekBarCallbacks.onProgressChanged = new ParallelSeekBarListener(parallelBool, MainActivity.this);
        seekBarCallbacks.onStartTracking = new ParallelTrackingStart(parallelBool);
        seekBarCallbacks.onStopTracking = new ParallelTrackingStop(parallelBool);
        seekBar.setOnSeekBarChangeListener(seekBarCallbacks);

        textByField = parallelValue;

        // Same rules as the series watcher: an empty field counts as 1, values are held in
        // 1..9999, and the range is adjusted only while parallelBool.element is false.
        textByField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int i;
                if (s != null && s.length() > 0) {
                    i = Integer.parseInt(s.toString());
                } else {
                    i = 1;
                }
                if (i < 1) {
                    parallelValue.setText("1");
                    i = 1;
                }
                if (i > 9999) {
                    parallelValue.setText("9999");
                    i = 9999;
                }
                if (!parallelBool.element) {
                    int i2 = MainActivity.adjustCount(MainActivity.this, i, parallelMax.element);
                    if (i2 != parallelMax.element) {
                        parallelMax.element = i2;
                        parallelSeekBar.setMax(i2 - 1);
                        parallelValueMax.setText(String.valueOf(i2));
                    }
                }
                parallelCount = i;
                tvParallelValue.setText(String.valueOf(i));
                parallelSeekBar.setProgress(i - 1);
                MainActivity.this.updateValues();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        imageView = btShare;
        // Builds a plain-text summary of the cell and the pack from the same formulas as
        // updateValues and passes it to IntentUtils.share.
        final class ShareAction implements Function1<View, Unit> {
            @Override
            public Unit invoke(View view) {
                double packEnergy = currentBattery.capacity * parallelCount * currentBattery.voltage * seriesCount;
                String text = getString(R.string.battery_model) + ": " + currentBattery.brand + ' ' + currentBattery.code + '\n'
                        + IntentUtils.formatNumber(nf, currentBattery.voltage) + " V, "
                        + IntentUtils.formatUnits(nf, currentBattery.capacity, true, true, new String[]{"mAh", "Ah", "kAh"}) + ", "
                        + IntentUtils.formatNumber(nf, currentBattery.discharge) + " A, "
                        + IntentUtils.formatNumber(nf, currentBattery.weight) + " g\n"
                        + getString(R.string.package_battery) + ": " + seriesCount + "S " + parallelCount + "P\n"
                        + getString(R.string.voltage) + ": " + IntentUtils.formatUnits(nf, currentBattery.voltage * (float) seriesCount, true, true, new String[]{"V", "kV", "MV"}) + '\n'
                        + getString(R.string.capacity) + ": " + IntentUtils.formatUnits(nf, currentBattery.capacity * parallelCount, true, true, new String[]{"mAh", "Ah", "kAh"}) + '\n'
                        + getString(R.string.energy) + ": " + IntentUtils.formatUnits(nf, packEnergy, true, true, new String[]{"mWh", "Wh", "kWh"}) + '\n'
                        + getString(R.string.max_discharge) + ": " + IntentUtils.formatUnits(nf, currentBattery.discharge * (float) parallelCount, true, true, new String[]{"A", "kA", "MA"}) + '\n'
                        + getString(R.string.pieces) + ": " + IntentUtils.formatNumber(nf, seriesCount * parallelCount) + '\n'
                        + getString(R.string.weight) + ": " + IntentUtils.formatUnits(nf, currentBattery.weight * (float) parallelCount * seriesCount, true, true, new String[]{"g", "kg", "t"}) + '\n';
                // Price lines are added only for a positive price, matching the rows
                // updateBatteryViews shows. packEnergy is in mWh, so dividing it by 1000 gives Wh.
                // Example: 5 per cell at 4S 2P gives 40, and 40 / 86.4 ≈ 0.46 per Wh.
                if (currentBattery.price > 0.0F) {
                    double packPrice = (double) currentBattery.price * seriesCount * parallelCount;
                    text = text + getString(R.string.price) + ": " + IntentUtils.formatNumber(nf, packPrice) + '\n'
                            + getString(R.string.priceWh) + ": " + IntentUtils.formatNumber(nf, packPrice / (packEnergy / 1000)) + '\n';
                }
                // The app name and the store address are added after the summary.
                IntentUtils.share(MainActivity.this,
                        text + getString(R.string.app_name)
                                + "\nhttps://play.google.com/store/apps/details?id=pl.obvorio.batterypackagecalculator\n", "");
                return Unit.INSTANCE;
            }
        }

        Function1<View, Unit> clickAction = new ShareAction();
        imageView.setOnClickListener(new IndexedClickListener(1, clickAction));

        final class ShowCalculatorAction implements Function1<View, Unit> {
            @Override
            public Unit invoke(View view) {
                // The pack values go to the time calculator in volts, amp-hours and watt-hours.
                // For 4S 2P of a 3.6 V, 3000 mAh cell it sends 14.4, 6.0 and 86.4.
                Intent intent = new Intent(MainActivity.this, TimeCalculatorActivity.class);
                intent.putExtra("voltage", (double) (currentBattery.voltage * (float) seriesCount));
                intent.putExtra("capacity", currentBattery.capacity * parallelCount / 1000.0);
                intent.putExtra("energy", (double) (currentBattery.voltage * (float) seriesCount * currentBattery.capacity * parallelCount / 1000));
                // With FLAG_ACTIVITY_SINGLE_TOP, an instance already on top of the stack receives
                // the intent instead of a new one being started.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                return Unit.INSTANCE;
            }
        }

        clickAction = new ShowCalculatorAction();
        btShowCalculator.setOnClickListener(new IndexedClickListener(1, clickAction));

        final class BatteryEditAction implements Function1<View, Unit> {
            @Override
            public Unit invoke(View view) {
                Intent intent = new Intent(MainActivity.this, BatteryEditActivity.class);
                // Opens the editor on the selected battery, with -1 as the position extra.
                intent.putExtra("battery", currentBattery);
                intent.putExtra("position", -1);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                return Unit.INSTANCE;
            }
        }

        clickAction = new BatteryEditAction();
        btBatteryEdit.setOnClickListener(new IndexedClickListener(1, clickAction));

        SoftInputHelper helper = new SoftInputHelper(this);
        // Masking with 0xf0 keeps the adjust bits of softInputMode, and 0x30 (48) is
        // SOFT_INPUT_ADJUST_NOTHING. In that mode start-up stops with an exception whose message
        // gives the reason, before the keyboard listener is set.
        if ((getWindow().getAttributes().softInputMode & 0xf0 & 0x30) == 48) {
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized");
        } else {
            // The first updateValues call fills the totals for 1S 1P.
            KeyboardVisibilityEvent.setEventListener(this, helper);
            updateValues();

            // adView is created on every start because onPause, onResume and onDestroy all call
            // it.
            adView = new g_2(MainActivity.this);
            // A negative App.adConsent sends this start through ConsentInformation and a
            // ConsentUpdateListener bound to this activity instead of loading ads; zero or more
            // calls loadAds at once. Only for -5 is k called with ConsentStatus.UNKNOWN before i.
            int consentStatus = App.adConsent;
            if (consentStatus < 0) {
                ConsentInformation consentInformation = ConsentInformation.d(MainActivity.this);
                String[] str = new String[]{"pub-0000000000000000"};
                if (consentStatus == -5) {
                    consentInformation.k(ConsentStatus.UNKNOWN, "programmatic");
                }
                consentInformation.i(str, new ConsentUpdateListener(MainActivity.this, consentInformation));
            } else {
                loadAds();
            }

            // The promote dialog is shown at most 3 times: first 7 days after the first launch, then every 10 days.
            final long now = Calendar.getInstance().getTimeInMillis() / 1000;
            // Times are in seconds. A stored next-prompt time of 0 means none was saved yet, so
            // the first start stores now + 604800 and shows no dialog.
            boolean firstLaunch = false;
            AppSettings promptSettings = App.AppCompanion.getPrefs();
            final long nextPromptTime = promptSettings.preferences.getLong(promptSettings.nextPromptKey, 0L);
            if (nextPromptTime == 0) {
                AppSettings firstSettings = App.AppCompanion.getPrefs();
                firstSettings.preferences.edit().putLong(firstSettings.nextPromptKey, 604800 + now).apply();
                firstLaunch = true;
            }
            if (!firstLaunch) {
                AppSettings countCheckSettings = App.AppCompanion.getPrefs();
                // Later starts show the dialog only once that time has passed and while fewer than
                // 3 have been shown. Each showing moves the time to now + 864000 and raises the
                // count, and both are saved before the dialog appears.
                if (countCheckSettings.preferences.getInt(countCheckSettings.promptCountKey, 0) < 3 && nextPromptTime < now) {

                    AppSettings nextSettings = App.AppCompanion.getPrefs();
                    nextSettings.preferences.edit().putLong(nextSettings.nextPromptKey, now + 864000).apply();
                    AppSettings countSettings = App.AppCompanion.getPrefs();
                    int promptCount = countSettings.preferences.getInt(countSettings.promptCountKey, 0) + 1;
                    countSettings.preferences.edit().putInt(countSettings.promptCountKey, promptCount).apply();
                    myDialog = new Dialog(this, R.style.NewDialog);
                    myDialog.setContentView(R.layout.promote_dialog);
                    myDialog.setCanceledOnTouchOutside(true);
                    View view = myDialog.findViewById(R.id.tvClose);
                    TextView tvClose = (TextView) view;
                    View view1 = myDialog.findViewById(R.id.btGoToGP);
                    Button btGoToGP = (Button) view1;
                    tvClose.setOnClickListener(new IndexedClickListener(1, new MyDialogDismissHandler(this)));
                    btGoToGP.setOnClickListener(new IndexedClickListener(1, new DialogRateClickHandler(this)));
                    myDialog.show();
                    // Returning here skips the rate setup below, so a start that shows the promote
                    // dialog never shows the rate dialog as well.
                    return;
                }
            }

            // Every start that reaches this point counts as a launch. The rate dialog needs at
            // least three launches, two days since install and two days since a "later".
            AppRate.with(this).setInstallDays(2).setLaunchTimes(3).setRemindInterval(2).monitor();
            AppRate.showRateDialogIfMeetsConditions(this);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Item ids 1 and 2: the battery list and the about screen.
        menu.add(Menu.NONE, 1, Menu.NONE, R.string.batteries);
        menu.add(Menu.NONE, 2, Menu.NONE, R.string.menu_about);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // These ids match those added in onCreateOptionsMenu; any other item goes to the
        // superclass.
        if (item.getItemId() == 1) {
            startActivity(new Intent(this, BatteryActivity.class));
            return true;
        }
        if (item.getItemId() == 2) {
            startActivity(new Intent(this, AboutActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        g_2 adView = this.adView;
        adView.a();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        g_2 adView = this.adView;
        adView.c();
        super.onPause();
    }

    @Override
    public final void onResume() {
        Battery focusBattery;
        g_2 adView;
        boolean z = false;

        // The flag is cleared before recreate() so the rebuilt activity doesn't recreate itself
        // again. The rest of this method still runs on the current instance.
        if (App.needsRecreate) {
            App.needsRecreate = false;
            recreate();
        }
        if (!App.batteriesChanged) {
            super.onResume();
        } else {
            // The list is cleared and refilled rather than replaced, so the same instance stays in
            // batteries. The selection is restored by the id saved in App.currentBatteryId. It falls
            // back to the first battery when that id is 0 or no longer present.
            this.batteries.clear();
            batteries.addAll((ArrayList<Battery>) BatteryRepository.from(this).query(AllBatteriesQuery.INSTANCE));
            if (App.currentBatteryId != 0) {
                int index2 = -1;

                int i = 0;
                for (Battery candidate : this.batteries) {
                    if (candidate.id == App.currentBatteryId) {
                        z = true;
                        index2 = i;
                        break;
                    } else {
                        i++;
                    }
                }
                if (z) {
                    focusBattery = this.batteries.get(index2);
                } else {
                    focusBattery = CollectionsKt.first(this.batteries);
                }
                currentBattery = focusBattery;
            } else {
                currentBattery = CollectionsKt.first(this.batteries);
            }
            // Cell fields and totals are refreshed for the restored selection. The flag is then
            // cleared so later resumes skip the reload.
            updateBatteryViews();
            updateValues();
            App.batteriesChanged = false;
            super.onResume();
        }
        adView = this.adView;

        // Called on every resume after the superclass call, whether or not the list was reloaded.
        adView.d();
    }

    /**
     * Recomputes every pack total from currentBattery and the two counts. Voltage scales with
     * series; capacity and discharge scale with parallel; energy, weight and piece count scale
     * with both. Example: a 3.6 V, 3000 mAh cell at 4S 2P gives 14.4 V, 6000 mAh, 86400 mWh and 8
     * pieces. formatUnits receives the three unit names from smallest to largest.
     */
    public final void updateValues() {
        // Counts below 1 are lifted to 1 so the totals never show zero or negative values.
        if (seriesCount < 1) {
            seriesCount = 1;
        }
        if (this.parallelCount < 1) {
            this.parallelCount = 1;
        }
        float properCapacity = this.currentBattery.capacity * this.parallelCount;
        float properVoltage = this.currentBattery.voltage * ((float) this.seriesCount);
        // energy is in mWh, computed in float. The price per Wh below divides by energy / 1000 to
        // work in Wh.
        float energy = properCapacity * this.currentBattery.voltage * ((float) this.seriesCount);
        this.voltage.setText(IntentUtils.formatUnits(this.nf, properVoltage, true, true, new String[]{"V", "kV", "MV"}));
        this.capacity.setText(IntentUtils.formatUnits(this.nf, this.currentBattery.capacity * this.parallelCount, true, true, new String[]{"mAh", "Ah", "kAh"}));
        this.energy.setText(IntentUtils.formatUnits(this.nf, energy, true, true, new String[]{"mWh", "Wh", "kWh"}));
        this.discharge.setText(IntentUtils.formatUnits(this.nf, this.currentBattery.discharge * ((float) this.parallelCount), true, true, new String[]{"A", "kA", "MA"}));
        this.items.setText(IntentUtils.formatNumber(this.nf, this.seriesCount * this.parallelCount));
        this.weight.setText(IntentUtils.formatUnits(this.nf, this.currentBattery.weight * ((float) this.parallelCount) * this.seriesCount, true, true, new String[]{"g", "kg", "t"}));
        // With no price, the old price text stays in place, and updateBatteryViews hides both
        // price rows.
        if (this.currentBattery.price > 0) {
            double d = ((double) this.currentBattery.price) * ((double) this.seriesCount) * ((double) this.parallelCount);
            this.price.setText(IntentUtils.formatNumber(this.nf, d));
            this.priceWh.setText(IntentUtils.formatNumber(this.nf, d / ((double) energy / 1000)));
        }
    }

    /**
     * Fills the cell section from currentBattery and shows the price rows only for a positive
     * price. The color is stored without a leading "#", so Color.parseColor gets "#" plus the
     * color and throws IllegalArgumentException if that isn't a valid hex color.
     */
    public final void updateBatteryViews() {
        this.tvBatteryName.setText(String.valueOf(this.currentBattery.brand) + ' ' + this.currentBattery.code);
        this.vBatteryColor.setBackgroundColor(Color.parseColor("#" + this.currentBattery.color));
        this.cellVoltage.setText(IntentUtils.formatNumber(this.nf, this.currentBattery.voltage));
        TextView textView = this.cellCapacity;
        // Under 10000 the capacity shows as a plain number followed by mAh, with no locale
        // formatting, such as "3000 mAh". From 10000 up, formatUnits picks the unit.
        if (this.currentBattery.capacity < 10000) {
            textView.setText(String.valueOf(this.currentBattery.capacity) + " mAh");
        } else {
            textView.setText(IntentUtils.formatUnits(this.nf, this.currentBattery.capacity, true, true, new String[]{"mAh", "Ah", "kAh"}));
        }
        this.cellDischarge.setText(IntentUtils.formatNumber(this.nf, this.currentBattery.discharge));
        this.cellWeight.setText(IntentUtils.formatNumber(this.nf, this.currentBattery.weight));
        if (((double) this.currentBattery.price) > 0.0d) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            this.priceContainer.setVisibility(0);
            this.priceWhContainer.setVisibility(0);
            return;
        }
        this.priceContainer.setVisibility(8);
        this.priceWhContainer.setVisibility(8);
    }

    /**
     * Adds adView to adLayoutId and then starts a request. An App.adConsent of 1 builds a default
     * request; any other value adds an npa extra of "1" through the builder's a method.
     */
    public final void loadAds() {
        this.adView.setAdSize(q2.f_2.h);
        this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        this.adLayoutId.addView(this.adView);
        q2.e_2 adRequest;
        if (App.adConsent == 1) {
            q2.e_2.a_2 builder = new q2.e_2.a_2();
            adRequest = new q2.e_2(builder);
        } else {
            // Non-personalized ads
            Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            q2.e_2.a_2 builder = new q2.e_2.a_2();
            builder.a(bundle);
            adRequest = new q2.e_2(builder);
        }
        try {
            this.adView.b(adRequest);
        } catch (VerifyError ignored) {
            // The ad is simply not loaded.
        }
    }

}
