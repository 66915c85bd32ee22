package battery.db;

import battery.model.Battery;
import collections.MapLookup;
import sqlite.RowMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Appends each row as a Battery to the list passed in and returns that same list, so all rows
 * build up in one list.
 */
public final class FilteredBatteryMapper implements RowMapper<List<? extends Battery>> {
   public final ArrayList<Battery> batteries;

   public FilteredBatteryMapper(ArrayList<Battery> batteries) {
      this.batteries = batteries;
   }

   @Override
   public final ArrayList mapRow(HashMap row) {
      // Arguments follow the Battery constructor's order. Numeric columns are parsed from text: a
      // null turns into "null" and throws NumberFormatException.
      Battery battery = new Battery(Integer.parseInt(String.valueOf(MapLookup.getValue("id", row))), String.valueOf(MapLookup.getValue("code", row)), String.valueOf(MapLookup.getValue("brand", row)), Float.parseFloat(String.valueOf(MapLookup.getValue("voltage", row))), Integer.parseInt(String.valueOf(MapLookup.getValue("capacity", row))), Float.parseFloat(String.valueOf(MapLookup.getValue("discharge", row))), Float.parseFloat(String.valueOf(MapLookup.getValue("weight", row))), Float.parseFloat(String.valueOf(MapLookup.getValue("chargingSc", row))), Float.parseFloat(String.valueOf(MapLookup.getValue("chargingSt", row))), String.valueOf(MapLookup.getValue("tempC", row)), String.valueOf(MapLookup.getValue("tempD", row)), String.valueOf(MapLookup.getValue("info", row)), String.valueOf(MapLookup.getValue("color", row)), Integer.parseInt(String.valueOf(MapLookup.getValue("pdf", row))), Float.parseFloat(String.valueOf(MapLookup.getValue("price", row))));
      ArrayList<Battery> batteries = this.batteries;
      batteries.add(battery);
      return batteries;
   }
}
