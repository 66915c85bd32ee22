/*
 * Computes how long a battery lasts under a given load and shows the answer as hours and minutes.
 * onCreate installs the layout, looks up the views, chooses the decimal and thousands separators
 * and prefills fields from intent extras. Only after that does it attach a watcher to each input
 * and click handlers to the calculate button and both mode radio buttons. The companion's
 * calculate reads the activity's fields and checks them for the current mode, then either tints
 * the bad inputs and shows a snackbar or writes the result. An ad-time value kept in the app
 * preferences, in epoch seconds, decides in onCreate whether showAdOnCalculate is set, and
 * calculate clears that flag once it acts on it.
 */
package pl.obvorio.batterypackagecalculator.ui.time

import a3.a_2
import a3.b_2
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.method.DigitsKeyListener
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.datastore.preferences.protobuf.n_2
import callback.CapacityWatcher
import callback.TimeCalculatorLayout
import callback.EfficiencyWatcher
import callback.EnergyWatcher
import callback.PowerWatcher
import callback.VoltageWatcher
import color.ErrorColors
import com.google.android.gms.internal.ads.s_2
import com.google.android.material.snackbar.Snackbar
import content.ContentInstaller
import java.text.DecimalFormatSymbols
import java.util.Calendar
import kotlin.math.floor
import app.battery.listener.ActionClickListener
import app.battery.listener.DelegatingClickListener
import pl.obvorio.batterypackagecalculator.App
import pl.obvorio.batterypackagecalculator.R
import q2.e_2
import q2.j_2
import util.BatteryRepository
import watcher.TextWatcherAdapter

class TimeCalculatorActivity : AppCompatActivity() {
    private val tag = "TimeCalculatorActivity"

    /**
     * Every lateinit view below is assigned in onCreate after the layout is installed; touching
     * one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var coordinatorLayout: View
    private lateinit var radioLayout1: LinearLayout
    private lateinit var radioLayout2: LinearLayout
    private lateinit var rbCV: RadioButton
    private lateinit var rbEnergy: RadioButton
    private lateinit var etVoltage: EditText
    private lateinit var etCapacity: EditText
    private lateinit var etEnergy: EditText
    private lateinit var etEfficiency: EditText
    private lateinit var etPower: EditText
    private lateinit var btCalculate: Button
    private lateinit var tvResult: TextView

    /**
     * Assigned only when the decimal separator is a comma, so it must not be read when the
     * separator is a dot.
     */
    private lateinit var digitsKeyListener: DigitsKeyListener

    /**
     * Stays null until the load callback's p stores an object; m, and the l and n handlers
     * registered on that object, set it back to null.
     */
    private var interstitialAd: a_2? = null
    /**
     * Flag holding 1 or 0: onCreate sets it to 1 when the stored ad time has passed, and calculate
     * resets it to 0 after one use, so calculate calls e at most once per activity instance.
     */
    private var showAdOnCalculate: Int = 0

    companion object {
        const val defaultMode: Int = 0

        /**
         * calculate the end of discharge time for current battery
         */
        private fun calculate(activity: TimeCalculatorActivity) {
            var errorCount = 0
            // Hiding the result first means a failed check never leaves an earlier result on
            // screen.
            activity.tvResult.visibility = View.GONE
            // Every numeric input counts as missing below 0.01. Each failing field gets the
            // ErrorColors tint and each passing one has its tint cleared, so a corrected field
            // loses its mark on the next run.
            if (activity.power < 0.01) {
                activity.etPower.background.mutate().setColorFilter(ErrorColors.error())
                errorCount++
            } else {
                activity.etPower.background.mutate().clearColorFilter()
            }
            // Efficiency is a percentage and is accepted only from 0.01 to 100 inclusive; both 0
            // and 120 count as errors.
            if (activity.efficiency < 0.01 || activity.efficiency > 100) {
                activity.etEfficiency.background.mutate().setColorFilter(ErrorColors.error())
                errorCount++
            } else {
                activity.etEfficiency.background.mutate().clearColorFilter()
            }
            // Mode 0 needs voltage and capacity and does not look at the energy field; any other
            // mode checks energy alone. The fields not checked keep whatever tint they had before.
            if (activity.mode == 0) {
                if (activity.voltage < 0.01) {
                    activity.etVoltage.background.mutate().setColorFilter(ErrorColors.error())
                    errorCount++
                } else {
                    activity.etVoltage.background.mutate().clearColorFilter()
                }
                if (activity.capacity < 0.01) {
                    activity.etCapacity.background.mutate().setColorFilter(ErrorColors.error())
                    errorCount++
                } else {
                    activity.etCapacity.background.mutate().clearColorFilter()
                }
            } else {
                if (activity.energy < 0.01) {
                    activity.etEnergy.background.mutate().setColorFilter(ErrorColors.error())
                    errorCount++
                } else {
                    activity.etEnergy.background.mutate().clearColorFilter()
                }
            }
            // A single snackbar covers all errors, however many fields failed, and the result
            // stays hidden.
            if (errorCount > 0) {
                Snackbar.make(activity.coordinatorLayout, activity.coordinatorLayout.resources.getText(R.string.form_error), Snackbar.LENGTH_LONG).show()
            } else {
                // Worked example for mode 0: 12 V and 100 Ah give 1200 Wh, which is written into
                // etEnergy with two decimals. With 300 W and 70 % efficiency, 1200 / 300 = 4,
                // times 0.7 = 2.8, times 60 = 168 minutes.
                if (activity.mode == 0) {
                    activity.energy = activity.voltage * activity.capacity
                    activity.etEnergy.setText(BatteryRepository.format(activity.energy, 2, activity.decimalSeparator))
                }
                // calculate total minutes
                activity.totalMinutes = (activity.energy / activity.power) * (activity.efficiency / 100.0) * 60.0
                // display time
                val hours: Int = floor(activity.totalMinutes / 60.0).toInt()
                // floor keeps the whole hours, and % on a Double keeps the leftover minutes before
                // toInt truncates them: 168.0 gives 2 h 48 min, and 59.9 gives 0 h 59 min.
                val minutes: Int = (activity.totalMinutes % 60.0).toInt()
                activity.tvResult.text = "$hours h $minutes min"
                activity.tvResult.visibility = View.VISIBLE
                // The window token of etVoltage stands for the whole window, so this closes the
                // keyboard whichever field had focus.
                val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.etVoltage.windowToken, 0)
                // show ad if it's time
                if (activity.showAdOnCalculate == 1) {
                    if (activity.interstitialAd != null) {
                        // nowSeconds was taken in onCreate, so the hour counts from when the
                        // screen opened. The new time is saved before e is called.
                        val adTime = activity.nowSeconds + 1 * 60 * 60 // display ad once an hour
                        App.AppCompanion.getPrefs().let {
                            it.preferences.edit().putLong(it.adTimeKey, adTime).apply()
                        }
                        activity.showAdOnCalculate = 0
                        activity.interstitialAd?.e(activity)
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.")
                    }
                }
            }
        }
    }

    private lateinit var adRequest: e_2

    /**
     * 0 means voltage and capacity are entered and energy is derived from them; any other value
     * means energy is entered directly. It starts at 1 and is changed only by the radio handlers.
     */
    private var mode: Int = 1
    /**
     * These are the current input values read by calculate, which overwrites energy in mode 0.
     */
    var voltage: Double = 0.0 // in V
    var capacity: Double = 0.0 // in Ah
    var energy: Double = 0.0 // in Wh
    var efficiency: Double = 0.0 // in %
    var power: Double = 0.0 // in W
    /**
     * Holds the result of the last successful calculate and is overwritten each time.
     */
    private var totalMinutes: Double = 0.0 // in minutes
    private var decimalSeparator: Char = '.'
    /**
     * Switched to '.' only when the decimal separator is ','; readDecimal passes it to
     * BatteryRepository.parse together with decimalSeparator.
     */
    private var thousandsSeparator: Char = ','
    private var nowSeconds: Long = 0

    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // App-wide flag, written as false every time this activity is created.
        App.isBatteryScreenActive = false

        // The view lookups below come after this call so that they can find the installed views.
        ContentInstaller.install(TimeCalculatorLayout(), this)

        // Setting up the app bar
        val toolbar: Toolbar = findViewById(4)
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material)
        toolbar.setNavigationOnClickListener(
            ActionClickListener(this, 1))
        toolbar.setTitle(getString(R.string.discharge_time))

        coordinatorLayout = findViewById(R.id.coordinator_layout)
        radioLayout1 = findViewById(R.id.radio_layout_1)
        radioLayout2 = findViewById(R.id.radio_layout_2)
        rbCV = findViewById(R.id.radio_cv)
        rbEnergy = findViewById(R.id.radio_energy)
        etVoltage = findViewById(R.id.et_voltage)
        etCapacity = findViewById(R.id.et_capacity)
        etEnergy = findViewById(R.id.et_energy)
        etEfficiency = findViewById(R.id.et_efficiency)
        etPower = findViewById(R.id.et_power)
        btCalculate = findViewById(R.id.btn_calculate)
        tvResult = findViewById(R.id.tv_result)

        // Default parameters
        etEfficiency.setText("70")
        // The value is set directly as well as in the field, because the efficiency watcher is
        // attached only further down and does not see this setText.
        efficiency = 70.0

        // Determine decimal separator based on app settings
        val settings = App.AppCompanion.getPrefs()
        // Number format 1 forces ',' and 2 forces '.'; anything else follows the device locale.
        decimalSeparator = when (settings.numberFormatType) {
            1 -> ','
            2 -> '.'
            else -> {
                val symbols = DecimalFormatSymbols.getInstance()
                symbols.decimalSeparator
            }
        }
        // Any other locale separator falls back to '.', so from here on decimalSeparator is always
        // ',' or '.'.
        if (decimalSeparator != ',' && decimalSeparator != '.') {
            decimalSeparator = '.' // fallback
        }

        // Only the voltage key is checked; capacity and energy default to 0.0 when absent, and
        // extras cannot be null once hasExtra is true. These setText calls run before any watcher
        // is attached, which is why the three values are also assigned directly.
        if (intent.hasExtra("voltage")) {
            val extras = intent.extras!!
            voltage = extras.getDouble("voltage", 0.0)
            capacity = extras.getDouble("capacity", 0.0)
            energy = extras.getDouble("energy", 0.0)
            etVoltage.setText(BatteryRepository.format(voltage, 2, decimalSeparator))
            etCapacity.setText(BatteryRepository.format(capacity, 2, decimalSeparator))
            etEnergy.setText(BatteryRepository.format(energy, 2, decimalSeparator))
        }

        // With a comma decimal separator, all five inputs accept digits plus both ',' and '.', and
        // '.' becomes the thousands separator. Otherwise the default ',' thousands separator stays
        // and the fields keep their existing key listeners.
        if (decimalSeparator == ',') {
            digitsKeyListener = DigitsKeyListener.getInstance("0123456789.,")
            etVoltage.keyListener = digitsKeyListener
            etCapacity.keyListener = digitsKeyListener
            etEnergy.keyListener = digitsKeyListener
            etEfficiency.keyListener = digitsKeyListener
            etPower.keyListener = digitsKeyListener
            thousandsSeparator = '.'
        }
        // Each input gets its own TextWatcherAdapter whose callback is built with this activity
        // and that same adapter. Attaching them after the prefills above keeps those prefills from
        // firing them.
        val voltageWatcher = TextWatcherAdapter()
        voltageWatcher.callback = VoltageWatcher(this, voltageWatcher)
        etVoltage.addTextChangedListener(voltageWatcher)
        val capacityWatcher = TextWatcherAdapter()
        capacityWatcher.callback = CapacityWatcher(this, capacityWatcher)
        etCapacity.addTextChangedListener(capacityWatcher)
        val energyWatcher = TextWatcherAdapter()
        energyWatcher.callback = EnergyWatcher(this, energyWatcher)
        etEnergy.addTextChangedListener(energyWatcher)
        val efficiencyWatcher = TextWatcherAdapter()
        efficiencyWatcher.callback = EfficiencyWatcher(this, efficiencyWatcher)
        etEfficiency.addTextChangedListener(efficiencyWatcher)
        val powerWatcher = TextWatcherAdapter()
        powerWatcher.callback = PowerWatcher(this, powerWatcher)
        etPower.addTextChangedListener(powerWatcher)
        // The button and both radio buttons all run calculate. A radio click first sets mode and
        // refreshes the selection, so switching mode checks the fields again at once and can show
        // the error snackbar when fields are empty.
        btCalculate.setOnClickListener(DelegatingClickListener(1) {
            calculate(this)
        })
        rbCV.setOnClickListener(DelegatingClickListener(1) {
            mode = 0
            updateModeSelection()
            calculate(this)
        })
        rbEnergy.setOnClickListener(DelegatingClickListener(1) {
            mode = 1
            updateModeSelection()
            calculate(this)
        })
        // Applies the starting mode, 1, so rbEnergy is checked when the screen opens.
        updateModeSelection()

        // Display an interstitial ad:
        val caltmp: Calendar = Calendar.getInstance()
        // Epoch seconds, computed once here and used both for the ad schedule below and later by
        // calculate.
        nowSeconds = caltmp.timeInMillis / 1000
        // A stored value below 1 means no time has been saved yet, since the read defaults to 0.
        // On that first visit the code only stores now plus 259,200 s. For example, a screen
        // opened at 1,000,000 s cannot pass the check below until after 1,259,200 s.
        if (App.AppCompanion.getPrefs().let { it.preferences.getLong(it.adTimeKey, 0L) } < 1) { // ad won't show before next 3 days
            App.AppCompanion.getPrefs().let {
                it.preferences.edit().putLong(it.adTimeKey, nowSeconds + 3 * 24 * 60 * 60).apply()
            }
        } else { // only display ad if it's time
            // When the stored time has already passed, showAdOnCalculate is set and adRequest is
            // built; otherwise neither happens and adRequest stays uninitialized.
            if (App.AppCompanion.getPrefs().let { it.preferences.getLong(it.adTimeKey, 0L) } < nowSeconds) {
                showAdOnCalculate = 1

                // Request an interstitial ad:
                if (App.adConsent == 1) {
                    adRequest = e_2(e_2.a_2())
                } else {
                    // When App.adConsent is not 1, the request carries "npa" = "1", which
                    // marks it for non-personalized ads.
                    val extras = Bundle()
                    extras.putString("npa", "1")
                    val builder = e_2.a_2()
                    builder.a(extras)
                    adRequest = e_2(builder)
                }

                // Of the callbacks passed here, m logs the error and clears interstitialAd, while
                // p casts its argument to a_2 and stores it for the check below and for calculate.
                a_2.b(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                    object : b_2() {
                        override fun m(adError: j_2) {
                            Log.d(tag, adError.toString())
                            interstitialAd = null
                        }

                        override fun p(ad: Any) {
                            val NewAd = ad as a_2
                            Log.d(tag, "Ad was loaded.")
                            interstitialAd = NewAd
                        }
                    })

                // This is registered only if interstitialAd already holds an object at this point.
                // Its l and n clear the field so a dismissed or failed object is not used again,
                // while k, o and q only log.
                interstitialAd?.c(object : n_2() {
                    override fun k() {
                        // Called when a click is recorded for an ad.
                        Log.d(tag, "Ad was clicked.")
                    }

                    override fun l() {
                        // Called when ad is dismissed.
                        Log.d(tag, "Ad dismissed fullscreen content.")
                        interstitialAd = null
                    }

                    override fun n(ad: q2.a_2) {
                        // Called when ad fails to show.
                        Log.e(tag, "Ad failed to show fullscreen content.")
                        interstitialAd = null
                    }

                    override fun o() {
                        // Called when an impression is recorded for an ad.
                        Log.d(tag, "Ad recorded an impression.")
                    }

                    override fun q() {
                        // Called when ad is shown.
                        Log.d(tag, "Ad showed fullscreen content.")
                    }
                })
            }
        }
        // Calls e right away when an object is held; otherwise it only logs, and showAdOnCalculate
        // is left for calculate.
        if (interstitialAd != null) {
            interstitialAd?.e(this)
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.")
        }
    }

    /**
     * Reads a decimal field for its watcher (BatteryRepository.parse). Rewriting a typed thousands
     * separator runs the watcher once more with the mended text.
     */
    fun readDecimal(text: Editable): Double = BatteryRepository.parse(text, thousandsSeparator, decimalSeparator)

    /**
     * Keeps the two radio buttons exclusive by setting both by hand. Mode 0 checks rbCV, passes
     * radioLayout1 with R.color.selectedMode to s_2.r and passes radioLayout2 with Color.WHITE to
     * n_2.p; any other mode swaps the two.
     */
    private fun updateModeSelection() {
        if (mode == 0) {
            rbCV.isChecked = true
            rbEnergy.isChecked = false
            s_2.r(radioLayout1, R.color.selectedMode)
            com.google.android.gms.internal.ads.n_2.p(radioLayout2, Color.WHITE)
        } else {
            rbCV.isChecked = false
            rbEnergy.isChecked = true
            com.google.android.gms.internal.ads.n_2.p(radioLayout1, Color.WHITE)
            s_2.r(radioLayout2, R.color.selectedMode)
        }
    }
}
