/*
 * Binds the video call screen's two Twilio VideoView surfaces, the waiting spinner and the three
 * control icons to fields. It also tints the spinner with colorPrimar when that is set. inflate
 * builds the layout and passes the root to bind, which resolves each view by id and hands the
 * results to the private constructor without checks, so an absent id leaves its field null.
 * setColorPrimar writes to waitingView directly, so call it only on a binding whose layout
 * contains that view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.twilio.video.VideoView;
import com.zalnerix.chat.R;

/**
 * Binding of fragment_video_call, the one-to-one call: remote and local video, the waiting
 * spinner and the speaker, camera and microphone buttons. colorPrimar is the app's main colour.
 */
public final class FragmentVideoCallBinding implements ViewBinding {
    private final View rootView;

    public final VideoView remoteVideoView;
    public final VideoView localVideoView;
    public final ProgressBar waitingView;
    public final ImageView imageSpeaker;
    public final ImageView imageCamera;
    public final ImageView imageMicrophone;

    /**
     * Is 0 until setColorPrimar runs. The getter returns the stored value, not the spinner's
     * current tint.
     */
    private int colorPrimar;

    private FragmentVideoCallBinding(View rootView, VideoView remoteVideoView, VideoView localVideoView, ProgressBar waitingView,
            ImageView imageSpeaker, ImageView imageCamera, ImageView imageMicrophone) {
        this.rootView = rootView;
        this.remoteVideoView = remoteVideoView;
        this.localVideoView = localVideoView;
        this.waitingView = waitingView;
        this.imageSpeaker = imageSpeaker;
        this.imageCamera = imageCamera;
        this.imageMicrophone = imageMicrophone;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getColorPrimar() {
        return colorPrimar;
    }

    // The spinner takes the main colour.
    public void setColorPrimar(int colorPrimar) {
        this.colorPrimar = colorPrimar;
        waitingView.setIndeterminateTintList(android.content.res.ColorStateList.valueOf(colorPrimar));
    }

    public static FragmentVideoCallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentVideoCallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the result is the layout's own root. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_video_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentVideoCallBinding bind(View rootView) {
        // Arguments are evaluated in order, and each findViewById searches the whole tree under
        // rootView, including rootView itself.
        return new FragmentVideoCallBinding(rootView,
                rootView.findViewById(R.id.remoteVideoView),
                rootView.findViewById(R.id.localVideoView),
                rootView.findViewById(R.id.waitingView),
                rootView.findViewById(R.id.imageSpeaker),
                rootView.findViewById(R.id.imageCamera),
                rootView.findViewById(R.id.imageMicrophone));
    }
}
