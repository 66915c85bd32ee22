/*
 * Declares no members of its own; ListConversions extends it.
 */
package app.collections;

import a.a_2;

public class CollectionBase extends a_2 {}
