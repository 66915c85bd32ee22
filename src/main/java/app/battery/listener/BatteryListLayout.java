/*
 * Builds the battery list screen in code. A coordinator holds a column with a search field over a
 * list area, plus a floating add button. The caller hands in the adapter and the layout manager,
 * and createView attaches them to the list, so the caller keeps the data and this class only
 * arranges views. In the list area the list and the no-results view overlap, and the numeric ids
 * set here are how the activity finds each view afterwards.
 */
package app.battery.listener;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import builders.LayoutHelper;
import builders.ViewScope;
import dimen.DimensUtil;
import fragments.ScreenFragment;
import helpers.ViewHelper;

import pl.obvorio.batterypackagecalculator.R;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryActivity;

/**
 * The battery list screen. BatteryActivity looks up the ids set here: 1 the coordinator (snackbars
 * show in it), 11 the search field, 10 the list, 13 the no-results view with the clear-filter
 * button 12, and 6 the add button.
 */
public final class BatteryListLayout extends ScreenFragment<BatteryActivity> {
    /**
     * Supplied by the caller and only attached here; this class never changes its data.
     */
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.LayoutManager layoutManager;

    public BatteryListLayout(RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public final View createView(ViewScope viewScope, LayoutHelper layoutHelper) {
        // Every view below is created from this one context.
        Context context = ViewHelper.wrapContext(ViewHelper.getContext(viewScope), 0);
        CoordinatorLayout coordinator = new CoordinatorLayout(context);
        coordinator.setId(1);
        coordinator.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The search field above the list area.
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // The column fills the coordinator; the add button, added afterwards, is drawn over it.
        coordinator.addView(column, new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        EditText search = new EditText(context);
        search.setId(11);
        // A single line keeps Enter from adding a newline; with the search IME action the keyboard
        // shows a search key instead.
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        search.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search, 0, 0, 0);
        column.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // The list and the no-results view share the height below the search field; BatteryActivity
        // shows one of them.
        FrameLayout listArea = new FrameLayout(context);
        // Height 0 with weight 1 gives the list area all the height left under the search field:
        // for example, a 1200 px column minus a 150 px search field leaves 1050 px.
        column.addView(listArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        RecyclerView list = new RecyclerView(context);
        list.setId(10);
        list.setLayoutManager(this.layoutManager);
        list.setAdapter(this.adapter);
        listArea.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout noResults = new LinearLayout(context);
        noResults.setId(13);
        noResults.setOrientation(LinearLayout.VERTICAL);
        noResults.setGravity(Gravity.CENTER);
        // Both children of listArea fill it and overlap; noResults, added second, is drawn on top
        // of the list whenever it is visible.
        listArea.addView(noResults, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView noResultsText = new TextView(context);
        noResultsText.setText(R.string.no_results);
        noResultsText.setTextSize(16.0F);
        noResults.addView(noResultsText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button clearFilter = new Button(context);
        clearFilter.setId(12);
        clearFilter.setText(R.string.clear_filter);
        noResults.addView(clearFilter, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FloatingActionButton add = new FloatingActionButton(context);
        add.setId(6);
        add.setImageResource(android.R.drawable.ic_input_add);
        CoordinatorLayout.LayoutParams addParams = new CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // END follows the layout direction, so the button sits bottom right in left-to-right
        // layouts and bottom left in right-to-left ones.
        addParams.gravity = Gravity.BOTTOM | Gravity.END;
        int margin = DimensUtil.dpToPx(context, 16);
        // The same 16 dp margin on all sides keeps the button off the screen edges.
        addParams.setMargins(margin, margin, margin, margin);
        coordinator.addView(add, addParams);
        return coordinator;
    }
}
