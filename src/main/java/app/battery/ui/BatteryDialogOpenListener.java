/*
 * Sets up the battery picker each time its view is clicked. It copies the activity's batteries
 * into filteredBatteries, resolves the picker's views once through a lazy RootChildLookup, and
 * then wires up a list adapter, a close button, a search box and two range spinners. Three new
 * holders, capacityRef, dischargeRef and searchText, go to SearchTextWatcher,
 * CapacitySpinnerListener and DischargeSpinnerListener. Each of those listeners filters with its
 * own new value plus the last values of the other two. Row taps go to BatteryItemClickHandler and
 * the close view goes to DialogCloseListener, and both get the same lazy, so they reach the same
 * dialog.
 */
package app.battery.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

import model.Battery;

public final class BatteryDialogOpenListener implements View.OnClickListener {

    public final MainActivity activity;

    public BatteryDialogOpenListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Filter state for this opening: both spinner indexes start at 0, the "---" entries, and
        // the search text starts empty. Because the holders are created on every click, a reopened
        // picker does not keep the choices from the previous opening.
        Ref.IntRef capacityRef = new Ref.IntRef();
        Ref.IntRef dischargeRef = new Ref.IntRef();
        Ref.ObjectRef searchText = new Ref.ObjectRef();
        searchText.element = "";
        // filteredBatteries starts as a full copy of batteries, so a row tap made before any
        // filtering indexes the same entries the list shows.
        ArrayList<Battery> arrayList = mainActivity.filteredBatteries;
        arrayList.clear();
        arrayList.addAll(mainActivity.batteries);
        // Dialog views are resolved lazily from the current content root
        Lazy<BatteryDialogViews> dialogDelegate = LazyKt.lazy(new RootChildLookup(mainActivity));
        // getValue runs RootChildLookup only on its first call. Every later getValue here and in
        // the listeners returns that same BatteryDialogViews, or the same null, in which case each
        // block below is skipped. A non-null holder whose view field is unset throws
        // UninitializedPropertyAccessException instead.
        BatteryDialogViews batteryDialogViews = (BatteryDialogViews) dialogDelegate.getValue();
        RecyclerView recyclerView = null;
        if (batteryDialogViews != null) {
            RecyclerView batteryRecycler = batteryDialogViews.batteryRecycler;
            if (batteryRecycler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("batteryRecycler");
                throw null;
            }
            recyclerView = batteryRecycler;
        }
        BatteryDialogViews batteryDialogViews2 = (BatteryDialogViews) dialogDelegate.getValue();
        TextView textView = null;
        if (batteryDialogViews2 != null) {
            TextView textView2 = batteryDialogViews2.filteredCnt;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("filteredCnt");
                throw null;
            }
            textView = textView2;
        }
        // The count label starts at the full list size, matching the copy made above. The filter
        // listeners later overwrite it with their own result.
        if (textView != null) {
            textView.setText(String.valueOf(mainActivity.batteries.size()));
        }
        ArrayList<Battery> arrayList2 = mainActivity.batteries;
        // nf must be set on the activity before the picker opens, or this throws before any
        // adapter is created.
        NumberFormat nf = mainActivity.nf;
        if (nf == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nf");
            throw null;
        }
        // The adapter is built over batteries and stored in bAdapter even when no recycler was
        // found. Row taps are routed to BatteryItemClickHandler.
        mainActivity.bAdapter = new ItemAdapter(arrayList2, nf, new BatteryItemClickHandler(mainActivity, dialogDelegate));
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mainActivity));
        }
        if (recyclerView != null) {
            ItemAdapter itemAdapter = mainActivity.bAdapter;
            if (itemAdapter != null) {
                recyclerView.setAdapter(itemAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bAdapter");
                throw null;
            }
        }
        BatteryDialogViews batteryDialogViews3 = (BatteryDialogViews) dialogDelegate.getValue();
        if (batteryDialogViews3 != null) {
            View closeView = batteryDialogViews3.imClose;
            if (closeView != null) {
                closeView.setOnClickListener(new DialogCloseListener(mainActivity, dialogDelegate));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("imClose");
                throw null;
            }
        }
        BatteryDialogViews batteryDialogViews4 = (BatteryDialogViews) dialogDelegate.getValue();
        if (batteryDialogViews4 != null) {
            TextView searchView = batteryDialogViews4.searchBattery;
            if (searchView != null) {
                // addTextChangedListener adds a watcher rather than replacing one. The watcher
                // gets the same three holders as the two spinner listeners.
                searchView.addTextChangedListener(new SearchTextWatcher(dialogDelegate, capacityRef, dischargeRef, searchText, mainActivity));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("searchBattery");
                throw null;
            }
        }
        BatteryDialogViews batteryDialogViews5 = (BatteryDialogViews) dialogDelegate.getValue();
        Spinner capacitySpinner = null;
        if (batteryDialogViews5 != null) {
            Spinner spinner = batteryDialogViews5.spinnerCapacity;
            if (spinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerCapacity");
                throw null;
            }
            capacitySpinner = spinner;
        }
        if (capacitySpinner != null) {
            // The selected index, not the label text, is what reaches filterBatteries: 0 is "---",
            // and 1 to 4 are "< 2", "2-3", "3-4" and "> 4".
            capacitySpinner.setAdapter(new ArrayAdapter<>(mainActivity, android.R.layout.simple_spinner_dropdown_item, new String[]{"---", "< 2", "2-3", "3-4", "> 4"}));
        }
        BatteryDialogViews batteryDialogViews6 = (BatteryDialogViews) dialogDelegate.getValue();
        AdapterView capacityView = null;
        if (batteryDialogViews6 != null) {
            // The same spinner is read again as an AdapterView so the selection listener is
            // attached after the spinner's adapter is set.
            AdapterView spinner = batteryDialogViews6.spinnerCapacity;
            if (spinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerCapacity");
                throw null;
            }
            capacityView = spinner;
        }
        if (capacityView != null) {
            capacityView.setOnItemSelectedListener(new CapacitySpinnerListener(dialogDelegate, capacityRef, dischargeRef, searchText, mainActivity));
        }
        BatteryDialogViews batteryDialogViews7 = (BatteryDialogViews) dialogDelegate.getValue();
        Spinner dischargeSpinner = null;
        if (batteryDialogViews7 != null) {
            Spinner spinner = batteryDialogViews7.spinnerDischarge;
            if (spinner == null) {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerDischarge");
                throw null;
            }
            dischargeSpinner = spinner;
        }
        if (dischargeSpinner != null) {
            // Discharge choices by index: 0 is "---", and 1 to 4 are "< 10", "10-21", "21-31" and
            // "> 31".
            dischargeSpinner.setAdapter(new ArrayAdapter<>(mainActivity, android.R.layout.simple_spinner_dropdown_item, new String[]{"---", "< 10", "10-21", "21-31", "> 31"}));
        }
        BatteryDialogViews batteryDialogViews8 = (BatteryDialogViews) dialogDelegate.getValue();
        AdapterView dischargeView = null;
        if (batteryDialogViews8 != null) {
            AdapterView spinner = batteryDialogViews8.spinnerDischarge;
            if (spinner != null) {
                dischargeView = spinner;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("spinnerDischarge");
                throw null;
            }
        }
        if (dischargeView != null) {
            // DischargeSpinnerListener takes dischargeRef before capacityRef, the reverse of the
            // other two listeners' constructors, so the argument order here matters.
            dischargeView.setOnItemSelectedListener(new DischargeSpinnerListener(dialogDelegate, dischargeRef, capacityRef, searchText, mainActivity));
        }
    }
}
