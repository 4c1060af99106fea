/*
 * Holds the send bar's root and its six child views, found once by id so callers reach them as
 * fields. inflate builds the layout and then binds it, and bind can also wrap a view inflated
 * elsewhere.
 */
package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.chat.R;

/**
 * View binding of component_bottom_bar_send_message.xml: the conversation's send-message bar.
 */
public final class BottomBarSendMessageBinding implements ViewBinding {
    private final View rootView;

    public final ImageView previewView;
    public final ImageButton attachButton;
    public final ImageButton cancelButton;
    public final EditText messageInput;
    public final ImageButton sendButton;
    public final ProgressBar sendProgress;

    private BottomBarSendMessageBinding(View rootView, ImageView previewView, ImageButton attachButton,
            ImageButton cancelButton, EditText messageInput, ImageButton sendButton, ProgressBar sendProgress) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.attachButton = attachButton;
        this.cancelButton = cancelButton;
        this.messageInput = messageInput;
        this.sendButton = sendButton;
        this.sendProgress = sendProgress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static BottomBarSendMessageBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout's root layout attributes are not applied, because
        // LayoutInflater needs a parent to build them.
        return inflate(inflater, null, false);
    }

    public static BottomBarSendMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view here keeps the parent's layout parameters while
        // controlling attachment. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.component_bottom_bar_send_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById returns null for an id missing from the layout, so such a field ends up null
     * instead of failing here.
     */
    public static BottomBarSendMessageBinding bind(View rootView) {
        return new BottomBarSendMessageBinding(rootView,
                rootView.findViewById(R.id.previewView),
                rootView.findViewById(R.id.attachButton),
                rootView.findViewById(R.id.cancelButton),
                rootView.findViewById(R.id.messageInput),
                rootView.findViewById(R.id.sendButton),
                rootView.findViewById(R.id.sendProgress));
    }
}
