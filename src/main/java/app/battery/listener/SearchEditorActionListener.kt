/*
 * Handles the editor action of the search field: on IME_NULL (as sent for an Enter key) or the
 * keyboard's search action it hides the soft keyboard, stores the field's text in
 * BatteryActivity.searchQuery and reloads the battery list, returning true so the action counts as
 * consumed; any other action returns false.
 */
package app.battery.listener

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryActivity

class SearchEditorActionListener(val activity: BatteryActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(activity.searchEd.windowToken, 0)
            BatteryActivity.searchQuery = activity.searchEd.text
                .toString()
            activity.reloadBatteries()
            handled = true
        }
        return handled
    }
}
