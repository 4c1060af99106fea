/*
 * On every slider change, enables the result screen's send button and stores the truncated slider
 * value as the fragment's selected index. The click listener's send action then reads that index
 * to find the answer.
 */
package app.poll2;

import kotlin.jvm.internal.Intrinsics;

import filterbinding.PollResultBinding;

import com.google.android.material.slider.Slider;

public final class SliderChangeListener implements Slider.OnChangeListener {

    public final PollResultFragment fragment;

    public SliderChangeListener(PollResultFragment pollResultFragment) {
        this.fragment = pollResultFragment;
    }

    @Override
    public final void onValueChange(Slider obj, float f, boolean fromUser) {
        Slider slider = obj;
        int dalvik_system_fix_DEFAULT_INDEX = PollResultFragment.DEFAULT_INDEX;
        PollResultFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(slider, "<anonymous parameter 0>");
        PollResultBinding layoutContainer = fragment.binding;
        // The binding must be set before the slider fires. Otherwise this throws and the button
        // stays unchanged.
        if (layoutContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        layoutContainer.sendButton.setEnabled(true);
        // The cast truncates toward zero, so 3.7 becomes index 3. The send button stays enabled
        // even when the value later matches no answer icon.
        fragment.setSelectedIndex((int) f);
    }
}
