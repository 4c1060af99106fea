/*
 * Holds views the caller has already found and passes in, since this binding has no inflate or
 * bind. The root is a ConstraintLayout that lays them out.
 */
package app.bindings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Views of the incoming video call card, looked up by VideoCallComponent: the caller's photo and
 * name, a line of text and the two answer buttons.
 */
public final class ComponentVideoCallBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final Button firstButton;
    public final Button secondButton;
    /**
     * A Guideline only positions the views constrained to it and draws nothing.
     */
    public final Guideline guideline;
    public final ImageView imageView;
    public final ShapeableImageView ivVideocallUserPhoto;
    public final TextView firstText;
    public final TextView nameText;

    /**
     * Stores each argument as given, with no null check.
     */
    public ComponentVideoCallBinding(ConstraintLayout rootView, Button firstButton, Button secondButton, Guideline guideline,
            ImageView imageView, ShapeableImageView ivVideocallUserPhoto, TextView firstText, TextView nameText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.guideline = guideline;
        this.imageView = imageView;
        this.ivVideocallUserPhoto = ivVideocallUserPhoto;
        this.firstText = firstText;
        this.nameText = nameText;
    }

    /**
     * Narrows the return type from View to ConstraintLayout, so callers get the layout without a
     * cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
