/*
 * Handles a discharge spinner selection by storing the index in the shared dischargeRef and then
 * refiltering with MainActivity.filterBatteries. The refilter uses the current search text and
 * capacity index from the holders it shares with SearchTextWatcher and CapacitySpinnerListener.
 * The returned count goes to the filteredCnt label when the dialog views exist.
 */
package app.battery.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

public final class DischargeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final MainActivity activity;
    public final Lazy<BatteryDialogViews> dialogDelegate;
    public final Ref.IntRef capacityRef;
    public final Ref.IntRef dischargeRef;
    public final Ref.ObjectRef<String> searchText;

    /**
     * The parameter order is dischargeRef then capacityRef, unlike CapacitySpinnerListener and
     * SearchTextWatcher, so callers must pass them in this order.
     */
    public DischargeSpinnerListener(Lazy<BatteryDialogViews> dialogDelegate, Ref.IntRef dischargeRef, Ref.IntRef capacityRef, Ref.ObjectRef<String> searchText, MainActivity mainActivity) {
        this.dischargeRef = dischargeRef;
        this.activity = mainActivity;
        this.searchText = searchText;
        this.capacityRef = capacityRef;
        this.dialogDelegate = dialogDelegate;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The index is stored first so that later search or capacity changes filter with it. Index
        // 0 is the "---" entry.
        this.dischargeRef.element = position;
        MainActivity mainActivity = this.activity;
        String str = this.searchText.element;
        Ref.IntRef capacity = this.capacityRef;
        // The new position fills the discharge slot. For example, capacity 1 ("< 2") and position
        // 3 ("21-31") pass (text, 1, 3).
        int filterBatteries = MainActivity.filterBatteries(mainActivity, str, capacity.element, position);
        Lazy<BatteryDialogViews> lazy = this.dialogDelegate;
        TextView textView = null;
        BatteryDialogViews batteryDialogViews = lazy.getValue();
        if (batteryDialogViews != null) {
            TextView textView2 = batteryDialogViews.filteredCnt;
            if (textView2 != null) {
                textView = textView2;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("filteredCnt");
                throw null;
            }
        }
        if (textView != null) {
            textView.setText(String.valueOf(filterBatteries));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        // When nothing is selected, dischargeRef keeps its last index and the count label is not
        // touched.
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
