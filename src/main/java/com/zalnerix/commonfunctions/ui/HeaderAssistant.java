/*
 * A header bar view built from its XML attributes. It sets the left and right button icons, a
 * badge icon and separator, and a wallet chip that appears only when the attribute is set and
 * ScreenComposables.hasActivePremium reports true. The constructor inflates the binding without
 * attaching it, reads every attribute, and loads the avatar through Glide. Only then does it add
 * the binding root and recycle the TypedArray. Public setters wire click listeners onto the
 * inflated children. refreshProfileImage reloads the avatar from the same source.
 */
package com.zalnerix.commonfunctions.ui;

import kotlin.jvm.internal.Intrinsics;


import com.bumptech.glide.request.RequestOptions;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.ScreenComposables;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import androidx.core.graphics.drawable.DrawableCompat;

import com.zalnerix.commonfunctions.R;

import androidx.core.content.ContextCompat;

import bindings.HeaderAssistantBinding;

@SuppressLint({"UseCompatLoadingForDrawables", "CustomViewStyleable"})
public final class HeaderAssistant extends FrameLayout {
    public final HeaderAssistantBinding headerAssistantBinding;

    public final void setCustomColor(int i) {
    }

    public HeaderAssistant(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        ContextCompat.getColor(context, 2131099756);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.HeaderAssistant);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this as parent gives the root its layout params, while attachToRoot is false.
        // The root is added only at the end of the constructor, after its children are configured.
        this.headerAssistantBinding = HeaderAssistantBinding.inflate(layoutInflater, this, false);
        // The value -1 marks an absent attribute, so the left icon keeps its layout default unless
        // index 1 names a drawable.
        int resourceId = obtainStyledAttributes.getResourceId(1, -1);
        if (resourceId != -1) {
            getHeaderAssistantBinding().leftButton.setImageDrawable(context.getResources().getDrawable(resourceId, null));
        }
        int resourceId2 = obtainStyledAttributes.getResourceId(2, -1);
        if (resourceId2 != -1) {
            getHeaderAssistantBinding().rightButton.setImageDrawable(context.getResources().getDrawable(resourceId2, null));
        }
        // Attribute 0 drives two things. When it is true, the badge drawable is set and the
        // separator is VISIBLE. When it is false, the separator is GONE and the badge keeps its
        // layout drawable.
        boolean showSeparator = obtainStyledAttributes.getBoolean(0, false);
        if (obtainStyledAttributes.getBoolean(0, false)) {
            getHeaderAssistantBinding().badgeIcon.setImageDrawable(getResources().getDrawable(2131231057, null));
        }
        getHeaderAssistantBinding().separator.setVisibility(showSeparator ? View.VISIBLE : View.GONE);
        // Index 3 only tints the wallet icon inside the visible-wallet branch. Tint=true without
        // index 4, or without active premium, has no effect, and the container keeps its layout
        // visibility.
        boolean showWallet = obtainStyledAttributes.getBoolean(4, false);
        boolean tintWallet = obtainStyledAttributes.getBoolean(3, false);
        if (showWallet && ScreenComposables.hasActivePremium(context)) {
            getHeaderAssistantBinding().walletContainer.setVisibility(View.VISIBLE);
            if (tintWallet) {
                DrawableCompat.setTint(getHeaderAssistantBinding().walletIcon.getDrawable(), ContextCompat.getColor(context, 2131099756));
            }
        }
        setProfileImage(ScreenComposables.getAvatarUrl(context));
        addView(getHeaderAssistantBinding().root);
        // Recycling returns the TypedArray to the pool, so every attribute read must come before
        // this line.
        obtainStyledAttributes.recycle();
    }

    private final HeaderAssistantBinding getHeaderAssistantBinding() {
        HeaderAssistantBinding headerAssistantBinding = this.headerAssistantBinding;
        Intrinsics.checkNotNull(headerAssistantBinding);
        return headerAssistantBinding;
    }

    private final void setProfileImage(String url) {
        // Glide.with(View) ties the request to the lifecycle of the host fragment or activity, and
        // into() cancels any earlier load on the same ImageView.
        RequestBuilder request = Glide.with(this).load(url);
        // The shared centre-inside options, built once and locked by Glide so every call reuses
        // the same immutable object.
        request.apply(RequestOptions.centerInsideTransform()).into(getHeaderAssistantBinding().profileImage);
    }

    public final void setOnClickRightListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        getHeaderAssistantBinding().rightButton.setOnClickListener(onClickListener);
    }

    public final void setOnClickWalletListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        getHeaderAssistantBinding().walletContainer.setOnClickListener(onClickListener);
    }

    /**
     * Shows the edit button on the member's picture (the profile page), which runs the listener.
     */
    public final void setOnClickEditProfileImageListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        // The edit container becomes visible only when a listener is supplied; nothing in this
        // class hides it again.
        getHeaderAssistantBinding().editPhotoContainer.setVisibility(View.VISIBLE);
        getHeaderAssistantBinding().editPhotoButton.setOnClickListener(onClickListener);
    }

    /** Loads the member's picture again (after it changed). */
    public final void refreshProfileImage() {
        setProfileImage(ScreenComposables.getAvatarUrl(getContext()));
    }

    public final void setOnClickLeftListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "listener");
        getHeaderAssistantBinding().leftButton.setOnClickListener(onClickListener);
    }
}
