/*
 * Supplies the fragment's view by inflating one fixed layout resource; the fragment machinery
 * attaches it to the container.
 */
package com.zalnerix.chat.ui.fragments;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class NavChatFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(2131558614, container, false);
    }
}
