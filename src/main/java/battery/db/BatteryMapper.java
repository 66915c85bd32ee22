/*
 * Turns one cursor row, given as a column-name map, into a Battery and appends it to a list it
 * shares with its creator. After parsing, that list holds each mapped row in the order the rows
 * were mapped.
 */
package battery.db;

import model.Battery;
import kotlin.collections.MapsKt;
import sqlite.RowMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BatteryMapper implements RowMapper<List<? extends Battery>> {
   /**
    * Owned by the caller, which returns this same list once parsing ends.
    */
   public final ArrayList<Battery> batteries;

   public BatteryMapper(ArrayList<Battery> batteries) {
      this.batteries = batteries;
   }

   @Override
   public final ArrayList mapRow(HashMap row) {
      // getValue throws when a column is missing. A null value becomes the text "null", which the
      // numeric parses reject: a voltage of 3.7 parses to 3.7f, but null throws. Text columns keep
      // "null" as a string.
      Battery battery = new Battery(Integer.parseInt(String.valueOf(MapsKt.getValue(row, "id"))), String.valueOf(MapsKt.getValue(row, "code")), String.valueOf(MapsKt.getValue(row, "brand")), Float.parseFloat(String.valueOf(MapsKt.getValue(row, "voltage"))), Integer.parseInt(String.valueOf(MapsKt.getValue(row, "capacity"))), Float.parseFloat(String.valueOf(MapsKt.getValue(row, "discharge"))), Float.parseFloat(String.valueOf(MapsKt.getValue(row, "weight"))), Float.parseFloat(String.valueOf(MapsKt.getValue(row, "chargingSc"))), Float.parseFloat(String.valueOf(MapsKt.getValue(row, "chargingSt"))), String.valueOf(MapsKt.getValue(row, "tempC")), String.valueOf(MapsKt.getValue(row, "tempD")), String.valueOf(MapsKt.getValue(row, "info")), String.valueOf(MapsKt.getValue(row, "color")), Integer.parseInt(String.valueOf(MapsKt.getValue(row, "pdf"))), Float.parseFloat(String.valueOf(MapsKt.getValue(row, "price"))));
      ArrayList<Battery> batteries = this.batteries;
      batteries.add(battery);
      // Returning the shared list means each call sees every battery added so far.
      return batteries;
   }
}
