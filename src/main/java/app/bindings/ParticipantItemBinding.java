package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.twilio.video.VideoView;
import com.zalnerix.chat.R;

/**
 * Binding of a remote participant's tile in the group call: the participant's video and the
 * placeholder shown while no video arrives.
 */
public abstract class ParticipantItemBinding extends ViewDataBinding {
    public final View root;
    public final VideoView videoView;
    public final ImageView placeholderView;

    protected ParticipantItemBinding(View root) {
        super((Object) null, root, 0);
        this.root = root;
        this.videoView = root.findViewById(R.id.videoView);
        this.placeholderView = root.findViewById(R.id.placeholderView);
    }

    /** Inflates the participant tile layout (layoutId) and binds it. */
    public static ParticipantItemBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return new VideoViewParticipantLayoutBinding(inflater.inflate(layoutId, parent, attachToParent));
    }
}
