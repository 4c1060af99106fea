/*
 * A data binding for fragment_video_call_group that finds every view by id in its constructor and
 * has one bound value, the main colour, used as the loading spinner's indeterminate tint.
 * setMainColor and invalidateAll set mDirty and request a rebind. executeBindings, run by the data
 * binding framework, reads and clears that flag under the lock and tints loadingView only when the
 * flag was set. Inflation always goes through bind, attached to a parent or not.
 */
package app.bindings;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.twilio.video.VideoView;
import com.zalnerix.chat.R;

/**
 * Binding of the group video call screen: the solo, pair and grid arrangements of remote and
 * local video, the call controls, and the loading indicator tinted with the screen's main colour.
 */
public class VideoCallGroupBinding extends ViewDataBinding {
    public final FrameLayout soloLayout;
    public final VideoView remoteVideoView;
    public final VideoView localVideoView;
    public final RecyclerView participantsList;
    public final LinearLayout callLayout;
    public final LinearLayout pairLayout;
    public final VideoView firstRemoteVideo;
    public final VideoView pairLocalVideoView;
    public final LinearLayout gridBottomRow;
    public final VideoView secondRemoteVideo;
    public final FrameLayout thirdRemoteVideoContainer;
    public final VideoView thirdRemoteVideo;
    public final VideoView gridLocalVideoView;
    public final TextView waitingView;
    public final ProgressBar loadingView;
    public final ImageView cameraButton;
    public final ImageView micButton;
    public final ImageView microphoneButton;
    public final ImageView audioButton;
    public final ImageView hangUpButton;
    /**
     * ARGB colour int, 0 until set; a pass before setMainColor tints with
     * ColorStateList.valueOf(0), which is fully transparent.
     */
    private int mMainColor;
    // Set when the colour changed and not applied yet; starts set so the first rebind applies it.
    private boolean mDirty = true;

    protected VideoCallGroupBinding(View root) {
        // No binding component and zero observed local fields, which matches onFieldChange always
        // returning false.
        super((Object) null, root, 0);
        this.soloLayout = root.findViewById(R.id.soloLayout);
        this.remoteVideoView = root.findViewById(R.id.remoteVideoView);
        this.localVideoView = root.findViewById(R.id.localVideoView);
        this.participantsList = root.findViewById(R.id.participantsList);
        this.callLayout = root.findViewById(R.id.callLayout);
        this.pairLayout = root.findViewById(R.id.pairLayout);
        this.firstRemoteVideo = root.findViewById(R.id.firstRemoteVideo);
        this.pairLocalVideoView = root.findViewById(R.id.pairLocalVideoView);
        this.gridBottomRow = root.findViewById(R.id.gridBottomRow);
        this.secondRemoteVideo = root.findViewById(R.id.secondRemoteVideo);
        this.thirdRemoteVideoContainer = root.findViewById(R.id.thirdRemoteVideoContainer);
        this.thirdRemoteVideo = root.findViewById(R.id.thirdRemoteVideo);
        this.gridLocalVideoView = root.findViewById(R.id.gridLocalVideoView);
        this.waitingView = root.findViewById(R.id.waitingView);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.cameraButton = root.findViewById(R.id.cameraButton);
        this.micButton = root.findViewById(R.id.micButton);
        this.microphoneButton = root.findViewById(R.id.microphoneButton);
        this.audioButton = root.findViewById(R.id.audioButton);
        this.hangUpButton = root.findViewById(R.id.hangUpButton);
        // Tags the root with this binding, so the data binding library can return the binding from
        // the view.
        setRootTag(root);
    }

    public static VideoCallGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoCallGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the layout's root, not the parent; the parent is
        // non-null whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.fragment_video_call_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoCallGroupBinding bind(View root) {
        return new VideoCallGroupBinding(root);
    }

    public int getMainColor() {
        return mMainColor;
    }

    /**
     * Sets the colour and marks it dirty before requesting the rebind, so the scheduled pass
     * applies it.
     */
    public void setMainColor(int mainColor) {
        this.mMainColor = mainColor;
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flag is copied and cleared in one locked step; a setMainColor arriving during the
        // pass sets it again and gets its own pass instead of being lost.
        boolean dirty;
        synchronized (this) {
            dirty = mDirty;
            mDirty = false;
        }
        // A layout without loadingView leaves the field null, and the tint is then skipped.
        if (dirty && loadingView != null) {
            // For example, after setMainColor(0xFF000000) the spinner turns opaque black.
            loadingView.setIndeterminateTintList(ColorStateList.valueOf(mMainColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, so the first executePendingBindings
            // applies the colour once.
            return mDirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No layout variable is handled, so the colour can only be set through setMainColor.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only setMainColor and invalidateAll trigger rebinds.
        return false;
    }
}
