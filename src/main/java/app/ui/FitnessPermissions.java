package app.ui;

import android.content.Context;

import androidx.health.connect.client.HealthConnectClient;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

/**
 * The Health Connect permissions to request, together with the runtime permissions this needs.
 */
public final class FitnessPermissions {
    /**
     * The Health Connect read permissions the app asks for: activity, calories, distance, heart
     * rate, sleep and weight data. From Android 14 they are runtime permissions.
     */
    public static final String[] permissionSet = {
            "android.permission.health.READ_STEPS",
            "android.permission.health.READ_ACTIVE_CALORIES_BURNED",
            "android.permission.health.READ_TOTAL_CALORIES_BURNED",
            "android.permission.health.READ_DISTANCE",
            "android.permission.health.READ_EXERCISE",
            "android.permission.health.READ_HEART_RATE",
            "android.permission.health.READ_SLEEP",
            "android.permission.health.READ_WEIGHT",
    };

    public static String[] getPermissionSet() {
        return permissionSet;
    }

    /**
     * Revokes every Health Connect permission granted to the app, e.g. when another account signs
     * in. Nothing happens where Health Connect is not available; the revoke runs in the background.
     */
    public static void revokePermissions(Context context) {
        if (HealthConnectClient.Companion.getSdkStatus(context) != HealthConnectClient.SDK_AVAILABLE) {
            return;
        }
        HealthConnectClient client = HealthConnectClient.Companion.getOrCreate(context);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> client.getPermissionController().revokeAllPermissions(continuation));
    }

    public FitnessPermissions() {
        // Fine location is requested on every instance, apart from the fitness data types.
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add("android.permission.ACCESS_FINE_LOCATION");
        this.permissions = permissions;
    }

    public final ArrayList permissions;
}
