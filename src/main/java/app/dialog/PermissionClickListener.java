/*
 * Handles clicks on the permission dialog's two buttons, chosen by index: PermissionDialogFragment
 * passes 0 for accept and 1 for cancel. Both paths first close the owning fragment. They then act
 * on the VideoCallActivity held by the model's VideoCallScreenState, and do nothing more if that
 * state is null.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import com.zalnerix.chat.ui.activities.VideoCallActivity;
import chat.args.VideoCallScreenState;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class PermissionClickListener implements View.OnClickListener {
    public final int index;
    public final PermissionDialogFragment owner;
    public final PermissionDataModel infoData;

    public PermissionClickListener(PermissionDialogFragment owner, PermissionDataModel infoData, int i) {
        this.index = i;
        this.owner = owner;
        this.infoData = infoData;
    }

    @Override
    public final void onClick(View view) {
        VideoCallActivity activity;
        int i = this.index;
        PermissionDataModel infoData = this.infoData;
        PermissionDialogFragment this$0 = this.owner;
        switch (i) {
            case 0:
                int i2 = PermissionDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(infoData, "$infoData");
                // Closing comes first, so the dialog is gone before the settings screen or the
                // permission request appears.
                this$0.closeFragment(false, false);
                VideoCallScreenState videoCallScreenState2 = infoData.listener;
                if (videoCallScreenState2 != null) {
                    boolean z = videoCallScreenState2.isActive;
                    activity = videoCallScreenState2.activity;
                    // When isActive is false, the permissions are requested again through the
                    // activity's permissionLauncher with activity.permissions. When it is true,
                    // permissionRequested is set before leaving for settings.
                    if (z) {
                        // Open the app details settings instead of asking again
                        activity.permissionRequested.set(true);
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // A package URI naming this app selects which app's details the settings
                        // screen shows. NEW_TASK lets that screen start as its own task.
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(intent);
                        break;
                    } else {
                        activity.permissionLauncher.launch(activity.permissions);
                        break;
                    }
                }
                break;
            // Any index other than 0, such as the 1 used for cancel, closes the dialog and
            // finishes the activity.
            default:
                int i3 = PermissionDialogFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(infoData, "$infoData");
                this$0.closeFragment(false, false);
                VideoCallScreenState videoCallScreenState3 = infoData.listener;
                if (videoCallScreenState3 != null) {
                    videoCallScreenState3.activity.finish();
                    break;
                }
                break;
        }
    }
}
