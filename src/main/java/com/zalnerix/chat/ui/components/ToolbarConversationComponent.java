/*
 * Drives the conversation toolbar. The binding is inflated as a child of this frame and the back
 * button gets a click handler. Setters then push a name, a professional type, an avatar URL and
 * online state into the bound views. Presence appears in two separate views: onlineIndicator
 * through setOnlineIndicatorVisible and onlineStatusDot through setIsOnlineStatus.
 */
package com.zalnerix.chat.ui.components;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarConversationComponent extends android.widget.FrameLayout {

    public int customColor;
    public static final int DEFAULT_VALUE;

    public final app.bindings.ToolbarConversationBinding binding;
    public chat.listeners.ToolbarConversationListener listener;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both arguments are null-checked only after super runs, so a null AttributeSet throws once
     * the frame itself has been built.
     */
    public ToolbarConversationComponent(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        Object lock = androidx.core.content.ContextCompat.class;
        this.customColor = androidx.core.content.ContextCompat.getColor(context, (int) 2131099756L);
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(context);
        Object inflated = app.bindings.ToolbarConversationBinding.inflate(inflater, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = (app.bindings.ToolbarConversationBinding)inflated;

        // One handler instance is created and attached only to backButton; it receives this
        // component.
        final var clickHandler = new app.toolbar.ToolbarClickHandler(5, this);
        binding.backButton.setOnClickListener(clickHandler);
    }


    /**
     * INVISIBLE rather than GONE keeps the indicator's space in the layout, so hiding it does not
     * shift neighbouring views.
     */
    public final void setOnlineIndicatorVisible(boolean visible) {
        binding.onlineIndicator.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }

    public final void setCustomColor(int customColor) {
        this.customColor = customColor;
    }


    /**
     * Three states: null hides the dot with GONE, while true and false both show it and set its
     * enabled flag to that value. result is non-null only when isOnline was non-null, and that
     * selects the hide branch below.
     */
    public final void setIsOnlineStatus(java.lang.Boolean isOnline) {
        app.bindings.ToolbarConversationBinding current = binding;
        kotlin.Unit result;
        if (isOnline != null) {
            boolean online = isOnline;
            current.onlineStatusDot.setEnabled(online);
            current.onlineStatusDot.setVisibility(android.view.View.VISIBLE);
            result = kotlin.Unit.INSTANCE;
        } else {
            result = null;
        }

        if (result == null) {
            current.onlineStatusDot.setVisibility(android.view.View.GONE);
        }

    }

    /**
     * Rejects null through Kotlin's check. An empty string is accepted and leaves the field blank.
     */
    public final void setNameConversation(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.binding.tvNameConversation.setText((CharSequence)name);
    }

    public final void setTypeProfessional(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.binding.tvTypeProfessional.setText((CharSequence)text);
    }


    /**
     * Unlike the text setters, url is not null-checked. A failed load triggers the error builder's
     * null-model request into the same avatar view, and results go through Glide's AUTOMATIC disk
     * cache.
     */
    public final void setUrlPhoto(String url) {
        com.google.android.material.imageview.ShapeableImageView avatar = this.binding.ivToolbarConversationAvatar;
        Intrinsics.checkNotNullExpressionValue(avatar, "ivToolbarConversationAvatar");
        com.bumptech.glide.Glide.with(avatar).load(url).error(com.bumptech.glide.Glide.with(avatar).load((String)null)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.AUTOMATIC).into((android.widget.ImageView)avatar);
    }
}
