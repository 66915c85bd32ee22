// Stand-in for the SQLite helper library's open-helper base: the database file, its version and the call that runs work on it.
package f8;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.jvm.functions.Function1;

public abstract class c_2 extends SQLiteOpenHelper {

    public c_2(Context context) {
        super(context, "batteries.db", null, 9);
    }

    /** Runs fn on the open database and returns its result. */
    @SuppressWarnings("unchecked")
    public final <T> T query(Function1 fn) {
        // The database is left open here, unlike the library's helper, which closes it after use.
        return (T) fn.invoke(getWritableDatabase());
    }
}
