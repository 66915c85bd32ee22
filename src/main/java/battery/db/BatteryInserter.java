/*
 * Inserts the captured battery as a new Battery row through the SQLiteDatabase it is invoked with.
 * It returns the row id from insert, which is -1 when the insert fails.
 */
package battery.db;

import android.database.sqlite.SQLiteDatabase;

import model.Battery;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sqlite.DatabaseHelpers;

public final class BatteryInserter extends Lambda implements Function1 {
   public final Battery $battery;

   public BatteryInserter(Battery battery) {
      super(1);
      this.$battery = battery;
   }

   @Override
   public final Object invoke(Object arg) {
      SQLiteDatabase database = (SQLiteDatabase)arg;
      // Fourteen columns are written, and DatabaseHelpers turns the pairs into ContentValues. The
      // id is left out, so its value does not come from the Battery object. Unlike the update, pdf
      // is included here.
      return database.insert("Battery", (String)null, DatabaseHelpers.toContentValues(new Pair[]{new Pair<Object, Object>("code", this.$battery.code), new Pair<Object, Object>("brand", this.$battery.brand), new Pair<Object, Object>("voltage", this.$battery.voltage), new Pair<Object, Object>("capacity", this.$battery.capacity), new Pair<Object, Object>("discharge", this.$battery.discharge), new Pair<Object, Object>("weight", this.$battery.weight), new Pair<Object, Object>("chargingSc", this.$battery.chargingSc), new Pair<Object, Object>("chargingSt", this.$battery.chargingSt), new Pair<Object, Object>("tempC", this.$battery.tempC), new Pair<Object, Object>("tempD", this.$battery.tempD), new Pair<Object, Object>("info", this.$battery.info), new Pair<Object, Object>("color", this.$battery.color), new Pair<Object, Object>("pdf", this.$battery.pdf), new Pair<Object, Object>("price", this.$battery.price)}));
   }
}
