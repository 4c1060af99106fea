/*
 * Holds the diary host frame and the ComposeView inside it that carries the diary's dialogs.
 * inflate builds the layout and calls bind, which throws if dialog_host is absent and requires the
 * root to be a FrameLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of nav_diary, the diary host: a frame whose Compose layer shows the diary's
 * dialogs.
 */
public final class NavDiaryBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * A ComposeView, so the dialogs are drawn by Compose content set on it, inside an otherwise
     * View-based frame.
     */
    public final ComposeView dialogHost;

    public NavDiaryBinding(FrameLayout rootView, ComposeView dialogHost) {
        this.rootView = rootView;
        this.dialogHost = dialogHost;
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    public static NavDiaryBinding inflate(LayoutInflater inflater) {
        // A null parent with no attaching: the root has no parent layout params until a caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static NavDiaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; with attachToParent true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.nav_diary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks it.
     */
    public static NavDiaryBinding bind(View rootView) {
        ComposeView dialogHost = rootView.findViewById(R.id.dialog_host);
        if (dialogHost == null) {
            throw new NullPointerException("Missing required view with ID: dialog_host");
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new NavDiaryBinding((FrameLayout) rootView, dialogHost);
    }
}
