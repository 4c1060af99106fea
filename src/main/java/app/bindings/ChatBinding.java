/*
 * Wraps the chats screen's inflated root and the two views the video call card needs. inflate and
 * bind both end in the same lookup by id.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.chat.R;
import com.zalnerix.chat.ui.components.VideoCallComponent;

/**
 * View binding of fragment_my_chat.xml: the chats screen with its incoming video call card.
 */
public final class ChatBinding implements ViewBinding {
    private final View rootView;

    public final CardView cardVideocallComponent;
    public final VideoCallComponent videocallComponent;

    private ChatBinding(View rootView, CardView cardVideocallComponent, VideoCallComponent videocallComponent) {
        this.rootView = rootView;
        this.cardVideocallComponent = cardVideocallComponent;
        this.videocallComponent = videocallComponent;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the layout's root attributes get layout parameters. The
        // view is attached below, and only when asked, so a null parent needs attachToParent
        // false.
        View root = inflater.inflate(R.layout.fragment_my_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any id absent from the inflated layout leaves its field null, with no error raised here.
     */
    public static ChatBinding bind(View rootView) {
        return new ChatBinding(rootView,
                rootView.findViewById(R.id.cardVideocallComponent),
                rootView.findViewById(R.id.videocallComponent));
    }
}
