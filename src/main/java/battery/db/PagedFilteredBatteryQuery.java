/*
 * Reads one page of batteries, optionally narrowed to those whose code or brand contains the
 * search text held in BatteryActivity.searchQuery. It builds the fifteen-column select and adds
 * the search as the selection when the text is non-empty. It then lets QuerySetup adjust the
 * builder and sets the page window from the captured offset and limit. Finally it parses the
 * cursor through a FilteredBatteryMapper into the list it returns.
 */
package battery.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import model.Battery;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sqlite.CursorParsing;
import sqlite.DatabaseHelpers;
import sqlite.QueryBuilder;
import sqlite.QuerySetup;

import java.util.ArrayList;

import org.jetbrains.anko.AnkoException;

import pl.obvorio.batterypackagecalculator.ui.battery.BatteryActivity;

public final class PagedFilteredBatteryQuery extends Lambda implements Function1 {
   /**
    * Number of rows skipped before the page starts; $limit is the page size.
    */
   public final int $offset;
   public final int $limit;

   public PagedFilteredBatteryQuery(int offset, int limit) {
      super(1);
      this.$offset = offset;
      this.$limit = limit;
   }

   @Override
   public final Object invoke(Object arg) {
      SQLiteDatabase database = (SQLiteDatabase)arg;
      ArrayList<Battery> batteries = new ArrayList<>();
      QueryBuilder query = DatabaseHelpers.select(database, "id", "code", "brand", "voltage", "capacity", "discharge", "weight", "chargingSc", "chargingSt", "tempC", "tempD", "info", "color", "pdf", "price");
      if (!Intrinsics.areEqual(BatteryActivity.searchQuery, "")) {
         // Quotes are stripped so the search text cannot leave the SQL string literal
         BatteryActivity.searchQuery = BatteryActivity.searchQuery.replace("'", "");
         // The stripped text is written back to the shared field, so later readers see it without
         // quotes. Searching for AA gives code like '%AA%' OR brand like '%AA%'.
         String select = " code like '%" + BatteryActivity.searchQuery + "%' OR brand like '%" + BatteryActivity.searchQuery + "%'";
         // A builder accepts only one selection; a second attempt throws AnkoException.
         if (query.selectionApplied) {
            throw new AnkoException("Query selection was already applied.");
         }
         query.selectionApplied = true;
         query.selection = select;
      }

      QuerySetup.apply(query);
      // SQLite reads this as offset, count: offset 20 and limit 10 give rows 21 to 30.
      query.limit = this.$offset + ", " + this.$limit;
      FilteredBatteryMapper mapper = new FilteredBatteryMapper(batteries);
      Cursor cursor = query.execute();
      // Always close the cursor, passing on any failure from parsing
      try {
         CursorParsing.parseList(cursor, mapper);
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            CloseableKt.closeFinally(cursor, e);
         }
      }
      CloseableKt.closeFinally(cursor, null);
      return batteries;
   }
}
