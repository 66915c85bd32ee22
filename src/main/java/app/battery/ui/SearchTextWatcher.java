/*
 * Refilters the battery list after each edit of the search box. The new text is stored in the
 * shared searchText holder and passed to MainActivity.filterBatteries together with the current
 * capacity and discharge spinner indexes. The resulting count goes to the filteredCnt label.
 * Because the holders are shared with CapacitySpinnerListener and DischargeSpinnerListener,
 * spinner changes reuse the last typed text.
 */
package app.battery.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import pl.obvorio.batterypackagecalculator.ui.main.MainActivity;

public final class SearchTextWatcher implements TextWatcher {

    public final MainActivity activity;
    public final Lazy<BatteryDialogViews> dialogDelegate;
    public final Ref.IntRef capacityRef;
    public final Ref.IntRef dischargeRef;
    public final Ref.ObjectRef<String> searchText;

    public SearchTextWatcher(Lazy<BatteryDialogViews> dialogDelegate, Ref.IntRef capacityRef, Ref.IntRef dischargeRef, Ref.ObjectRef<String> searchText, MainActivity mainActivity) {
        this.searchText = searchText;
        this.activity = mainActivity;
        this.capacityRef = capacityRef;
        this.dischargeRef = dischargeRef;
        this.dialogDelegate = dialogDelegate;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into the text "null", so the holder never holds
        // null.
        this.searchText.element = String.valueOf(editable);
        MainActivity mainActivity = this.activity;
        String str = this.searchText.element;
        Ref.IntRef capacity = this.capacityRef;
        Ref.IntRef discharge = this.dischargeRef;
        // This runs on every edit, so typing three characters refilters three times, each time
        // with the whole current text.
        int filterBatteries = MainActivity.filterBatteries(mainActivity, str, capacity.element, discharge.element);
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
        // The label is updated only when the dialog views exist. A missing filteredCnt field
        // inside existing views throws instead.
        if (textView != null) {
            textView.setText(String.valueOf(filterBatteries));
        }
    }
}
