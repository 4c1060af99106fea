// Stand-in for Google Fit (com.google.android.gms:play-services-fitness, which Maven Central does
// not serve): only the members the app calls, under the package names the app imports. It reads no
// fitness data: no call is ever answered.
package com.google.android.gms.fitness.data;

/** A field of a data point, by its Google Fit name. */
public final class Field {
    public static final Field FIELD_STEPS = new Field("steps");
    public static final Field FIELD_DISTANCE = new Field("distance");
    public static final Field FIELD_CALORIES = new Field("calories");
    /** Heart points. */
    public static final Field FIELD_INTENSITY = new Field("intensity");

    private final String name;

    private Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
