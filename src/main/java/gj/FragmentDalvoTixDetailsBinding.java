/*
 * Both inflate paths end in bind, which looks up five child views and checks each one. A binding
 * built through bind never holds a null child. bind casts the root to LinearLayout, so a root of
 * any other type fails with ClassCastException. The public constructor takes the views as given
 * and checks nothing.
 */
package gj;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.proyecto.activeclub.R;

/**
 * Binding of fragment_dalvo_tix_details, an on-demand class's details: the preview image with its play
 * button, the title, the description and the validate button.
 */
public final class FragmentDalvoTixDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView previewYoutubeVideo;

    public final ImageView btnDalvoTixPlayYoutube;

    public final TextView tvVirtualClassTitle;

    public final TextView tvDalvoTixDescription;

    public final Button btnDalvoTixValidated;

    /**
     * Unlike bind, this does no null or type checks; the caller vouches for every view.
     */
    public FragmentDalvoTixDetailsBinding(LinearLayout rootView, ImageView previewYoutubeVideo, ImageView btnDalvoTixPlayYoutube,
                                          TextView tvVirtualClassTitle, TextView tvDalvoTixDescription, Button btnDalvoTixValidated) {
        this.rootView = rootView;
        this.previewYoutubeVideo = previewYoutubeVideo;
        this.btnDalvoTixPlayYoutube = btnDalvoTixPlayYoutube;
        this.tvVirtualClassTitle = tvVirtualClassTitle;
        this.tvDalvoTixDescription = tvDalvoTixDescription;
        this.btnDalvoTixValidated = btnDalvoTixValidated;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDalvoTixDetailsBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false means nothing is attached, and the caller adds
        // getRoot() where it needs it.
        return inflate(inflater, null, false);
    }

    public static FragmentDalvoTixDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false still lets the root's layout_ attributes resolve
        // against it. The inflated root is returned instead of the parent, so bind always receives
        // the layout's own root.
        View root = inflater.inflate(R.layout.fragment_dalvo_tix_details, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of them.
     */
    public static FragmentDalvoTixDetailsBinding bind(View rootView) {
        // Lookups run in this order and stop at the first missing view. When several are absent,
        // only the first one is named in the exception.
        ImageView previewYoutubeVideo = rootView.findViewById(R.id.preview_youtube_video);
        if (previewYoutubeVideo == null) {
            throw new NullPointerException("Missing required view with ID: preview_youtube_video");
        }
        ImageView btnDalvoTixPlayYoutube = rootView.findViewById(R.id.btn_dalvo_tix_play_youtube);
        if (btnDalvoTixPlayYoutube == null) {
            throw new NullPointerException("Missing required view with ID: btn_dalvo_tix_play_youtube");
        }
        TextView tvVirtualClassTitle = rootView.findViewById(R.id.tv_virtual_class_title);
        if (tvVirtualClassTitle == null) {
            throw new NullPointerException("Missing required view with ID: tv_virtual_class_title");
        }
        TextView tvDalvoTixDescription = rootView.findViewById(R.id.tv_dalvo_tix_description);
        if (tvDalvoTixDescription == null) {
            throw new NullPointerException("Missing required view with ID: tv_dalvo_tix_description");
        }
        Button btnDalvoTixValidated = rootView.findViewById(R.id.btn_dalvo_tix_validated);
        if (btnDalvoTixValidated == null) {
            throw new NullPointerException("Missing required view with ID: btn_dalvo_tix_validated");
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout. For
        // example, bind(someFrameLayout) fails here, after all five lookups have passed.
        return new FragmentDalvoTixDetailsBinding((LinearLayout) rootView, previewYoutubeVideo, btnDalvoTixPlayYoutube, tvVirtualClassTitle,
                tvDalvoTixDescription, btnDalvoTixValidated);
    }
}
