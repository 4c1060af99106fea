/*
 * Reacts to two live data streams on the scheduled video call screen, chosen by kind. Kind 0 takes
 * a Boolean result and either finishes the host activity or shows a short toast. Every other kind
 * takes access data and, when it is present, navigates to the call destination with isOneToOne set
 * to false.
 */
package app.chat.ui;

import Af.b0_2;

import H2.D_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto;

import H2.u_2;

public final class ScheduledVideoCallObserver implements Observer {
    public final int kind;
    public final ScheduledVideoCallFragment fragment;

    public ScheduledVideoCallObserver(ScheduledVideoCallFragment scheduledVideoCallFragment, int i) {
        this.kind = i;
        this.fragment = scheduledVideoCallFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;

        ScheduledVideoCallFragment scheduledVideoCallFragment = fragment;
        Object obj2 = obj;
        boolean booleanValue;

        switch (i) {
            case 0:
                // The value must be a non-null Boolean, because unboxing null throws
                // NullPointerException.
                booleanValue = ((Boolean) obj2).booleanValue();
                int i2 = ScheduledVideoCallFragment.DEFAULT_INDEX;

                // True finishes the Activity returned by H(), if there is one; false keeps the
                // screen open and shows a short toast.
                if (booleanValue) {
                    Activity componentActivity = scheduledVideoCallFragment.H();
                    if (componentActivity != null) {
                        componentActivity.finish();
                    }
                } else {
                    Context context = scheduledVideoCallFragment.s0();
                    Toast.makeText(context, 2131952882, 0).show();
                }
                break;

            default:
                ScheduledVideoCallDataAccessDto response = (ScheduledVideoCallDataAccessDto) obj2;
                int i3 = ScheduledVideoCallFragment.DEFAULT_INDEX;

                // A null response is ignored, so posting null never causes navigation.
                if (response != null) {
                    u_2 controller = scheduledVideoCallFragment.navController;
                    if (controller == null) {
                        b0_2.d0("navController");
                        throw null;
                    }

                    // The access token becomes roomToken and the identity becomes roomId, the keys
                    // that VideoCallFragmentArgs.fromBundle requires to be non-null.
                    String token = response.getAccessToken();
                    String identity = response.getIdentity();
                    b0_2.v(token, "roomToken");
                    b0_2.v(identity, "roomId");

                    D_2 destination = controller.e();
                    // Navigation happens only when a current destination exists and its n lookup
                    // for the target id returns non-null; otherwise the data is dropped.
                    if (destination == null || destination.n(2131361931) == null) {
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isOneToOne", false);
                        bundle.putString("roomToken", token);
                        bundle.putString("roomId", identity);
                        controller.i(2131361931, bundle);
                    }
                }
                break;
        }
    }
}
