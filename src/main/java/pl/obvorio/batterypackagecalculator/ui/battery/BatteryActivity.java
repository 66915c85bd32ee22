/*
 * Battery list screen that loads batteries from BatteryRepository into batteryList and shows them
 * through BatteryAdapter in a RecyclerView. It keeps a text filter in the static searchQuery,
 * which outlives the activity and is written back into the search field on creation. Every edit of
 * the search text stores the text and calls reloadBatteries, which refills the list in place,
 * notifies the adapter and calls updateEmptyState. Tapping a row opens BatteryEditActivity with
 * request code 1; onActivityResult then either patches that row or clears the filter and reloads,
 * and shows a Snackbar. Rows can also be swiped through SwipeToDeleteCallback.
 */
package pl.obvorio.batterypackagecalculator.ui.battery;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import battery.db.PagedFilteredBatteryQuery;

import app.battery.listener.ActionClickListener;
import app.battery.listener.BatteryAdapter;
import app.battery.listener.BatteryListLayout;
import app.battery.listener.DelegatingClickListener;
import app.battery.listener.NavigateBackListener;
import app.battery.listener.SearchEditorActionListener;
import app.battery.listener.SwipeToDeleteCallback;

import content.ContentInstaller;

import data.BatteryRepository;

import model.Battery;

import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.R;

public final class BatteryActivity extends AppCompatActivity {
    public EditText searchEd;
    public View coordinatorLayoutId;
    public RecyclerView batteryRecyclerView;
    public BatteryAdapter batteryAdapter;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Replaced in onCreate by the repository result; after that reloadBatteries only clears and
     * refills it, so the object handed to BatteryAdapter is the one the activity keeps editing.
     */
    public ArrayList<Battery> batteryList = new ArrayList<>();
    /**
     * Static, so the filter text survives recreate() and later instances of this screen; the empty
     * string means no filter, and updateEmptyState and onActivityResult test for exactly that
     * value.
     */
    public static String searchQuery = "";
    public View vNoResults;
    public Button buttonCleanFilter;
    /**
     * Picked in onCreate from the number-format setting and passed to the adapter when it is
     * built.
     */
    public NumberFormat nf;
    
    public int recentlyDeletedPosition = -1;
    
    public Battery recentlyDeletedBattery;

    /**
     * Swaps the list and the no-results view by visibility, where 0 is VISIBLE and 8 is GONE. The
     * clear-filter button appears only for an empty list with a non-empty searchQuery. For
     * example, filter "xyz" with no match shows it, while an empty list with no filter hides it. A
     * non-empty list leaves the button as it was. All three views must already be bound, or the
     * Intrinsics checks throw.
     */
    public final void updateEmptyState() {
        if (this.batteryList.isEmpty()) {
            View recyclerView = this.batteryRecyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("batteryRecyclerView");
                throw null;
            } else {
                recyclerView.setVisibility(8);
                View noResults = this.vNoResults;
                if (noResults == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vNoResults");
                    throw null;
                } else {
                    noResults.setVisibility(0);
                    View clearBtn = this.buttonCleanFilter;
                    if (clearBtn == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("buttonCleanFilter");
                        throw null;
                    } else {
                        byte visibility;
                        if (Intrinsics.areEqual(searchQuery, ""))
                            visibility = 8;
                        else
                            visibility = 0;

                        clearBtn.setVisibility(visibility);
                    }
                }
            }
        } else {
            View recyclerView = this.batteryRecyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("batteryRecyclerView");
                throw null;
            } else {
                recyclerView.setVisibility(0);
                View noResults = this.vNoResults;
                if (noResults == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("vNoResults");
                    throw null;
                } else {
                    noResults.setVisibility(8);
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Chooses between the "changed" and "added" Snackbar texts built below.
        boolean isUpdated = true;
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String type;
            if (data != null) {
                Bundle extras = data.getExtras();
                if (extras != null)
                    type = extras.getString("type");
                else
                    type = null;
            } else {
                type = null;
            }

            Battery updatedBatt;
            if (Intrinsics.areEqual(type, "update")) {
                Bundle positionExtras = data.getExtras();
                Intrinsics.checkNotNull(positionExtras);
                // The position sent by EditBatteryAction comes back here and indexes the current
                // batteryList, so the list must still hold that index.
                int cPosition = positionExtras.getInt("position");
                Object current = this.batteryList.get(cPosition);
                Intrinsics.checkNotNullExpressionValue(current, "batteryList[cPosition]");
                Battery cBattery = (Battery) current;
                Bundle batteryExtras = data.getExtras();
                Intrinsics.checkNotNull(batteryExtras);
                Parcelable parcelable = batteryExtras.getParcelable("battery");
                Intrinsics.checkNotNull(parcelable);
                updatedBatt = (Battery) parcelable;
                // If a filter is active and the code or brand changed, the edited row may no
                // longer match the filter. In that case the filter is dropped and the full list
                // reloaded instead of one row being patched.
                if (!Intrinsics.areEqual(searchQuery, "") &&
                        (!Intrinsics.areEqual(updatedBatt.code, cBattery.code) ||
                                !Intrinsics.areEqual(updatedBatt.brand, cBattery.brand))) {
                    searchQuery = "";
                    EditText searchEd = this.searchEd;
                    if (searchEd == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchEd");
                        throw null;
                    } else {
                        searchEd.setText("");
                        this.reloadBatteries();
                    }
                } else {
                    // Example: with no filter, an edit of row 2 replaces index 2 and only that row
                    // is redrawn; with filter "ab" and a changed brand, the branch above reloads
                    // everything instead.
                    this.batteryList.set(cPosition, updatedBatt);
                    BatteryAdapter adapter = this.batteryAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("batteryAdapter");
                        throw null;
                    }
                    adapter.notifyItemChanged(cPosition);
                }
            } else {
                // Any non-update result drops the filter and reloads the whole list before the
                // "added" message is built.
                searchQuery = "";
                EditText searchEd = this.searchEd;
                if (searchEd == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchEd");
                    throw null;
                } else {
                    searchEd.setText("");
                    this.reloadBatteries();
                }
                isUpdated = false;
                updatedBatt = null;
            }

            String msg;
            if (isUpdated) {
                StringBuilder builder = new StringBuilder()
                        .append(getString(R.string.battery_changed)).append(": ");
                if (updatedBatt == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("updatedBattery");
                    throw null;
                }
                msg = builder.append(updatedBatt.code).toString();
            } else {
                String added = getString(R.string.battery_added);
                // The "added" path requires data carrying a name extra; a null data fails this
                // check.
                Intrinsics.checkNotNull(data);
                Bundle nameExtras = data.getExtras();
                Intrinsics.checkNotNull(nameExtras);
                msg = added + ": " + nameExtras.getString("name");
            }

            // The Snackbar is anchored on the view found by id 1 in onCreate.
            View snackbar = this.coordinatorLayoutId;
            if (snackbar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("coordinatorLayoutId");
                throw null;
            } else {
                Snackbar.make(snackbar, msg, Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Order matters. The number format and list are ready before the adapter is built. The adapter
     * and layout manager exist before ContentInstaller.install builds the layout around them, and
     * the views are looked up only after install. updateEmptyState runs last because it needs the
     * list, no-results and clear-filter views.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.isBatteryScreenActive = true;
        // Setting 1 gives French formatting, 2 gives US formatting, and any other value uses the
        // device locale; e.g. 1234.5 shows with a decimal comma under FRANCE and as 1,234.5 under
        // US.
        int number_format = App.AppCompanion.getPrefs().getNumberFormatType();
        NumberFormat instance;
        switch (number_format) {
            case 1:
                instance = NumberFormat.getInstance(Locale.FRANCE);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(Locale.FRANCE)");
                break;

            case 2:
                instance = NumberFormat.getInstance(Locale.US);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(Locale.US)");
                break;

            default:
                instance = NumberFormat.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
                break;
        }
        this.nf = instance;
        this.linearLayoutManager = new LinearLayoutManager(this);
        // The first load uses the same PagedFilteredBatteryQuery(0, 300) that reloadBatteries runs
        // later.
        ArrayList<Battery> list = this.batteryList =
                (ArrayList<Battery>) BatteryRepository.from(this).query(new PagedFilteredBatteryQuery(0, 300));
        NumberFormat format = this.nf;
        if (format == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nf");
            throw null;
        }

        // Opens the edit screen for the battery at the clicked position
        final class EditBatteryAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object clicked) {
                // clicked is the row position boxed as a Number; the battery at that index travels
                // as a Parcelable with its position, so onActivityResult can put the edited copy
                // back at the same index.
                int position = ((Number) clicked).intValue();
                BatteryActivity this2 = BatteryActivity.this;
                Intent intent = new Intent(this2, BatteryEditActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("battery", (Parcelable) this2.batteryList.get(position));
                // SINGLE_TOP reuses the edit screen if it is already on top instead of stacking a
                // second copy, for example after a quick double tap.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                // Request code 1 is the value onActivityResult checks before handling the result.
                this2.startActivityForResult(intent, 1);
                return Unit.INSTANCE;
            }

            EditBatteryAction() {
                super(1);
            }
        }
        EditBatteryAction editAction = new EditBatteryAction();
        BatteryAdapter adapter = this.batteryAdapter = new BatteryAdapter(list, format, editAction);
        LinearLayoutManager layoutManager = this.linearLayoutManager;
        if (layoutManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("linearLayoutManager");
            throw null;
        }
        ContentInstaller.install(new BatteryListLayout(adapter, layoutManager), this);
        View searchView = this.findViewById(11);
        Intrinsics.checkExpressionValueIsNotNull(searchView, "findViewById(id)");
        this.searchEd = (EditText) searchView;
        View toolbarView = this.findViewById(4);
        Intrinsics.checkExpressionValueIsNotNull(toolbarView, "findViewById(id)");
        Toolbar toolbar = (Toolbar) toolbarView;
        toolbar.setTitle(this.getString(R.string.batteries));
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new NavigateBackListener(this));
        View listView = this.findViewById(10);
        Intrinsics.checkExpressionValueIsNotNull(listView, "findViewById(id)");
        this.batteryRecyclerView = (RecyclerView) listView;
        View noResultsView = this.findViewById(13);
        Intrinsics.checkExpressionValueIsNotNull(noResultsView, "findViewById(id)");
        this.vNoResults = noResultsView;
        View coordinatorView = this.findViewById(1);
        Intrinsics.checkExpressionValueIsNotNull(coordinatorView, "findViewById(id)");
        this.coordinatorLayoutId = coordinatorView;
        // SwipeToDeleteCallback receives the activity together with the delete icon and a plain
        // red background.
        Drawable deleteIcon = ContextCompat.getDrawable(this, R.drawable.ic_delete);
        ColorDrawable deleteBackground = new ColorDrawable(Color.RED);
        SwipeToDeleteCallback swipeCallback = new SwipeToDeleteCallback(this, deleteIcon, deleteBackground);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        RecyclerView recyclerView = this.batteryRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("batteryRecyclerView");
            throw null;
        }

        // Attach the swipe-to-delete helper to the list
        itemTouchHelper.attachToRecyclerView(recyclerView);

        // The saved filter is written into the field before the TextWatcher is attached, so
        // restoring it triggers no extra reload; the list was already loaded above.
        if (!Intrinsics.areEqual(searchQuery, "")) {
            EditText restoredSearch = this.searchEd;
            if (restoredSearch == null) {
                Intrinsics.throwUninitializedPropertyAccessException("searchEd");
                throw null;
            }
            restoredSearch.setText(searchQuery);
        }
        EditText searchField = this.searchEd;
        if (searchField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchEd");
            throw null;
        }
        searchField.clearFocus();
        EditText watchedSearch = this.searchEd;
        if (watchedSearch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchEd");
            throw null;
        }
        watchedSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditText currentSearch = BatteryActivity.this.searchEd;
                if (currentSearch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchEd");
                    throw null;
                }
                String query = currentSearch.getText().toString();
                Intrinsics.checkNotNullParameter(query, "<set-?>");
                BatteryActivity.searchQuery = query;
                BatteryActivity.this.reloadBatteries();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        EditText actionSearch = this.searchEd;
        if (actionSearch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchEd");
            throw null;
        }
        actionSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        View cleanFilterView = this.findViewById(12);
        Intrinsics.checkExpressionValueIsNotNull(cleanFilterView, "findViewById(id)");
        Button button = this.buttonCleanFilter = (Button) cleanFilterView;

        // Clears the search filter and reloads the full list
        final class ClearFilterAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object clicked) {
                TextView searchText = BatteryActivity.this.searchEd;
                if (searchText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchEd");
                    throw null;
                }
                searchText.setText("");
                BatteryActivity.searchQuery = "";
                BatteryActivity.this.reloadBatteries();
                return Unit.INSTANCE;
            }

            ClearFilterAction() {
                super(1);
            }
        }
        ClearFilterAction clearAction = new ClearFilterAction();
        button.setOnClickListener(new DelegatingClickListener(0, clearAction));
        View fabView = this.findViewById(6);
        Intrinsics.checkExpressionValueIsNotNull(fabView, "findViewById(id)");
        ((FloatingActionButton) fabView).setOnClickListener(new ActionClickListener(this, 0));
        this.updateEmptyState();
    }

    @Override
    public final void onResume() {
        // The flag is reset before recreate() so the new instance does not recreate again;
        // super.onResume still runs for the current instance.
        if (App.needsRecreate) {
            App.needsRecreate = false;
            recreate();
        }
        super.onResume();
    }

    /**
     * Refills batteryList in place from the same repository query as onCreate, then redraws every
     * row and updates the empty state. It needs batteryAdapter, so it must not run before onCreate
     * has built the adapter.
     */
    public final void reloadBatteries() {
        this.batteryList.clear();
        this.batteryList.addAll((ArrayList<Battery>) BatteryRepository.from(this).query(new PagedFilteredBatteryQuery(0, 300)));
        BatteryAdapter adapter = this.batteryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("batteryAdapter");
            throw null;
        } else {
            adapter.notifyDataSetChanged();
            this.updateEmptyState();
        }
    }
}
