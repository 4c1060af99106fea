/*
 * Holds an initially empty, mutable, untyped list of parts.
 */
package app.net.form;

import java.util.ArrayList;

public final class PartList {
    public final ArrayList parts = new ArrayList();
}
