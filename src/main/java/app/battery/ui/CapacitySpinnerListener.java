/*
 * Handles a capacity spinner selection by storing the index in the shared capacityRef and then
 * refiltering with MainActivity.filterBatteries. The refilter uses the current search text and
 * discharge index from the holders it shares with SearchTextWatcher and DischargeSpinnerListener.
 * The count that filterBatteries returns is written to the filteredCnt label, but only when the
 * lazily resolved dialog views exist.
 */
package app.battery.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

public final class CapacitySpinnerListener implements AdapterView.OnItemSelectedListener {

    public final MainActivity activity;
    public final Lazy<BatteryDialogViews> dialogDelegate;
    public final Ref.IntRef capacityRef;
    public final Ref.IntRef dischargeRef;
    public final Ref.ObjectRef<String> searchText;

    public CapacitySpinnerListener(Lazy<BatteryDialogViews> dialogDelegate, Ref.IntRef capacityRef, Ref.IntRef dischargeRef, Ref.ObjectRef<String> searchText, MainActivity mainActivity) {
        this.capacityRef = capacityRef;
        this.activity = mainActivity;
        this.searchText = searchText;
        this.dischargeRef = dischargeRef;
        this.dialogDelegate = dialogDelegate;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The index is stored before filtering so that the other two listeners use it on their
        // next refilter. Index 0 is the "---" entry.
        this.capacityRef.element = position;
        MainActivity mainActivity = this.activity;
        String str = this.searchText.element;
        Ref.IntRef discharge = this.dischargeRef;
        // Arguments are the search text, capacity index and discharge index. For example, text
        // "ab", capacity 2 ("2-3") and discharge 0 pass ("ab", 2, 0).
        int filterBatteries = MainActivity.filterBatteries(mainActivity, str, position, discharge.element);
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
        // When nothing is selected, nothing changes: capacityRef keeps its last index and the
        // count label is left as it is.
        Intrinsics.checkNotNullParameter(parent, "parent");
    }
}
