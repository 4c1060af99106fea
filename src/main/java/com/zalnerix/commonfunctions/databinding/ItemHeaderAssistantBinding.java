/*
 * Wraps an inflated item_header_assistant root behind the ViewBinding interface. inflate creates
 * that view and hands it to bind; bind wraps any existing view and looks up no children.
 */
package com.zalnerix.commonfunctions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.commonfunctions.R;

/**
 * View binding of item_header_assistant.xml. Its only caller (ui.ItemHeaderAssistantInflater)
 * reads no view of it, so it holds the root alone.
 */
public final class ItemHeaderAssistantBinding implements ViewBinding {
    private final View rootView;

    private ItemHeaderAssistantBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemHeaderAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets a non-null parent supply layout params. The view
        // is then added by hand only when asked. If attachToParent is true and parent is null,
        // addView throws NullPointerException.
        View view = inflater.inflate(R.layout.item_header_assistant, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ItemHeaderAssistantBinding bind(View view) {
        return new ItemHeaderAssistantBinding(view);
    }
}
