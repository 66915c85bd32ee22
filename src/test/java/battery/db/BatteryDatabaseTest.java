/*
 * Exercises the battery SQLite database through BatteryRepository.from(context): a fresh install
 * at schema version 9 with 73 seed rows, an upgrade from a version 1 file built by hand, sort
 * order, paged and filtered queries, insert, update and delete by row id, and a Parcel round trip.
 * Query objects such as AllBatteriesQuery and PagedFilteredBatteryQuery go to the helper's generic
 * query method, which returns whatever that query yields. The filter reads the static
 * BatteryActivity.searchQuery, so it is reset before and after every test. Batteries are compared
 * as pipe-joined strings of all fifteen fields.
 */
package battery.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import data.BatteryRepository;
import model.Battery;
import pl.obvorio.batterypackagecalculator.App;
import pl.obvorio.batterypackagecalculator.ui.battery.BatteryActivity;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class BatteryDatabaseTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // searchQuery is static, so a value left by another test would filter these queries.
        BatteryActivity.searchQuery = "";
    }

    @After
    public void tearDown() {
        BatteryActivity.searchQuery = "";
    }

    private List<Battery> all() {
        return BatteryRepository.from(context).query(AllBatteriesQuery.INSTANCE);
    }

    private static String row(Battery b) {
        // Joins every field with '|', so two lists compare field by field and a failure shows
        // exactly which value differs.
        return b.id + "|" + b.code + "|" + b.brand + "|" + b.voltage + "|" + b.capacity + "|" + b.discharge + "|"
                + b.weight + "|" + b.chargingSc + "|" + b.chargingSt + "|" + b.tempC + "|" + b.tempD + "|" + b.info
                + "|" + b.color + "|" + b.pdf + "|" + b.price;
    }

    private static List<String> rows(List<Battery> batteries) {
        List<String> rows = new ArrayList<>();
        for (Battery b : batteries) {
            rows.add(row(b));
        }
        return rows;
    }

    @Test
    public void newInstallHasVersion9AndTheSeedRows() {
        List<Battery> batteries = all();
        assertEquals(9, BatteryRepository.from(context).getReadableDatabase().getVersion());
        assertEquals(73, batteries.size());
    }

    @Test
    public void version1UpgradesToTheSameRowsAndResetsThePromptSchedule() {
        // The rows of a fresh install are the expected result of the upgrade.
        List<Battery> fresh = all();
        // Closed, the helper opens the file again on its next query.
        BatteryRepository.from(context).close();
        // Deleting the file ensures the next open finds only the hand-built version 1 file.
        context.deleteDatabase("batteries.db");

        // A version 1 file: no price column, the custom cell still 'CU01', the rows up to id 38.
        SQLiteDatabase old = context.openOrCreateDatabase("batteries.db", 0, null);
        // Only fourteen columns, with no price column, so the upgrade has to add one.
        old.execSQL("CREATE TABLE Battery(id INTEGER PRIMARY KEY AUTOINCREMENT, code TEXT, brand TEXT, voltage REAL,"
                + " capacity INTEGER, discharge REAL, weight REAL, chargingSc REAL, chargingSt REAL, tempC TEXT,"
                + " tempD TEXT, info TEXT, color TEXT, pdf INTEGER)");
        for (Battery b : fresh) {
            // Only ids up to 38 are written, so the upgrade must insert the later seed rows
            // itself.
            if (b.id <= 38) {
                old.execSQL("INSERT INTO Battery VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{
                        b.id, b.id == 1 ? "CU01" : b.code, b.brand, b.voltage, b.capacity,
                        b.code.equals("US18650VTC6") ? 20 : b.discharge, b.weight, b.chargingSc, b.chargingSt,
                        b.tempC, b.tempD, b.info, b.color, b.pdf});
            }
        }
        // Stamping version 1 makes the helper take its upgrade path on the next open.
        old.setVersion(1);
        old.close();
        AppSettings settings = App.AppCompanion.getPrefs();
        // Non-zero prompt values (123 and 3) let the test see that the upgrade resets both to 0.
        settings.preferences.edit().putLong(settings.nextPromptKey, 123L).putInt(settings.promptCountKey, 3).commit();

        // all() reopens the file, which runs the upgrade from 1 to 9. Afterwards every field of
        // every row, price included, must equal a fresh install.
        assertEquals(rows(fresh), rows(all()));
        assertEquals(9, BatteryRepository.from(context).getReadableDatabase().getVersion());
        assertEquals(0L, settings.preferences.getLong(settings.nextPromptKey, -1L));
        assertEquals(0, settings.preferences.getInt(settings.promptCountKey, -1));
    }

    @Test
    public void allBatteriesAreOrderedByCodeWithTheCustomCellFirst() {
        List<Battery> batteries = all();
        // The custom cell has id 1, and its code '+CU01' comes first in this order.
        assertEquals("+CU01", batteries.get(0).code);
        assertEquals(1, batteries.get(0).id);
        for (int i = 1; i < batteries.size(); i++) {
            // Neighbouring codes must never decrease in Java string order.
            assertTrue(batteries.get(i - 1).code.compareTo(batteries.get(i).code) <= 0);
        }
    }

    @Test
    public void pagedQueryReturnsTheWindow() {
        List<Battery> batteries = all();
        // With 73 rows, a window from 70 with room for 10 holds only the last three (70 to 72), so
        // the page is cut at the end of the table.
        List<Battery> page = BatteryRepository.from(context).query(new PagedFilteredBatteryQuery(70, 10));
        assertEquals(rows(batteries.subList(70, 73)), rows(page));
    }

    @Test
    public void filterMatchesCodeOrBrandWithQuotesStripped() {
        // The apostrophe is stripped and the cleaned text is written back to the static field
        // before matching.
        BatteryActivity.searchQuery = "Moli'cel";
        List<Battery> brand = BatteryRepository.from(context).query(new PagedFilteredBatteryQuery(0, 300));
        assertEquals("Molicel", BatteryActivity.searchQuery);
        assertEquals(4, brand.size());
        for (Battery b : brand) {
            assertEquals("Molicel", b.brand);
        }

        BatteryActivity.searchQuery = "vtc";
        List<Battery> code = BatteryRepository.from(context).query(new PagedFilteredBatteryQuery(1, 300));
        // Four VTC cells match; the window skips the first.
        assertEquals(3, code.size());
        assertEquals("US18650VTC5", code.get(0).code);
    }

    @Test
    public void insertUpdateAndDeleteWorkByRowId() {
        BatteryDatabaseHelper helper = BatteryRepository.from(context);
        // Id 0 marks a new row, and the database hands out 74, the next id after the 73 seed rows.
        Battery added = new Battery(0, "TEST-1", "O'Brand", 3.7f, 1000, 5f, 40f, 0.5f, 2f, "0", "0", "", "FF000000", 0, 2f);
        long id = helper.<Long>query(new BatteryInserter(added));
        assertEquals(74L, id);

        Battery changed = new Battery((int) id, "TEST-2", "O'Brand", 3.6f, 1200, 5f, 40f, 0.5f, 2f, "0", "0", "", "FF000000", 0, 3f);
        // Update and delete return how many rows matched the battery's id.
        assertEquals(1, (int) helper.<Integer>query(new BatteryUpdater(changed)));
        // The brand containing an apostrophe must come back unchanged.
        assertTrue(rows(all()).contains(row(changed)));

        assertEquals(1, (int) helper.<Integer>query(new BatteryDeleter(changed)));
        // Deleting or updating an id that no longer exists affects zero rows and throws nothing.
        assertEquals(0, (int) helper.<Integer>query(new BatteryDeleter(changed)));
        assertEquals(0, (int) helper.<Integer>query(new BatteryUpdater(changed)));
        assertEquals(73, all().size());
    }

    @Test
    public void batteryTravelsThroughAParcel() {
        Battery battery = new Battery(5, "C", "B", 1f, 2, 3f, 4f, 5f, 6f, "t1", "t2", "i", "FF000000", 1, 7f);
        Parcel parcel = Parcel.obtain();
        battery.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so the parcel must be rewound before it is read.
        parcel.setDataPosition(0);
        assertEquals(row(battery), row(Battery.CREATOR.createFromParcel(parcel)));
        parcel.recycle();
    }

    @Test
    public void appStartCreatesTheSettingsAndInitialisesAds() {
        // The static App.prefs and the companion getter must return the same settings object.
        assertSame(App.prefs, App.AppCompanion.getPrefs());
        assertTrue(x2.s2_2.b().d);
    }
}
