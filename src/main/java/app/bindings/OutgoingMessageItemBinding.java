package app.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnerix.chat.R;

/**
 * Binding of a chat message row of the other participant: the date header, the message text, and
 * the attachment row (icon and file name) shown for media. ConstraintItemBinding is its
 * implementation.
 */
public abstract class OutgoingMessageItemBinding extends ViewDataBinding {
    public final TextView dateText;
    public final TextView messageText;
    public final View attachmentLayout;
    public final ImageView iconImage;

    protected OutgoingMessageItemBinding(View root) {
        super((Object) null, root, 0);
        this.dateText = root.findViewById(R.id.dateText);
        this.messageText = root.findViewById(R.id.messageText);
        this.attachmentLayout = root.findViewById(R.id.attachmentLayout);
        this.iconImage = root.findViewById(R.id.iconImage);
    }

    /** Inflates the message row layout (layoutId) and binds it. */
    public static OutgoingMessageItemBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new ConstraintItemBinding(root);
    }
}
