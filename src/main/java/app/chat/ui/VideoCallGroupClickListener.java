/*
 * Routes a click on the group call screen to one of three actions, chosen by the variant fixed at
 * construction. Variant 0 toggles the microphone and variant 1 toggles audio, both through the
 * fragment's call view model. Any other value closes the hosting activity.
 */
package app.chat.ui;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.view.View;

import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment;

public final class VideoCallGroupClickListener implements View.OnClickListener {
    /**
     * Selects the action in onClick; only 0 and 1 have their own action, and every other value
     * finishes the activity.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ VideoCallGroupFragment fragment;
    
    public /* synthetic */ VideoCallGroupClickListener(final VideoCallGroupFragment fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.variant) {
            case 0: {
                final int default_INDEX3 = VideoCallGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getCallViewModel().toggleMic();
                return;
            }
            case 1: {
                final int default_INDEX2 = VideoCallGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                this.fragment.getCallViewModel().toggleAudio();
                return;
            }
            default: {
                final int default_INDEX = VideoCallGroupFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // getActivity can return null once the fragment is detached, so finish is called
                // only when an activity is present.
                final Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
