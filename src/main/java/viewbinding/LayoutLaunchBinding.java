/*
 * Turns the layout_launch tree into typed fields. The inflate methods build the view without
 * letting the inflater attach it, add it to the parent themselves when asked, and pass it to bind.
 * bind looks up each image by id before anything is constructed, so a binding never exists with a
 * missing view.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.R;

/**
 * View binding of layout_launch: the root and the three brand images, of which the launch screen
 * shows one.
 */
public final class LayoutLaunchBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView imageAir;

    public final ImageView imageCodigo;

    public final ImageView imageDynamic;

    public LayoutLaunchBinding(ConstraintLayout rootView, ImageView imageAir, ImageView imageCodigo, ImageView imageDynamic) {
        this.rootView = rootView;
        this.imageAir = imageAir;
        this.imageCodigo = imageCodigo;
        this.imageDynamic = imageDynamic;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutLaunchBinding inflate(LayoutInflater inflater) {
        // The null parent means the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static LayoutLaunchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.layout_launch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the missing view when the layout lacks one of the images.
     */
    public static LayoutLaunchBinding bind(View rootView) {
        // The checks run in field order, so when several images are missing the exception names
        // image_air.
        ImageView imageAir = rootView.findViewById(R.id.image_air);
        if (imageAir == null) {
            throw new NullPointerException("Missing required view with ID: image_air");
        }
        ImageView imageCodigo = rootView.findViewById(R.id.image_codigo);
        if (imageCodigo == null) {
            throw new NullPointerException("Missing required view with ID: image_codigo");
        }
        ImageView imageDynamic = rootView.findViewById(R.id.image_dynamic);
        if (imageDynamic == null) {
            throw new NullPointerException("Missing required view with ID: image_dynamic");
        }
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new LayoutLaunchBinding((ConstraintLayout) rootView, imageAir, imageCodigo, imageDynamic);
    }
}
