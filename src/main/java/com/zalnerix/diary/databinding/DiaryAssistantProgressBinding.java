/*
 * Binds diary_assistant_progress, a leaf layout with no nested bindings: two TextViews and a
 * ProgressBar found by id under the root. ComponentYourAssistantBinding binds it as viewProgress,
 * passing the view under R.id.viewProgress as its root.
 */
package com.zalnerix.diary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zalnerix.diary.R;

/**
 * View binding of diary_assistant_progress.xml. The assistant's progress: the percentage done, the tasks done of the total, and its bar.
 */
public final class DiaryAssistantProgressBinding implements ViewBinding {
    private final View rootView;

    public final TextView textPercentage;
    public final TextView textReminders;
    /**
     * A ProgressBar or subclass is required under R.id.linearProgressDiet. Because of the
     * constructor's parameter type, bind fails with ClassCastException otherwise.
     */
    public final ProgressBar linearProgressDiet;

    private DiaryAssistantProgressBinding(View rootView, TextView textPercentage, TextView textReminders, ProgressBar linearProgressDiet) {
        this.rootView = rootView;
        this.textPercentage = textPercentage;
        this.textReminders = textReminders;
        this.linearProgressDiet = linearProgressDiet;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static DiaryAssistantProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DiaryAssistantProgressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diary_assistant_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Called with null, as when the parent layout lacks the include id, this throws
     * NullPointerException at the first findViewById.
     */
    public static DiaryAssistantProgressBinding bind(View rootView) {
        return new DiaryAssistantProgressBinding(rootView,
                rootView.findViewById(R.id.textPercentage),
                rootView.findViewById(R.id.textReminders),
                rootView.findViewById(R.id.linearProgressDiet));
    }
}
