/*
 * Builds a Battery from each column-name row map and appends it to a caller-owned list. Its
 * parsing matches BatteryMapper, and it serves the paged, searchable query.
 */
package battery.db;

import model.Battery;
import kotlin.collections.MapsKt;
import sqlite.RowMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class FilteredBatteryMapper implements RowMapper<List<? extends Battery>> {
   /**
    * Shared with PagedFilteredBatteryQuery, which returns this list after the cursor is parsed.
    */
   public final ArrayList<Battery> batteries;

   public FilteredBatteryMapper(ArrayList<Battery> batteries) {
      this.batteries = batteries;
   }

   @Override
   public final ArrayList mapRow(HashMap row) {
      // Text columns go through String.valueOf, so a null becomes "null". The id, capacity and pdf
      // columns must hold whole numbers and the others parsed as floats must hold decimals, or
      // parsing throws.
      Battery battery = new Battery(Integer.parseInt(String.valueOf(MapsKt.getValue(row, "id"))), String.valueOf(MapsKt.getValue(row, "code")), String.valueOf(MapsKt.getValue(row, "brand")), Float.parseFloat(String.valueOf(MapsKt.getValue(row, "voltage"))), Integer.parseInt(String.valueOf(MapsKt.getValue(row, "capacity"))), Float.parseFloat(String.valueOf(MapsKt.getValue(row, "discharge"))), Float.parseFloat(String.valueOf(MapsKt.getValue(row, "weight"))), Float.parseFloat(String.valueOf(MapsKt.getValue(row, "chargingSc"))), Float.parseFloat(String.valueOf(MapsKt.getValue(row, "chargingSt"))), String.valueOf(MapsKt.getValue(row, "tempC")), String.valueOf(MapsKt.getValue(row, "tempD")), String.valueOf(MapsKt.getValue(row, "info")), String.valueOf(MapsKt.getValue(row, "color")), Integer.parseInt(String.valueOf(MapsKt.getValue(row, "pdf"))), Float.parseFloat(String.valueOf(MapsKt.getValue(row, "price"))));
      ArrayList<Battery> batteries = this.batteries;
      batteries.add(battery);
      // Returning the same list lets each call see every row parsed so far.
      return batteries;
   }
}
