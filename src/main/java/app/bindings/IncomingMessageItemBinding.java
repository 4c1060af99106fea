package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.zalnerix.chat.R;

/**
 * Binding of a chat message row of the member's own messages: the date header, the author's
 * avatar, the message text, and the attachment row (icon and file name) shown for media.
 */
public abstract class IncomingMessageItemBinding extends ViewDataBinding {
    public final TextView dateText;
    public final ShapeableImageView avatarImage;
    public final TextView messageText;
    public final View attachmentLayout;
    public final ImageView iconImage;

    protected IncomingMessageItemBinding(View root) {
        super((Object) null, root, 0);
        this.dateText = root.findViewById(R.id.dateText);
        this.avatarImage = root.findViewById(R.id.avatarImage);
        this.messageText = root.findViewById(R.id.messageText);
        this.attachmentLayout = root.findViewById(R.id.attachmentLayout);
        this.iconImage = root.findViewById(R.id.iconImage);
    }

    /** Inflates the message row layout (layoutId) and binds it. */
    public static IncomingMessageItemBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new InputMessageItemBinding(root);
    }
}
