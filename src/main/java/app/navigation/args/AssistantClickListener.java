/*
 * Routes clicks from the induction-assistant list screen to one of four behaviours, chosen by the
 * caseIndex given at construction, so one listener class can serve several buttons. Index 0
 * navigates onward only from one destination. Index 1 hands off to the fragment's back handling.
 * Index 2 builds and shows a two-button warning dialog. Any other value animates the progress
 * popup out and hides it. Each branch reads state from the fragment it was built with (its
 * NavController or view binding), so a click that arrives before the fragment has set these up
 * throws instead of acting.
 */
package app.navigation.args;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import app.dialog.ResultScreenFragment;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.inductionassistant.ui.fragments.InductionAssistantListFragment;

import databinding.InductionAssistantListBinding;

import ui.dispatch.ActionDispatcher;

public final class AssistantClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0, 1 and 2 have their own branches, and every other
     * value falls to the default, such as the 3 that AssistantListObserver passes for the popup's
     * close button.
     */
    public final int caseIndex;
    public final InductionAssistantListFragment fragment;

    public AssistantClickListener(InductionAssistantListFragment inductionAssistantListFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = inductionAssistantListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                int defaultValue = InductionAssistantListFragment.DEFAULT_VALUE;
                InductionAssistantListFragment host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // navController is a late-initialised property, so reading it before the fragment
                // assigns it throws an uninitialized-property exception rather than navigating.
                NavController navController = host.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // The current destination may be null, and then the click is ignored. Once
                // navigate has run, the current destination is the new screen, so a second quick
                // tap fails the check below and does not navigate twice.
                NavDestination currentDestination = navController.getCurrentDestination();
                // Navigate only while the list screen is the current destination
                if (currentDestination != null && 2131362661 == currentDestination.getId()) {
                    navController.navigate(2131363055, null);
                }
                return;
            }
            case 1: {
                int defaultValue = InductionAssistantListFragment.DEFAULT_VALUE;
                InductionAssistantListFragment host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Defers to the fragment's own back handling instead of popping the NavController
                // directly.
                host.handleBackPress();
                return;
            }
            case 2: {
                int defaultValue = InductionAssistantListFragment.DEFAULT_VALUE;
                InductionAssistantListFragment host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // Every optional field starts at its default, so only the fields set below shape the
                // dialog.
                ResultData resultData = new ResultData();
                resultData.setTitle(host.getString(2131953761));
                resultData.setSubtitle(host.getString(2131953341));
                resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                resultData.setLevel(LevelResultScreen.WARNING);
                resultData.setText1(host.getString(2131952595));
                resultData.setTextButton1(host.getString(2131951794));
                resultData.setTextButton2(host.getString(2131951738));
                // Only the first button is wired to an action, an ActionDispatcher built with
                // index 3 and the host fragment. The second button gets its text but no listener
                // here.
                resultData.setListener1(new ActionDispatcher(3, host));
                ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                resultScreenFragment.resultData = resultData;
                // The dialog reads its content from the resultData field, so the field must be
                // assigned before show. The dialog is attached to the parent fragment manager, not
                // to this fragment's child manager.
                resultScreenFragment.show(host.getParentFragmentManager(), "");
                return;
            }
            default: {
                int defaultValue = InductionAssistantListFragment.DEFAULT_VALUE;
                InductionAssistantListFragment host = this.fragment;
                Intrinsics.checkNotNullParameter(host, "this$0");
                InductionAssistantListBinding inductionAssistantListBinding = host.binding;
                if (inductionAssistantListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Undoes what AssistantListObserver's progress branch does. It starts an animation
                // on the popup root and then immediately sets the root GONE.
                View root = inductionAssistantListBinding.progressPopup.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                root.startAnimation(AnimationUtils.loadAnimation(root.getContext(), com.Zaltalin.TgApp.R.anim.n2130771980));
                root.setVisibility(View.GONE);
                return;
            }
        }
    }
}
