/*
 * Binds component_header_asssistant_diary. Its one child, header, is exposed as a HeaderAssistant
 * view rather than as a nested binding, and it is looked up once when bind runs.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.commonfunctions.ui.HeaderAssistant;
import com.zalnerix.diary.R;

/**
 * View binding of component_header_asssistant_diary.xml. Header of the diary with the assistant,
 * wallet and profile actions.
 */
public final class ComponentHeaderAsssistantDiaryBinding implements ViewBinding {
    private final View rootView;

    /**
     * Typed as HeaderAssistant, so the view under R.id.header must be that class or a subclass.
     * Otherwise bind throws ClassCastException.
     */
    public final HeaderAssistant header;

    private ComponentHeaderAsssistantDiaryBinding(View rootView, HeaderAssistant header) {
        this.rootView = rootView;
        this.header = header;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ComponentHeaderAsssistantDiaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentHeaderAsssistantDiaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_header_asssistant_diary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * There is no null check here: an absent header id leaves the field null instead of failing
     * now.
     */
    public static ComponentHeaderAsssistantDiaryBinding bind(View rootView) {
        return new ComponentHeaderAsssistantDiaryBinding(rootView,
                rootView.findViewById(R.id.header));
    }
}
