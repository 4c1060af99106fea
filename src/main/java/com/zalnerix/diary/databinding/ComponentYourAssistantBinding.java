/*
 * Binds component_your_assistant. header and viewProgress are nested bindings, and content and
 * loading are plain views. Callers reach the percentage text, the tasks text and the progress bar
 * through viewProgress.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of component_your_assistant.xml. Assistant card of the diary: header, progress
 * content and loading indicator.
 */
public final class ComponentYourAssistantBinding implements ViewBinding {
    private final View rootView;

    public final DiaryComponentHeaderBinding header;
    public final View content;
    public final View loading;
    /**
     * Built from the view under R.id.viewProgress. Its lookups stay inside that view, so
     * textPercentage, textReminders and linearProgressDiet never resolve to views elsewhere in
     * this card.
     */
    public final DiaryAssistantProgressBinding viewProgress;

    private ComponentYourAssistantBinding(View rootView, DiaryComponentHeaderBinding header, View content, View loading, DiaryAssistantProgressBinding viewProgress) {
        this.rootView = rootView;
        this.header = header;
        this.content = content;
        this.loading = loading;
        this.viewProgress = viewProgress;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ComponentYourAssistantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentYourAssistantBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.component_your_assistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * An absent header or viewProgress id gives a NullPointerException inside the nested bind.
     * content and loading are plain lookups that may be null.
     */
    public static ComponentYourAssistantBinding bind(View rootView) {
        return new ComponentYourAssistantBinding(rootView,
                DiaryComponentHeaderBinding.bind(rootView.findViewById(R.id.header)),
                rootView.findViewById(R.id.content),
                rootView.findViewById(R.id.loading),
                DiaryAssistantProgressBinding.bind(rootView.findViewById(R.id.viewProgress)));
    }
}
