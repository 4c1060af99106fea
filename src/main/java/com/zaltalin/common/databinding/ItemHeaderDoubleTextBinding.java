package com.zaltalin.common.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_header_double_text.xml. Its only caller (ui.ItemHeaderDoubleTextInflater,
 * which inflates the layout itself) reads no view of it, so it holds the root alone.
 */
public final class ItemHeaderDoubleTextBinding implements ViewBinding {
    private final View rootView;

    private ItemHeaderDoubleTextBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemHeaderDoubleTextBinding bind(View view) {
        return new ItemHeaderDoubleTextBinding(view);
    }
}
