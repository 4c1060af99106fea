/*
 * Hosts the message composer bar. The constructor reads a default tint color, inflates the binding
 * as a child of this frame, then wires the send, attach and cancel buttons and a text watcher on
 * the input. resetInput restores the idle arrangement of those children.
 */
package com.zalnerix.chat.ui.components;

public final class BottomBarSendMessageComponent extends android.widget.FrameLayout {

    public final app.bindings.BottomBarSendMessageBinding binding;
    /**
     * Tint for the send button. It is read before setupListeners runs and applied only there, so
     * setCustomColor changes the field but not a button that is already tinted.
     */
    public int customColor;
    public static final int DEFAULT_VALUE;
    public static final int $stable = 0;

    public chat.listeners.BottomBarListener listener;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Both arguments must be non-null, since Kotlin's checks reject null. This view therefore
     * cannot be created in code with a null AttributeSet.
     */
    public BottomBarSendMessageComponent(android.content.Context context, android.util.AttributeSet attributeSet) {
        super(context, attributeSet);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        Object lock = androidx.core.content.ContextCompat.class;
        this.customColor = androidx.core.content.ContextCompat.getColor(context, (int) 2131099756L);
        android.view.LayoutInflater inflater = android.view.LayoutInflater.from(context);
        // Attaches to this view.
        app.bindings.BottomBarSendMessageBinding inflated = app.bindings.BottomBarSendMessageBinding.inflate(inflater, this, true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        this.binding = inflated;
        // Must come after binding is assigned, because setupListeners reads both binding and
        // customColor.
        setupListeners();
    }

    public final void setupListeners() {
        app.bindings.BottomBarSendMessageBinding viewBinding = binding;
        // Usar customColor en los distintos componentes UI

        viewBinding.sendButton.setImageTintList(android.content.res.ColorStateList.valueOf(customColor));
        // The integer tells the shared listener class which button it serves: 0 attach, 1 send, 2
        // cancel.
        viewBinding.sendButton.setOnClickListener(new chat.listeners.BottomBarSendMessageListener(this, 1));
        viewBinding.attachButton.setOnClickListener(new chat.listeners.BottomBarSendMessageListener(this, 0));
        viewBinding.cancelButton.setOnClickListener(new chat.listeners.BottomBarSendMessageListener(this, 2));

        viewBinding.messageInput.addTextChangedListener(new listeners.SendMessageTextWatcher(1, this));
    }

    /**
     * Restores the idle arrangement: preview and cancel hidden, attach and send shown, and the
     * input emptied and editable again.
     */
    public final void resetInput() {
        app.bindings.BottomBarSendMessageBinding viewBinding = this.binding;
        viewBinding.previewView.setVisibility(android.view.View.GONE);
        viewBinding.attachButton.setVisibility(android.view.View.VISIBLE);
        viewBinding.messageInput.setText(null);
        viewBinding.messageInput.setEnabled(true);
        viewBinding.sendButton.setVisibility(android.view.View.VISIBLE);
        viewBinding.cancelButton.setVisibility(android.view.View.GONE);
    }

    public final void setCustomColor(int customColor) {
        this.customColor = customColor;
    }
}
