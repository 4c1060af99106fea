/*
 * Binds component_chat's root and two children, chatCard and linearChatNotAvailable, each looked
 * up once by id when the binding is built. Both inflate overloads end in bind.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of component_chat.xml. Chat card of the diary.
 */
public final class ComponentChatBinding implements ViewBinding {
    private final View rootView;

    public final View chatCard;
    public final LinearLayout linearChatNotAvailable;

    private ComponentChatBinding(View rootView, View chatCard, LinearLayout linearChatNotAvailable) {
        this.rootView = rootView;
        this.chatCard = chatCard;
        this.linearChatNotAvailable = linearChatNotAvailable;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a parent and is not attached.
     */
    public static ComponentChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches the root and its descendants and gives null for an absent id. A view
     * under linearChatNotAvailable that is not a LinearLayout makes this throw ClassCastException.
     */
    public static ComponentChatBinding bind(View rootView) {
        return new ComponentChatBinding(rootView,
                rootView.findViewById(R.id.chatCard),
                rootView.findViewById(R.id.linearChatNotAvailable));
    }
}
