/*
 * Holds the views of the image-editing screen, looked up once by id from the inflated layout.
 * inflate creates the layout and hands it to bind, which finds each view and passes it to the
 * private constructor. setPrimaryColor then recolours the stored views in place and remembers the
 * colour for getPrimaryColor.
 */
package com.zalnerix.commonfunctions.databinding;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.zalnerix.commonfunctions.R;

/**
 * View binding of activity_edit_image.xml: the crop view, a progress bar and the row of edit
 * buttons (rotate, flip horizontally, flip vertically, close, save).
 */
public final class ActivityEditImageBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned by getRoot.
     */
    private final View rootView;

    public final CropImageView cropImageView;
    public final ProgressBar progressBar;
    public final LinearLayout llEditingView;
    public final ImageButton button0;
    public final ImageButton button1;
    public final ImageButton button2;
    public final ImageButton button3;
    public final ImageButton button4;

    /**
     * Stays 0 until setPrimaryColor is called; the getter returns the last colour set, not one
     * read back from the views.
     */
    private int primaryColor;

    private ActivityEditImageBinding(View rootView, CropImageView cropImageView, ProgressBar progressBar, LinearLayout llEditingView,
            ImageButton button0, ImageButton button1, ImageButton button2, ImageButton button3, ImageButton button4) {
        this.rootView = rootView;
        this.cropImageView = cropImageView;
        this.progressBar = progressBar;
        this.llEditingView = llEditingView;
        this.button0 = button0;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    /** The center's primary colour tints the edit buttons and the progress bar. */
    public void setPrimaryColor(int color) {
        this.primaryColor = color;
        // A single ColorStateList built from one colour is shared by all six views, so the tint is
        // the same in every view state.
        ColorStateList tint = ColorStateList.valueOf(color);
        // Only the indeterminate drawable is tinted, so the colour shows while the bar spins.
        progressBar.setIndeterminateTintList(tint);
        button0.setImageTintList(tint);
        button1.setImageTintList(tint);
        button2.setImageTintList(tint);
        button3.setImageTintList(tint);
        button4.setImageTintList(tint);
    }

    public static ActivityEditImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEditImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, then added by hand, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEditImageBinding bind(View rootView) {
        // Each field takes the view found by its id under rootView; findViewById returns null for
        // an id that is not in that tree.
        return new ActivityEditImageBinding(rootView,
                rootView.findViewById(R.id.cropImageView),
                rootView.findViewById(R.id.progressBar),
                rootView.findViewById(R.id.llEditingView),
                rootView.findViewById(R.id.button0),
                rootView.findViewById(R.id.button1),
                rootView.findViewById(R.id.button2),
                rootView.findViewById(R.id.button3),
                rootView.findViewById(R.id.button4));
    }
}
