package battery.db;

import battery.model.Battery;
import collections.MapLookup;
import sqlite.RowMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each call appends one mapped row to the list it was built with and returns that list, so the
 * same list keeps growing.
 */
public final class BatteryMapper implements RowMapper<List<? extends Battery>> {
   public final ArrayList<Battery> batteries;

   public BatteryMapper(ArrayList<Battery> batteries) {
      this.batteries = batteries;
   }

   @Override
   public final ArrayList mapRow(HashMap row) {
      // Columns id through price map to constructor arguments in order; numeric ones are parsed
      // from text, so a null value throws NumberFormatException.
      Battery battery = new Battery(Integer.parseInt(String.valueOf(MapLookup.getValue("id", row))), String.valueOf(MapLookup.getValue("code", row)), String.valueOf(MapLookup.getValue("brand", row)), Float.parseFloat(String.valueOf(MapLookup.getValue("voltage", row))), Integer.parseInt(String.valueOf(MapLookup.getValue("capacity", row))), Float.parseFloat(String.valueOf(MapLookup.getValue("discharge", row))), Float.parseFloat(String.valueOf(MapLookup.getValue("weight", row))), Float.parseFloat(String.valueOf(MapLookup.getValue("chargingSc", row))), Float.parseFloat(String.valueOf(MapLookup.getValue("chargingSt", row))), String.valueOf(MapLookup.getValue("tempC", row)), String.valueOf(MapLookup.getValue("tempD", row)), String.valueOf(MapLookup.getValue("info", row)), String.valueOf(MapLookup.getValue("color", row)), Integer.parseInt(String.valueOf(MapLookup.getValue("pdf", row))), Float.parseFloat(String.valueOf(MapLookup.getValue("price", row))));
      ArrayList<Battery> batteries = this.batteries;
      batteries.add(battery);
      return batteries;
   }
}
