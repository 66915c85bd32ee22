/*
 * Overwrites the stored fields of the Battery row that has the captured battery's id, using the
 * SQLiteDatabase it is invoked with. It returns the number of rows update changed, which is zero
 * when no row has that id.
 */
package battery.db;

import android.database.sqlite.SQLiteDatabase;

import model.Battery;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sqlite.DatabaseHelpers;

public final class BatteryUpdater extends Lambda implements Function1 {
   public final Battery $battery;

   public BatteryUpdater(Battery battery) {
      super(1);
      this.$battery = battery;
   }

   @Override
   public final Object invoke(Object arg) {
      SQLiteDatabase database = (SQLiteDatabase)arg;
      // The pdf column is not among the values, so an update leaves that column as it was.
      Pair[] values = new Pair[]{new Pair<Object, Object>("code", this.$battery.code), new Pair<Object, Object>("brand", this.$battery.brand), new Pair<Object, Object>("voltage", this.$battery.voltage), new Pair<Object, Object>("capacity", this.$battery.capacity), new Pair<Object, Object>("discharge", this.$battery.discharge), new Pair<Object, Object>("weight", this.$battery.weight), new Pair<Object, Object>("chargingSc", this.$battery.chargingSc), new Pair<Object, Object>("chargingSt", this.$battery.chargingSt), new Pair<Object, Object>("tempC", this.$battery.tempC), new Pair<Object, Object>("tempD", this.$battery.tempD), new Pair<Object, Object>("info", this.$battery.info), new Pair<Object, Object>("color", this.$battery.color), new Pair<Object, Object>("price", this.$battery.price)};
      // The id is bound through the ? placeholder instead of being written into the clause. For
      // example, an id of 7 becomes the argument "7".
      String[] whereArgs = new String[]{String.valueOf(this.$battery.id)};
      return database.update("Battery", DatabaseHelpers.toContentValues(values), "id = ?", whereArgs);
   }
}
