/*
 * Presents one participant tile for a video call. The constructor inflates a layout, checks that
 * seven required children exist and builds the binding from them. setConfigComponent then fills
 * the name and photo, records an id and attaches click listeners to both buttons. The binding
 * exists only when construction succeeds, because a missing child throws instead.
 */
package com.zalnerix.chat.ui.components;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import app.bindings.ComponentVideoCallBinding;

import androidx.viewbinding.ViewBindings;

import chat.listeners.VideoCallClickListener;
import chat.listeners.VideoCallComponentConfig;

public final class VideoCallComponent extends FrameLayout {
    public static final int $stable = 0;

    /**
     * Set from config.idRoom by setConfigComponent; null until the first call.
     */
    public String participantId;

    public final ComponentVideoCallBinding binding;
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Each call replaces the earlier listeners on both buttons and starts a new photo request, so
     * a tile can be reconfigured with another config.
     */
    public final void setConfigComponent(VideoCallComponentConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        participantId = config.idRoom;
        ComponentVideoCallBinding current = this.binding;
        current.nameText.setText(config.name);
        ShapeableImageView photo = current.ivVideocallUserPhoto;
        Intrinsics.checkNotNullExpressionValue(photo, "ivVideocallUserPhoto");
        // A failed load of config.url is followed by a null-model request into the same view;
        // results use Glide's AUTOMATIC disk cache.
        Glide.with(photo).load(config.url).error(Glide.with(photo).load((String)null)).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(photo);
        // Both listeners share the config and differ only by the integer: secondButton gets 0 and
        // firstButton gets 1, the reverse of their names' order.
        current.secondButton.setOnClickListener(new VideoCallClickListener(config, 0));
        current.firstButton.setOnClickListener(new VideoCallClickListener(config, 1));
    }

    public VideoCallComponent(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        // attachToRoot is false, so view is the inflated root itself. It is then added by hand and
        // later cast to ConstraintLayout, which throws ClassCastException for any other root type.
        View view = LayoutInflater.from(context).inflate(2131558482, this, false);
        this.addView(view);
        // Every required child must exist; the id of the first missing one is reported.
        int missingId = 2131362191;
        // missingId moves forward just before each lookup, so it names the first absent child. For
        // example, with both buttons present but no guideline, the message reports 2131362595.
        Button firstButton = (Button) ViewBindings.findChildViewById(view, 2131362191);
        if (firstButton != null) {
            missingId = 2131362192;
            Button secondButton = (Button) ViewBindings.findChildViewById(view, 2131362192);
            if (secondButton != null) {
                missingId = 2131362595;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362595);
                if (guideline != null) {
                    missingId = 2131362828;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362828);
                    if (imageView != null) {
                        missingId = 2131362829;
                        ShapeableImageView userPhoto = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362829);
                        if (userPhoto != null) {
                            missingId = 2131363424;
                            TextView firstText = (TextView) ViewBindings.findChildViewById(view, 2131363424);
                            if (firstText != null) {
                                missingId = 2131363799;
                                TextView nameText = (TextView) ViewBindings.findChildViewById(view, 2131363799);
                                if (nameText != null) {
                                    // binding is final and assigned only on this path, and every
                                    // other path reaches the throw below. A constructed component
                                    // therefore holds non-null references for all seven children.
                                    this.binding = new ComponentVideoCallBinding((ConstraintLayout) view, firstButton, secondButton, guideline, imageView, userPhoto,
                                            firstText, nameText);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package:type/name form for the error message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
