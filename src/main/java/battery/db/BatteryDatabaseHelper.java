/*
 * Creates and migrates a SQLite table of battery cell specifications and seeds it with a fixed
 * catalogue of rows. On creation it turns fifteen name/value pairs into column definitions,
 * creates the Battery table and an index on code, then inserts every seed row in one statement. On
 * upgrade it applies numbered steps in ascending order, each guarded by the old version, so a
 * database several versions behind runs every later step in turn. Most steps add catalogue rows;
 * earlier ones also add the price column, patch values and rename a code, and one resets two
 * stored settings values instead of touching the database. The onCreate seed already includes the
 * rows and value changes those steps apply.
 */
package battery.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Pair;

import java.util.ArrayList;
import java.util.regex.Pattern;

import pl.obvorio.batterypackagecalculator.App;

import settings.AppSettings;

/**
 * Holds no instance state of its own; everything it changes lives in the database passed to the
 * hooks or, for one upgrade step, in the settings object returned by App.AppCompanion.getPrefs().
 */
public final class BatteryDatabaseHelper extends f8.c_2 {
   public static BatteryDatabaseHelper instance;
   public static final Companion companion = new Companion();

   /**
    * Runs three statements in a fixed order: table, then index, then rows. The index and the
    * INSERT both name the Battery table, so running either before the CREATE TABLE would fail.
    */
   @Override
   public final void onCreate(SQLiteDatabase db) {
      // The array length, the loop bound below and the number of assignments must all stay at 15.
      // Adding a column means raising every one; otherwise the index runs past the end, or a null
      // slot throws when its first field is read.
      Pair[] columns = new Pair[15];
      f8.h integerType = f8.j_2.a;
      f8.h idType = integerType.b(f8.j_2.d).b(f8.j_2.e);
      columns[0] = new Pair<>("id", idType);
      f8.h textType = f8.j_2.c;
      columns[1] = new Pair<>("code", textType);
      columns[2] = new Pair<>("brand", textType);
      f8.h realType = f8.j_2.b;
      columns[3] = new Pair<>("voltage", realType);
      columns[4] = new Pair<>("capacity", integerType);
      columns[5] = new Pair<>("discharge", realType);
      columns[6] = new Pair<>("weight", realType);
      columns[7] = new Pair<>("chargingSc", realType);
      columns[8] = new Pair<>("chargingSt", realType);
      columns[9] = new Pair<>("tempC", textType);
      columns[10] = new Pair<>("tempD", textType);
      columns[11] = new Pair<>("info", textType);
      columns[12] = new Pair<>("color", textType);
      columns[13] = new Pair<>("pdf", integerType);
      // "DEFAULT ".concat("0") yields the text DEFAULT 0, the same default the version-2 upgrade
      // gives the price column in its ALTER TABLE.
      f8.h priceType = realType.b(new f8.i_2("DEFAULT ".concat("0")));
      columns[14] = new Pair<>("price", priceType);
      Pattern namePattern = f8.b_2.a;
      // Backticks in identifiers are escaped by doubling them
      String tableName = "Battery".replace("`", "``");
      ArrayList<String> definitions = new ArrayList<>(15);
      for (int i = 0; i < 15; i++) {
         Pair column = columns[i];
         definitions.add((String) column.first + " " + ((f8.g_2) column.second).a());
      }
      // With the 15 definitions joined by ", " the statement reads CREATE TABLE IF NOT EXISTS
      // `Battery`(id ..., code ..., ..., price ...);. IF NOT EXISTS guards only the CREATE; the
      // seed INSERT further down runs whether or not the table already held rows.
      db.execSQL("CREATE TABLE IF NOT EXISTS `" + tableName + "`(" + String.join(", ", definitions) + ");");
      // Only the first element of this array is appended below, so adding a second column name
      // here would not extend the index.
      String[] indexColumns = {"code"};
      // The assembled text is CREATE  INDEX IF NOT EXISTS `codeIdx` ON `Battery`(code); with the
      // index and table names escaped the same way as the table name above. The index is not
      // declared UNIQUE, so it does not stop two rows from sharing a code.
      String indexPrefix = "CREATE  INDEX IF NOT EXISTS `" + "codeIdx".replace("`", "``") + "` ON `"
              + "Battery".replace("`", "``") + "`(";
      StringBuilder builder = new StringBuilder();
      builder.append(indexPrefix);
      builder.append(indexColumns[0]);
      builder.append(");");
      String indexSql = builder.toString();
      db.execSQL(indexSql);
      // A single multi-row INSERT that lists 14 columns and leaves out id. Each tuple must supply
      // exactly 14 values in that order; otherwise SQLite rejects the whole statement and adds no
      // rows. The catalogue already carries the later upgrade changes: the custom entry uses the
      // '+CU01' code with price 1, and the version-2 price and discharge patches are already
      // applied. Text columns such as the two temperature fields are stored exactly as written,
      // and some rows leave them empty.
      db.execSQL("insert INTO Battery(code, brand, voltage, capacity, discharge, weight, chargingSc, chargingSt, tempC, tempD, info, color, pdf, price) VALUES ('+CU01', 'CUSTOM', 3.6, 2200, 7, 42, 0, 0, 0, 0, '', 'FF333333', 0, 1),('LG18650MJ1', 'LG Chem', 3.65, 3500, 10, 49, 1.7, 0, '0\u00f745', '-20\u00f760', '', 'FF33A741', 0, 0),('LGDAHB21865', 'LG Chem', 3.65, 1500, 30, 48, 0.75, 0, '0\u00f745', '-20\u00f760', '', 'FF33C199', 0, 0),('LG18650HB4', 'LG Chem', 3.6, 1500, 30, 45, 0.75, 0, '0\u00f745', '-20\u00f760', '', 'FFC8B44C', 0, 0),('LG18650HB6', 'LG Chem', 3.65, 1500, 30, 48, 0.75, 0, '0\u00f750', '-20\u00f775', '', 'FFE8A7E6', 0, 0),('ICR18650HD2', 'LG Chem', 3.65, 2000, 25, 48, 1, 0, '0\u00f750', '-20\u00f770', '', 'FFBC58BE', 0, 0),('ICR18650HD2C', 'LG Chem', 3.6, 2100, 20, 48, 1, 0, '0\u00f750', '-20\u00f770', '', 'FFDFB49C', 0, 0),('ICR18650HE2', 'LG Chem', 3.6, 2500, 20, 48, 1.25, 0, '0\u00f750', '-20\u00f775', '', 'FFED505E', 1, 0),('ICR18650HE4', 'LG Chem', 3.6, 2500, 20, 47, 1.25, 0, '0\u00f750', '-20\u00f775', '', 'FFE8DA57', 0, 0),('INR18650HG2', 'LG Chem', 3.6, 3000, 20, 47, 0, 0, '0\u00f745', '-20\u00f760', '', 'FF6A4F4A', 1, 0),('INR18650MH1', 'LG Chem', 3.67, 3200, 10, 49, 1.55, 0, '0\u00f745', '-20\u00f760', '', 'FFA3C5E3', 0, 0),('ICR18650E1', 'LG Chem', 3.75, 3200, 4.65, 49, 1.55, 0, '0\u00f750', '-20\u00f760', '', 'FF56CED5', 0, 0),('NCR18650A', 'Panasonic', 3.6, 3070, 4.2, 47.5, 1.475, 4, '0\u00f745', '-20\u00f760', '', 'FF38C09C', 1, 0),('NCR18650B', 'Panasonic', 3.6, 3350, 4.875, 48.5, 1.625, 4, '0\u00f745', '-20\u00f760', 'Wariants: Unprotected (Flat-top), Unprotected (Button-top), Protected (Button-top)', 'FFA3CE79', 1, 0),('NCR18650BD', 'Panasonic', 3.6, 3180, 10, 49.5, 0.9, 5, '10\u00f745', '-20\u00f760', '', 'FFC2C2C4', 1, 0),('NCR18650BE', 'Panasonic', 3.6, 3200, 3.63, 48.5, 0.9, 5, '10\u00f745', '-20\u00f760', '', 'FFA3E292', 1, 0),('NCR18650BF', 'Panasonic', 3.6, 3350, 3.63, 46.5, 1.625, 3.5, '10\u00f745', '-20\u00f760', '', 'FFC5363C', 1, 0),('NCR18650PF', 'Panasonic', 3.6, 2900, 10, 47, 1.375, 4, '0\u00f745', '-20\u00f760', '', 'FF9BE581', 1, 0),('INR18650-15Q', 'Samsung', 3.6, 1500, 18, 48, 0.75, 5, '0\u00f750', '-20\u00f775', '', 'FF85A369', 0, 0),('INR18650-20R', 'Samsung', 3.6, 2000, 22, 45, 1, 3, '0\u00f750', '-20\u00f775', '', 'FF49AEA7', 0, 0),('ICR18650-22P', 'Samsung', 3.62, 2150, 10, 44.5, 1.075, 3, '0\u00f745', '-20\u00f760', '', 'FFA6ABD0', 0, 1),('INR18650-25R', 'Samsung', 3.6, 2500, 20, 45, 1.25, 3, '0\u00f750', '-20\u00f775', '', 'FF89D4A1', 0, 0),('INR18650-25R5', 'Samsung', 3.64, 2500, 20, 43.8, 1.25, 3, '0\u00f750', '-20\u00f775', '', 'FF4BA671', 0, 0),('ICR18650-26FM', 'Samsung', 3.7, 2600, 5.2, 47, 1.3, 3, '0\u00f745', '-20\u00f760', '', 'FFC188BA', 0, 0),('ICR18650-30B', 'Samsung', 3.78, 2950, 5.9, 48, 1.475, 3, '0\u00f745', '-20\u00f750', '', 'FF8CD086', 0, 0),('INR18650-30Q', 'Samsung', 3.61, 3000, 15, 45.6, 1.5, 3, '0\u00f745', '-20\u00f750', '', 'FFD68BDB', 0, 0),('INR18650-32A', 'Samsung', 3.75, 3200, 6.4, 50, 1.6, 3, '0\u00f745', '-20\u00f760', '', 'FF88A1E2', 0, 0),('INR18650-33G', 'Samsung', 3.6, 3150, 9.75, 48, 0.975, 5, '0\u00f745', '-20\u00f760', '', 'FF84A8F1', 0, 0),('INR21700-48G', 'Samsung', 3.6, 4800, 9.6, 69, 1.44, 5, '0\u00f745', '-20\u00f760', '', 'FFCFC8C1', 0, 0),('NCR18650BL', 'Sanyo', 3.6, 3350, 7, 46.6, 1.62, 4, '10\u00f745', '-20\u00f760', '', 'FFF73242', 0, 0),('NCR18650GA', 'Sanyo', 3.6, 3450, 10, 48, 1.475, 4.5, '10\u00f745', '-20\u00f760', '', 'FFDE5554', 1, 0),('NCR20700B', 'Sanyo', 3.6, 4250, 15, 63, 2, 3, '10\u00f745', '-20\u00f760', '', 'FFF8373C', 1, 0),('UR18650-NSX', 'Sanyo', 3.6, 2600, 20, 45.8, 1.75, 3, '10\u00f745', '-20\u00f760', '', 'FF6B8953', 0, 0),('US18650V3', 'Sony', 3.7, 2250, 10, 44.3, 2.15, 2.5, '0\u00f745', '-20\u00f760', '', 'FF5FC46F', 0, 0),('US18650VTC4', 'Sony', 3.6, 2100, 30, 45, 2, 2.5, '0\u00f745', '-20\u00f760', '', 'FF3B9F57', 0, 0),('US18650VTC5', 'Sony', 3.6, 2600, 20, 44.3, 2.5, 2.5, '0\u00f745', '-20\u00f760', '', 'FF5AB25E', 0, 0),('US18650VTC5A', 'Sony', 3.6, 2600, 45, 47.1, 2.5, 2.5, '0\u00f745', '-20\u00f760', '', 'FF5AB25E', 0, 0),('US18650VTC6', 'Sony', 3.6, 3120, 30, 46.6, 3, 2.5, '0\u00f745', '-20\u00f760', '', 'FF63A253', 0, 0),('INR18650-P26A', 'Molicel', 3.6, 2600, 35, 47.8, 2.6, 1.5, '0\u00f760', '-40\u00f760', '', 'FFE9E9E7', 1, 0),('INR20700A', 'Molicel', 3.6, 3000, 35, 57.8, 3.0, 1.5, '0\u00f760', '-40\u00f760', '', 'FFE9E9E7', 1, 0),('INR21700-30T', 'Samsung', 3.6, 3000, 35, 69, 1.5, 2.17, '0\u00f745', '-20\u00f760', '', 'FFDDDBD7', 0, 0),('INR21700-40T', 'Samsung', 3.6, 4000, 35, 69, 2, 3.0, '0\u00f745', '-20\u00f760', '', 'FFCAC4F2', 0, 0),('INR21700-P42A', 'Molicel', 3.6, 4200, 45, 66.5, 4.2, 1.5, '0\u00f760', '-40\u00f760', '', 'FFB8BBB4', 1, 0),('US18650NC1', 'Sony / Murata', 3.6, 2900, 8, 45.3, 3, 0, '0\u00f745', '-20\u00f760', '', 'FF64D56D', 0, 0),('INR18650-29E', 'Samsung', 3.65, 2850, 2.75, 48.0, 1.375, 3, '0\u00f745', '-20\u00f760', '', 'FFCAC4F2', 0, 0),('UR1865ZL2', 'Sanyo', 3.6, 2310, 10, 46.5, 1.155, 4, '0\u00f745', '-20\u00f760', '', 'FFF65954', 0, 0),('INR18650-P28A', 'Molicel', 3.6, 2800, 35, 46, 2.8, 1.5, '0\u00f760', '-40\u00f760', '', 'FFE9E9E7', 1, 0),('INR18650-M29', 'LG', 3.62, 2850, 10, 46, 1.425, 0, '0\u00f745', '-20\u00f760', '', 'FFA8ADA8', 0, 0),('INR18650-ME1', 'LG', 3.75, 2050, 4.2, 43.6, 1, 0, '0\u00f745', '-20\u00f760', '', 'FFFFC46A', 0, 0),('INR18650-25S', 'Samsung', 3.6, 2500, 25, 45, 1.25, 3, '0\u00f750', '-20\u00f780', '', 'FFB6B5E9', 0, 0),('HTCFR18650-1800', 'Heter/Enerpower', 3.2, 1800, 5.4, 42, 0, 0, '0\u00f755', '-20\u00f760', '', 'FF0380DA', 1, 0),('INR18650-F1L', 'LG', 3.63, 3350, 4.8, 43, 0.975, 0, '0\u00f745', '-20\u00f750', '', 'FFC2A1D4', 0, 0),('UR18650SA', 'Sanyo', 3.7, 1200, 10, 43, 0.84, 3, '0\u00f740', '-20\u00f750', '', 'FFE47F77', 1, 0),('UR18650ZY', 'Sanyo', 3.7, 2600, 5, 46, 1.75, 3, '0\u00f745', '-20\u00f750', '', 'FFE47F77', 1, 0),('INR18650-35E', 'Samsung', 3.6, 3500, 8, 49, 1.7, 4, '0\u00f745', '-10\u00f760', '', 'FFC395BC', 0, 0),('HTIG2-26650', 'Hohm Tech', 3.6, 4330, 30.3, 88.8, 1.5, 0, '0\u00f745', '-20\u00f780', '', 'FF020204', 1, 0),('ANR26650M1B', 'Lithium Werks', 3.3, 2600, 50, 76, 3, 0, '0\u00f755', '-30\u00f755', '', 'FFAFD95D', 1, 0),('IFR26650-2600', 'Vapcell', 3.2, 2600, 55, 86, 2.5, 1.5, '', '', '', 'FF9A2627', 0, 0),('INR26650-5500-20', 'Vapcell', 3.6, 5500, 20, 96, 2, 4, '', '', '', 'FF9A2627', 0, 0),('ICR18650B4', 'LG Chem', 3.6, 2600, 5.0, 43.5, 1.250, 0, '0\u00f745', '5\u00f745', 'Max discharge current: 1.25A at -20\u00f75C, 3.75A at 45\u00f760C', 'FF949BA1', 0, 0),('ICR18650MG1', 'LG Chem', 3.62, 2850, 10.0, 46.0, 1.425, 0, '0\u00f745', '-20\u00f760', '', 'FF87627C', 0, 0),('UR18650FM', 'Sanyo', 3.7, 2500, 5.0, 44.8, 1.75, 2.5, '0\u00f740', '-20\u00f760', '', 'FFC91C1F', 0, 0),('IMR18650-3000', 'Efest', 3.7, 3000, 20.0, 46.1, 2.0, 0, '0\u00f745', '-20\u00f775', '', 'FFA7538E', 0, 0),('IMR26650-5000', 'Efest', 3.7, 5000, 15.0, 94.2, 2.0, 0, '0\u00f745', '-20\u00f775', '', 'FFA7538E', 0, 0),('INR21700-50E', 'Samsung SDI', 3.6, 5000, 9.8, 69, 2.45, 3, '0\u00f745', '-20\u00f760', '', 'FF4F9EEA', 0, 0),('INR21700-M50T', 'LG', 3.63, 5000, 7.275, 69, 1.455, 0, '0\u00f745', '-20\u00f755', '', 'FF8C898D', 0, 0),('IFR32700N60', 'FBTECH', 3.2, 6000, 3, 145, 1.2, 0, '0\u00f745', '-20\u00f755', 'Max discharging current 18A', 'FF427CDF', 1, 0),('NCA103450', 'Panasonic', 3.6, 2270, 3, 38.3, 1.589, 4, '0\u00f745', '-20\u00f760', '', 'FFFB637C', 1, 0),('LR2170LA', 'Lishen', 3.6, 4000, 35.0, 68.0, 2.0, 2, '0\u00f745', '-20\u00f760', '45A with 80\u00b0C temperature cut', 'FF7F7DD2', 0, 0),('INR21700-50S', 'Samsung SDI', 3.6, 5000, 25.0, 72, 2.5, 2.5, '0\u00f760', '-20\u00f780', '', 'FF61C964', 0, 0),('INR21700-M50LT', 'LG Chem', 3.69, 5000, 14.4, 68.2, 1.44, 4, '0\u00f745', '-20\u00f755', '', 'FF514F4B', 1, 0),('ICR18650-26V', 'EVE', 3.6, 2550, 7.5, 48, 0.5, 0, '0\u00f745', '-20\u00f760', '', 'FF58A0EB', 0, 0),('ICR18650-26J1', 'Samsung SDI', 3.63, 2600, 5.2, 45.0, 1.3, 3, '0\u00f745', '-20\u00f760', '', 'FFDD8CCB', 0, 0)");
   }

   /**
    * Applies, top to bottom, each block whose guard is greater than oldVersion. For example,
    * oldVersion 4 skips the first three blocks and runs the steps for 5, 6, 7, 8 and 9, while
    * oldVersion 1 runs all eight blocks.
    */
   @Override
   public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // Must run before the later inserts, because they name the price column that this ALTER
      // TABLE creates. Existing rows receive the default 0, and the UPDATE on the next line then
      // sets the two listed codes to 1.
      if (oldVersion < 2) {
         db.execSQL("ALTER TABLE Battery ADD COLUMN price REAL DEFAULT 0");
         // Matches the old 'CU01' code. The version-4 step renames that code to '+CU01'
         // afterwards, so moving the rename ahead of this line would make this UPDATE match
         // nothing.
         db.execSQL("UPDATE Battery SET price = 1 WHERE code in ('CU01', 'ICR18650-22P')");
         db.execSQL("UPDATE Battery SET discharge = 30 WHERE code in ('US18650VTC6')");
      }

      if (oldVersion < 3) {
         // Adds 16 rows in one statement. None of them sets id, and each supplies all 14 listed
         // values, matching the column list used in onCreate, where these same rows also appear.
         db.execSQL("insert INTO Battery(code, brand, voltage, capacity, discharge, weight, chargingSc, chargingSt, tempC, tempD, info, color, pdf, price) VALUES ('INR18650-P26A', 'Molicel', 3.6, 2600, 35, 47.8, 2.6, 1.5, '0\u00f760', '-40\u00f760', '', 'FFE9E9E7', 1, 0),('INR20700A', 'Molicel', 3.6, 3000, 35, 57.8, 3.0, 1.5, '0\u00f760', '-40\u00f760', '', 'FFE9E9E7', 1, 0),('INR21700-30T', 'Samsung', 3.6, 3000, 35, 69, 1.5, 2.17, '0\u00f745', '-20\u00f760', '', 'FFDDDBD7', 0, 0),('INR21700-40T', 'Samsung', 3.6, 4000, 35, 69, 2, 3.0, '0\u00f745', '-20\u00f760', '', 'FFCAC4F2', 0, 0),('INR21700-P42A', 'Molicel', 3.6, 4200, 45, 66.5, 4.2, 1.5, '0\u00f760', '-40\u00f760', '', 'FFB8BBB4', 1, 0),('US18650NC1', 'Sony / Murata', 3.6, 2900, 8, 45.3, 3, 0, '0\u00f745', '-20\u00f760', '', 'FF64D56D', 0, 0),('INR18650-29E', 'Samsung', 3.65, 2850, 2.75, 48.0, 1.375, 3, '0\u00f745', '-20\u00f760', '', 'FFCAC4F2', 0, 0),('UR1865ZL2', 'Sanyo', 3.6, 2310, 10, 46.5, 1.155, 4, '0\u00f745', '-20\u00f760', '', 'FFF65954', 0, 0),('INR18650-P28A', 'Molicel', 3.6, 2800, 35, 46, 2.8, 1.5, '0\u00f760', '-40\u00f760', '', 'FFE9E9E7', 1, 0),('INR18650-M29', 'LG', 3.62, 2850, 10, 46, 1.425, 0, '0\u00f745', '-20\u00f760', '', 'FFA8ADA8', 0, 0),('INR18650-ME1', 'LG', 3.75, 2050, 4.2, 43.6, 1, 0, '0\u00f745', '-20\u00f760', '', 'FFFFC46A', 0, 0),('INR18650-25S', 'Samsung', 3.6, 2500, 25, 45, 1.25, 3, '0\u00f750', '-20\u00f780', '', 'FFB6B5E9', 0, 0),('HTCFR18650-1800', 'Heter/Enerpower', 3.2, 1800, 5.4, 42, 0, 0, '0\u00f755', '-20\u00f760', '', 'FF0380DA', 1, 0),('INR18650-F1L', 'LG', 3.63, 3350, 4.8, 43, 0.975, 0, '0\u00f745', '-20\u00f750', '', 'FFC2A1D4', 0, 0),('UR18650SA', 'Sanyo', 3.7, 1200, 10, 43, 0.84, 3, '0\u00f740', '-20\u00f750', '', 'FFE47F77', 1, 0),('UR18650ZY', 'Sanyo', 3.7, 2600, 5, 46, 1.75, 3, '0\u00f745', '-20\u00f750', '', 'FFE47F77', 1, 0)");
      }

      if (oldVersion < 4) {
         db.execSQL("insert INTO Battery(code, brand, voltage, capacity, discharge, weight, chargingSc, chargingSt, tempC, tempD, info, color, pdf, price) VALUES ('INR18650-35E', 'Samsung', 3.6, 3500, 8, 49, 1.7, 4, '0\u00f745', '-10\u00f760', '', 'FFC395BC', 0, 0),('HTIG2-26650', 'Hohm Tech', 3.6, 4330, 30.3, 88.8, 1.5, 0, '0\u00f745', '-20\u00f780', '', 'FF020204', 1, 0),('ANR26650M1B', 'Lithium Werks', 3.3, 2600, 50, 76, 3, 0, '0\u00f755', '-30\u00f755', '', 'FFAFD95D', 1, 0),('IFR26650-2600', 'Vapcell', 3.2, 2600, 55, 86, 2.5, 1.5, '', '', '', 'FF9A2627', 0, 0),('INR26650-5500-20', 'Vapcell', 3.6, 5500, 20, 96, 2, 4, '', '', '', 'FF9A2627', 0, 0)");
         // Runs after the version-2 price update and gives the custom entry the same '+CU01' code
         // that the onCreate seed uses.
         db.execSQL("UPDATE Battery SET code = '+CU01' WHERE code = 'CU01'");
      }

      // Touches only settings, not db: it writes 0L under nextPromptKey and 0 under
      // promptCountKey, each through its own edit() and apply() on the object returned by
      // getPrefs().
      if (oldVersion < 5) {
         // Reset the stored preference values
         AppSettings settings = App.AppCompanion.getPrefs();
         settings.preferences.edit().putLong(settings.nextPromptKey, 0L).apply();
         AppSettings otherSettings = App.AppCompanion.getPrefs();
         otherSettings.preferences.edit().putInt(otherSettings.promptCountKey, 0).apply();
      }

      if (oldVersion < 6) {
         // Rows added here and in the steps for 7, 8 and 9 are plain inserts with no check for an
         // existing code. Each step runs only when oldVersion is below its guard, so a database
         // already past that version does not receive them again.
         db.execSQL("insert INTO Battery(code, brand, voltage, capacity, discharge, weight, chargingSc, chargingSt, tempC, tempD, info, color, pdf, price) VALUES ('ICR18650B4', 'LG Chem', 3.6, 2600, 5.0, 43.5, 1.250, 0, '0\u00f745', '5\u00f745', 'Max discharge current: 1.25A at -20\u00f75C, 3.75A at 45\u00f760C', 'FF949BA1', 0, 0),('ICR18650MG1', 'LG Chem', 3.62, 2850, 10.0, 46.0, 1.425, 0, '0\u00f745', '-20\u00f760', '', 'FF87627C', 0, 0),('UR18650FM', 'Sanyo', 3.7, 2500, 5.0, 44.8, 1.75, 2.5, '0\u00f740', '-20\u00f760', '', 'FFC91C1F', 0, 0)");
      }

      if (oldVersion < 7) {
         db.execSQL("insert INTO Battery(code, brand, voltage, capacity, discharge, weight, chargingSc, chargingSt, tempC, tempD, info, color, pdf, price) VALUES ('IMR18650-3000', 'Efest', 3.7, 3000, 20.0, 46.1, 2.0, 0, '0\u00f745', '-20\u00f775', '', 'FFA7538E', 0, 0),('IMR26650-5000', 'Efest', 3.7, 5000, 15.0, 94.2, 2.0, 0, '0\u00f745', '-20\u00f775', '', 'FFA7538E', 0, 0)");
      }

      if (oldVersion < 8) {
         db.execSQL("insert INTO Battery(code, brand, voltage, capacity, discharge, weight, chargingSc, chargingSt, tempC, tempD, info, color, pdf, price) VALUES ('INR21700-50E', 'Samsung SDI', 3.6, 5000, 9.8, 69, 2.45, 3, '0\u00f745', '-20\u00f760', '', 'FF4F9EEA', 0, 0),('INR21700-M50T', 'LG', 3.63, 5000, 7.275, 69, 1.455, 0, '0\u00f745', '-20\u00f755', '', 'FF8C898D', 0, 0),('IFR32700N60', 'FBTECH', 3.2, 6000, 3, 145, 1.2, 0, '0\u00f745', '-20\u00f755', 'Max discharging current 18A', 'FF427CDF', 1, 0),('NCA103450', 'Panasonic', 3.6, 2270, 3, 38.3, 1.589, 4, '0\u00f745', '-20\u00f760', '', 'FFFB637C', 1, 0)");
      }

      if (oldVersion < 9) {
         db.execSQL("insert INTO Battery(code, brand, voltage, capacity, discharge, weight, chargingSc, chargingSt, tempC, tempD, info, color, pdf, price) VALUES ('LR2170LA', 'Lishen', 3.6, 4000, 35.0, 68.0, 2.0, 2, '0\u00f745', '-20\u00f760', '45A with 80\u00b0C temperature cut', 'FF7F7DD2', 0, 0),('INR21700-50S', 'Samsung SDI', 3.6, 5000, 25.0, 72, 2.5, 2.5, '0\u00f760', '-20\u00f780', '', 'FF61C964', 0, 0),('INR21700-M50LT', 'LG Chem', 3.69, 5000, 14.4, 68.2, 1.44, 4, '0\u00f745', '-20\u00f755', '', 'FF514F4B', 1, 0),('ICR18650-26V', 'EVE', 3.6, 2550, 7.5, 48, 0.5, 0, '0\u00f745', '-20\u00f760', '', 'FF58A0EB', 0, 0),('ICR18650-26J1', 'Samsung SDI', 3.63, 2600, 5.2, 45.0, 1.3, 3, '0\u00f745', '-20\u00f760', '', 'FFDD8CCB', 0, 0)");
      }

   }

   /**
    * The Context is handed straight to the f8.c_2 constructor; this class keeps no reference to
    * it.
    */
   public BatteryDatabaseHelper(Context context) {
      super(context);
   }

   public static final class Companion {
   }
}
