/*
 * Handles three call buttons on the video call screen, chosen by type. Type 0 asks to join by
 * pushing true into the view model's joinTrigger. Type 1 accepts the call and any other type
 * rejects it, both through the fragment's call controller.
 */
package app.chat.ui;

import Af.b0_2;

import android.view.View;

import video.VideoCallViewModel;

import com.zalnerix.chat.ui.fragments.VideoCallFragment;

public final class VideoCallClickListener implements View.OnClickListener {
    public final int type;
    public final VideoCallFragment fragment;

    public VideoCallClickListener(VideoCallFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        VideoCallFragment controller = fragment;

        switch (i) {
            case 0:
                int i2 = VideoCallFragment.DEFAULT_INDEX;

                VideoCallViewModel videoCallViewModel = controller.getViewModel();
                // The room id is read from the VideoCallFragmentArgs held in callViewModel; the
                // cast throws ClassCastException if that holder contains another type.
                String str = ((VideoCallFragmentArgs) controller.callViewModel.getValue()).roomId;
                b0_2.v(str, "id");

                videoCallViewModel.joinTrigger.h(Boolean.TRUE);
                break;

            case 1:
                int i3 = VideoCallFragment.DEFAULT_INDEX;
                controller.getCallController().acceptCall();
                break;

            default:
                int i4 = VideoCallFragment.DEFAULT_INDEX;
                controller.getCallController().rejectCall();
                break;
        }
    }
}
