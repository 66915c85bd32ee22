/*
 * Deletes the Battery row whose id matches the captured battery, using the SQLiteDatabase it is
 * invoked with. It builds a name-to-value map from the argument pairs and rewrites the where
 * template by putting a SQL literal in place of each placeholder. It passes the finished clause to
 * delete and returns the count of rows removed.
 */
package battery.db;

import android.database.sqlite.SQLiteDatabase;

import model.Battery;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import sqlite.DatabaseHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Matcher;

public final class BatteryDeleter extends Lambda implements Function1 {
   public final Battery $battery;

   public BatteryDeleter(Battery battery) {
      super(1);
      this.$battery = battery;
   }

   @Override
   public final Object invoke(Object arg) {
      SQLiteDatabase database = (SQLiteDatabase)arg;
      Pair[] args = new Pair[]{new Pair<String, Integer>("BatteryId", this.$battery.id)};
      Pair[] copiedArgs = Arrays.copyOf(args, args.length);
      HashMap map = new HashMap<>();
      for (Pair pair : copiedArgs) {
         map.put(pair.getFirst(), pair.getSecond());
      }
      // Replace each {key} placeholder in the where clause with its SQL literal value
      Matcher matcher = DatabaseHelpers.ARGUMENT_PATTERN.matcher("id = {BatteryId}");
      StringBuffer buffer = new StringBuffer(16);
      while (matcher.find()) {
         String key = matcher.group(2);
         Object value = map.get(key);
         // A placeholder with no matching pair stops the delete with an exception instead of
         // running an incomplete clause.
         if (value == null) {
            throw new IllegalStateException("Can't find a value for key " + key);
         }
         String replacement;
         // Numbers are written bare and booleans as 1 or 0; anything else is quoted with inner
         // quotes doubled. An id of 7 turns the template into id = 7.
         if (value instanceof Integer || value instanceof Long || value instanceof Byte || value instanceof Short) {
            replacement = value.toString();
         } else if (value instanceof Boolean) {
            replacement = ((Boolean)value).booleanValue() ? "1" : "0";
         } else if (value instanceof Float || value instanceof Double) {
            replacement = value.toString();
         } else {
            replacement = "'" + value.toString().replace("'", "''") + "'";
         }
         // Whatever group 1 captured is written back ahead of the literal, so it stays in the
         // clause.
         matcher.appendReplacement(buffer, matcher.group(1) + replacement);
      }
      matcher.appendTail(buffer);
      return database.delete("Battery", buffer.toString(), null);
   }
}
