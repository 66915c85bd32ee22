// Stand-in for the SQLite helper library's exception: a misuse of a query builder.
package org.jetbrains.anko;

public class AnkoException extends RuntimeException {

    public AnkoException(String message) {
        super(message);
    }
}
