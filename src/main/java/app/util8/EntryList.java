/*
 * Mutable holder pairing a title with an untyped, initially empty list.
 */
package app.util8;

import java.util.ArrayList;

public final class EntryList {
    public String title;
    public final ArrayList items = new ArrayList();
}
