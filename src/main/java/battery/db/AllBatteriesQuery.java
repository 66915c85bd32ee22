/*
 * Loads every row of the selected battery columns into a list of Battery objects, taking the
 * SQLiteDatabase as its single argument. It builds a fifteen-column select, lets QuerySetup adjust
 * the builder and runs it. It then hands the cursor to CursorParsing together with a
 * BatteryMapper, which appends each parsed row to the list returned at the end.
 */
package battery.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import model.Battery;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sqlite.CursorParsing;
import sqlite.DatabaseHelpers;
import sqlite.QueryBuilder;
import sqlite.QuerySetup;

import java.util.ArrayList;

public final class AllBatteriesQuery extends Lambda implements Function1 {
   /**
    * Shared instance; the query keeps no per-call state in fields.
    */
   public static final AllBatteriesQuery INSTANCE = new AllBatteriesQuery();

   public AllBatteriesQuery() {
      super(1);
   }

   @Override
   public final Object invoke(Object arg) {
      SQLiteDatabase database = (SQLiteDatabase)arg;
      ArrayList<Battery> batteries = new ArrayList<>();
      QueryBuilder query = DatabaseHelpers.select(database, "id", "code", "brand", "voltage", "capacity", "discharge", "weight", "chargingSc", "chargingSt", "tempC", "tempD", "info", "color", "pdf", "price");
      QuerySetup.apply(query);
      BatteryMapper mapper = new BatteryMapper(batteries);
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
      // Reached only when parsing succeeded, since the catch path always rethrows after closing.
      CloseableKt.closeFinally(cursor, null);
      return batteries;
   }
}
