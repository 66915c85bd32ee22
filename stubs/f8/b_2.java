// Stand-in for the SQLite helper library's {name} argument pattern; sqlite.DatabaseHelpers holds it.
package f8;

import java.util.regex.Pattern;

import sqlite.DatabaseHelpers;

public final class b_2 {
    public static final Pattern a = DatabaseHelpers.ARGUMENT_PATTERN;
}
