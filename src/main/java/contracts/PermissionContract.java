package contracts;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Asks for the notification permission; the result is a Boolean, true when it was granted. The
 * launch input is ignored.
 */
public final class PermissionContract extends ActivityResultContract {
    private final ActivityResultContracts.RequestPermission request = new ActivityResultContracts.RequestPermission();

    @Override
    public final Intent createIntent(Context context, Object input) {
        return request.createIntent(context, "android.permission.POST_NOTIFICATIONS");
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        return request.parseResult(resultCode, intent);
    }
}
