package com.zalnerix.chat.ui.fragments;

import T1.B_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment whose only override inflates a fixed layout resource; all other behaviour comes from
 * the base class.
 */
public final class NavChatFragment extends B_2 {
    @Override
    public final View b0(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false so the returned view is not added to container here; the caller
        // attaches it.
        return inflater.inflate(2131558614, container, false);
    }
}
