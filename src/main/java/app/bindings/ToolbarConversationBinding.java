/*
 * Holds the views of the conversation toolbar, each found by id once from the root, so callers
 * read fields instead of searching the tree. Both inflate methods end in bind, and the
 * one-argument form passes no parent and never attaches. The layout is always inflated unattached,
 * and the root is added to the parent by hand only when asked.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.chat.R;

/**
 * View binding of component_toolbar_conversation.xml: back button, avatar, name, professional type
 * and the online markers of the conversation toolbar.
 */
public final class ToolbarConversationBinding implements ViewBinding {
    private final View rootView;

    public final ImageButton backButton;
    public final ShapeableImageView ivToolbarConversationAvatar;
    public final View onlineStatusDot;
    public final TextView tvNameConversation;
    public final TextView tvTypeProfessional;
    public final View onlineIndicator;

    private ToolbarConversationBinding(View rootView, ImageButton backButton, ShapeableImageView ivToolbarConversationAvatar,
            View onlineStatusDot, TextView tvNameConversation, TextView tvTypeProfessional, View onlineIndicator) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.ivToolbarConversationAvatar = ivToolbarConversationAvatar;
        this.onlineStatusDot = onlineStatusDot;
        this.tvNameConversation = tvNameConversation;
        this.tvTypeProfessional = tvTypeProfessional;
        this.onlineIndicator = onlineIndicator;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from one and stays detached until the caller
     * adds it.
     */
    public static ToolbarConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout's own root rather than the parent, so bind searches the
        // toolbar's tree; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.component_toolbar_conversation, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each field takes whatever findViewById returns, so an id absent under rootView leaves that
     * field null.
     */
    public static ToolbarConversationBinding bind(View rootView) {
        return new ToolbarConversationBinding(rootView,
                rootView.findViewById(R.id.backButton),
                rootView.findViewById(R.id.ivToolbarConversationAvatar),
                rootView.findViewById(R.id.onlineStatusDot),
                rootView.findViewById(R.id.tvNameConversation),
                rootView.findViewById(R.id.tvTypeProfessional),
                rootView.findViewById(R.id.onlineIndicator));
    }
}
