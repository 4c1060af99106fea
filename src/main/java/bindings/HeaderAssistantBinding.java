/*
 * Inflates header_assistant and collects its nine child views into final fields, each looked up
 * once when bind runs. inflate and bind share one path: inflate creates the view tree, optionally
 * attaches it, then hands it to bind, which also works on a tree inflated elsewhere. None of the
 * lookups is checked, so an id absent from the layout leaves its field null instead of failing at
 * bind time.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.commonfunctions.R;

/**
 * View binding of header_assistant.xml: HeaderAssistant's left and right buttons, profile picture
 * with badge, wallet button and bottom separator.
 */
public final class HeaderAssistantBinding implements ViewBinding {
    public final View root;
    public final ImageView leftButton;
    public final ImageView profileImage;
    public final ImageView badgeIcon;
    public final FrameLayout walletContainer;
    public final ImageView walletIcon;
    public final ImageView rightButton;
    public final View separator;
    // The edit-photo action over the profile picture, shown when the header config enables it.
    public final FrameLayout editPhotoContainer;
    public final ImageView editPhotoButton;

    /**
     * Private, so instances come only from bind, which keeps every field drawn from the same view
     * tree.
     */
    private HeaderAssistantBinding(View root, ImageView leftButton, ImageView profileImage, ImageView badgeIcon,
            FrameLayout walletContainer, ImageView walletIcon, ImageView rightButton, View separator,
            FrameLayout editPhotoContainer, ImageView editPhotoButton) {
        this.root = root;
        this.leftButton = leftButton;
        this.profileImage = profileImage;
        this.badgeIcon = badgeIcon;
        this.walletContainer = walletContainer;
        this.walletIcon = walletIcon;
        this.rightButton = rightButton;
        this.separator = separator;
        this.editPhotoContainer = editPhotoContainer;
        this.editPhotoButton = editPhotoButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static HeaderAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets it supply layout params without adding the view
        // twice when attachToParent is true.
        View view = inflater.inflate(R.layout.header_assistant, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static HeaderAssistantBinding bind(View view) {
        // Each id is searched anywhere under view, so nested children are found as well as direct
        // ones.
        return new HeaderAssistantBinding(view,
                view.findViewById(R.id.leftButton),
                view.findViewById(R.id.profileImage),
                view.findViewById(R.id.badgeIcon),
                view.findViewById(R.id.walletContainer),
                view.findViewById(R.id.walletIcon),
                view.findViewById(R.id.rightButton),
                view.findViewById(R.id.separator),
                view.findViewById(R.id.editPhotoContainer),
                view.findViewById(R.id.editPhotoButton));
    }
}
