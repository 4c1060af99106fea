// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

/**
 * A kind of fitness data and the fields its points hold. The app names the types it reads by their
 * shrunk names (D, F ... J), which tell not which Google Fit type each is; the stand-in keeps only
 * those names and gives them no fields.
 */
public final class DataType {
    public static final DataType D = new DataType("D");
    public static final DataType F = new DataType("F");
    public static final DataType G = new DataType("G");
    public static final DataType H = new DataType("H");
    public static final DataType I = new DataType("I");
    public static final DataType J = new DataType("J");

    private final String name;

    private DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return Collections.emptyList();
    }
}
