package app.ui;

import app.fitness.FitnessAccess;
import app.fitness.types.DataTypeSet;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;

/**
 * The fitness data types to request, together with the runtime permissions this needs.
 */
public final class FitnessPermissions {
    public static final FitnessAccess permissionSet;

    static {
        // Each DataType is added once with the same access flag, 1, which applies to all of them.
        DataTypeSet builder = new DataTypeSet(1);
        builder.add(DataType.I);
        builder.add(DataType.D);
        builder.add(DataType.H);
        builder.add(DataType.G);
        builder.add(DataType.J);
        builder.add(DataType.E);
        builder.add(DataType.F);
        builder.add(DataType.K);

        permissionSet = new FitnessAccess(builder);
    }

    public FitnessPermissions() {
        // Fine location is requested on every instance, apart from the fitness data types.
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add("android.permission.ACCESS_FINE_LOCATION");
        this.permissions = permissions;
    }

    public final ArrayList permissions;
}
