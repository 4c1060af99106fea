/*
 * Reacts to two observed streams for the induction-assistant list, with caseIndex choosing which:
 * 0 handles the loaded task list, and any other value handles an integer progress percentage. The
 * task-list branch fills the fragment's adapter, or shows a short error toast when the list is
 * null. On both outcomes it then hides the loading view and fades the content in. The progress
 * branch fills and shows the progress popup only for values from 1 to 99, and wires its close
 * button to AssistantClickListener's default branch, which hides it again. Both branches need the
 * fragment's binding to be set first.
 */
package app.navigation.args;

import kotlin.jvm.internal.Intrinsics;

import handlers.ClickHandler;

import app.ui.animation.AnimationHelper;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import com.zalnerix.common.entities.api.onboarding.OnBoardingTask;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList;
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment;

import databinding.InductionAssistantListBinding;

public final class AssistantListObserver implements Observer {
    /**
     * 0 selects the task-list branch. Every other value is treated as the progress branch and
     * expects an Integer.
     */
    public final int caseIndex;
    public final InductionAssistantListFragment fragment;

    public AssistantListObserver(InductionAssistantListFragment inductionAssistantListFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = inductionAssistantListFragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.caseIndex) {
            case 0: {
                // unit records whether a list arrived. It stays null only when taskList is null,
                // and that alone triggers the error toast below.
                Unit unit;
                OnBoardingTaskList taskList = (OnBoardingTaskList) value;
                int defaultValue = InductionAssistantListFragment.DEFAULT_VALUE;
                InductionAssistantListFragment host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                if (taskList != null) {
                    // The task list is handed to the fragment's adapter setup as an OnBoardingTask
                    // array.
                    host.setupTaskAdapter(taskList.toArray(new OnBoardingTask[0]));
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                if (unit == null) {
                    Toast.makeText(host.getContext(), 2131952882, Toast.LENGTH_SHORT).show();
                }
                // Reached on both outcomes, so the spinner is hidden and the content faded in even
                // when the toast has reported a failure.
                InductionAssistantListBinding inductionAssistantListBinding = host.binding;
                if (inductionAssistantListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inductionAssistantListBinding.loadingView.setVisibility(View.GONE);
                InductionAssistantListBinding inductionAssistantListBinding2 = host.binding;
                if (inductionAssistantListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AnimationHelper.fadeIn(inductionAssistantListBinding2.layoutContent);
                return;
            }
            default: {
                // Unboxing throws if the stream emits null, and the cast throws if it emits
                // anything other than an Integer.
                int intValue = (Integer) value;
                int defaultValue = InductionAssistantListFragment.DEFAULT_VALUE;
                InductionAssistantListFragment host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The progress popup is only shown while the induction is partly done
                if (1 <= intValue && intValue < 100) {
                    InductionAssistantListBinding inductionAssistantListBinding3 = host.binding;
                    if (inductionAssistantListBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The close button gets AssistantClickListener with index 3, which falls to
                    // its default branch and animates the popup out.
                    inductionAssistantListBinding3.progressPopup.btnClose.setOnClickListener(new AssistantClickListener(host, 3));
                    InductionAssistantListBinding inductionAssistantListBinding4 = host.binding;
                    if (inductionAssistantListBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The popup root gets its own click listener, a ClickHandler built with 1,
                    // separate from the close button's listener.
                    inductionAssistantListBinding4.progressPopup.root.setOnClickListener(new ClickHandler(1));
                    // For 42 the label reads "42%" and the bar is set to 42. Values of 0, or 100
                    // and above, skip all of this and leave the popup as it was, neither shown nor
                    // hidden.
                    String progressText = intValue + "%";
                    InductionAssistantListBinding inductionAssistantListBinding5 = host.binding;
                    if (inductionAssistantListBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    inductionAssistantListBinding5.progressPopup.tvProgress.setText(progressText);
                    InductionAssistantListBinding inductionAssistantListBinding6 = host.binding;
                    if (inductionAssistantListBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    inductionAssistantListBinding6.progressPopup.progressBar.setProgress(intValue);
                    InductionAssistantListBinding inductionAssistantListBinding7 = host.binding;
                    if (inductionAssistantListBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = inductionAssistantListBinding7.progressPopup.root;
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    // Listeners, text and progress are all set before the popup is made visible,
                    // so it never appears with stale values. Every emission in range recreates the
                    // listeners and replays the animation.
                    root.startAnimation(AnimationUtils.loadAnimation(root.getContext(), com.Zaltalin.TgApp.R.anim.n2130771981));
                    root.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            }
        }
    }
}
