/*
 * Reacts to LiveData emissions for the induction form screen. One class is shared by four streams,
 * and the int selector says which stream it watches and so how to cast the value. Selector 0
 * mirrors a Boolean onto the action button. Selector 1 lays out a delivered form in the pager with
 * tabs and a page transformer, or leaves the screen when the form is null. Selector 2 starts
 * loading the result or leaves, and any other value hands a task list to the next screen or
 * leaves. Most exits navigate from one fixed destination when it is current and then finish the
 * host activity.
 */
package listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.questionnaire.submit.InductionViewModel;
import app.questionnaire.submit.ResultContinuationKt;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import callbacks.PermissionCallback;
import callbacks.TabConfigStrategy;

import com.google.android.material.tabs.TabLayoutMediator;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList;
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment;

import databinding.InductionFormBinding;
import app.ui.questionnaire.FormPagerAdapter;

/**
 * Each branch casts the emitted value to the type its selector expects, so pairing an observer
 * with the wrong stream raises ClassCastException.
 */
public final class InductionFormObserver implements Observer {
    /**
     * 0 expects a Boolean, 1 a form, 2 a Boolean, and any other value an OnBoardingTaskList.
     */
    public final int type;
    /**
     * The fragment's binding and navController must be set before any emission reaches a branch
     * that uses them, or the uninitialized-property exception below is thrown.
     */
    public final InductionFormFragment fragment;

    public InductionFormObserver(InductionFormFragment inductionFormFragment, int i) {
        this.type = i;
        this.fragment = inductionFormFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        InductionFormFragment inductionFormFragment = this.fragment;
        switch (i) {
            case 0:
                // Unboxing means a null emission on this stream throws NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = InductionFormFragment.STABILITY;
                Intrinsics.checkNotNullParameter(inductionFormFragment, "this$0");
                InductionFormBinding inductionFormBinding = inductionFormFragment.binding;
                if (inductionFormBinding != null) {
                    inductionFormBinding.actionButton.setEnabled(booleanValue);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                FormMapper.CompleteForm completeForm = (FormMapper.CompleteForm) obj;
                int i3 = InductionFormFragment.STABILITY;
                Intrinsics.checkNotNullParameter(inductionFormFragment, "this$0");
                InductionFormBinding inductionFormBinding2 = inductionFormFragment.binding;
                if (inductionFormBinding2 != null) {
                    // Loading is hidden before the form is checked, so it goes away on both the
                    // display path and the exit path.
                    inductionFormBinding2.loadingLayout.setVisibility(View.GONE);
                    if (completeForm != null) {
                        InductionFormBinding inductionFormBinding3 = inductionFormFragment.binding;
                        if (inductionFormBinding3 != null) {
                            inductionFormBinding3.contentLayout.setVisibility(View.VISIBLE);
                            InductionFormBinding inductionFormBinding4 = inductionFormFragment.binding;
                            if (inductionFormBinding4 != null) {
                                // Pages scroll left to right.
                                inductionFormBinding4.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                                InductionFormBinding inductionFormBinding5 = inductionFormFragment.binding;
                                if (inductionFormBinding5 != null) {
                                    // Display mode is fixed at 0 and the color comes from the
                                    // binding's primaryColor, while the questionnaire screen takes
                                    // both from its view model.
                                    FormPagerAdapter formPagerAdapter = new FormPagerAdapter(completeForm, 0, inductionFormBinding5.primaryColor);
                                    InductionFormBinding inductionFormBinding6 = inductionFormFragment.binding;
                                    if (inductionFormBinding6 != null) {
                                        inductionFormBinding6.viewPager.setAdapter(formPagerAdapter);
                                        // A form with no pages gets its adapter but no tab
                                        // mediator, so the tab strip stays unlinked.
                                        if (!completeForm.getPages().isEmpty()) {
                                            InductionFormBinding inductionFormBinding7 = inductionFormFragment.binding;
                                            if (inductionFormBinding7 != null) {
                                                // attach() links tabs to pages, with
                                                // TabConfigStrategy(0) setting up each tab.
                                                new TabLayoutMediator(inductionFormBinding7.tabLayout, inductionFormBinding7.viewPager, new TabConfigStrategy(0)).attach();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                        InductionFormBinding inductionFormBinding8 = inductionFormFragment.binding;
                                        if (inductionFormBinding8 != null) {
                                            // PermissionCallback with selector 5 is installed as
                                            // the page transformer and is applied to pages as they
                                            // scroll.
                                            inductionFormBinding8.viewPager.setPageTransformer(new PermissionCallback(5, inductionFormFragment));
                                            InductionFormBinding inductionFormBinding9 = inductionFormFragment.binding;
                                            if (inductionFormBinding9 != null) {
                                                // Jumps to the first page without a scroll
                                                // animation.
                                                inductionFormBinding9.viewPager.setCurrentItem(0, false);
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // A null form leaves nothing to show, so the screen exits.
                        NavController navController = inductionFormFragment.navController;
                        if (navController != null) {
                            NavDestination destination = navController.getCurrentDestination();
                            // navigate runs only when the current destination has this fixed id;
                            // from any other destination it is skipped and only the finish below
                            // happens.
                            if (destination != null && 2131362658 == destination.getId()) {
                                navController.navigate(2131362626, null);
                            }
                            // The activity is finished whether or not navigation ran; a detached
                            // fragment has no activity and skips this.
                            Activity activity = inductionFormFragment.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            case 2:
                // Like selector 0, a null Boolean here throws when unboxed.
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i4 = InductionFormFragment.STABILITY;
                Intrinsics.checkNotNullParameter(inductionFormFragment, "this$0");
                // True logs the analytics event and starts loadResult in the view model's scope;
                // false takes the same exit as a null form.
                if (booleanValue2) {
                    FirebaseAnalytics.getInstance(inductionFormFragment.requireContext()).logEvent("Evnt_Btn_InductionSurvey_CrearAsistente", null);
                    InductionViewModel viewModel = inductionFormFragment.getViewModel();
                    viewModel.getClass();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ResultContinuationKt.loadResult(viewModel, continuation));
                    return;
                }
                NavController navController2 = inductionFormFragment.navController;
                if (navController2 != null) {
                    NavDestination destination2 = navController2.getCurrentDestination();
                    if (destination2 != null && 2131362658 == destination2.getId()) {
                        navController2.navigate(2131362626, null);
                    }
                    Activity activity2 = inductionFormFragment.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            default:
                // The task list may be null, which skips straight to the fallback exit below.
                OnBoardingTaskList list = (OnBoardingTaskList) obj;
                int i5 = InductionFormFragment.STABILITY;
                Intrinsics.checkNotNullParameter(inductionFormFragment, "this$0");
                if (list != null) {
                    boolean empty = list.isEmpty();
                    // cleared when there is no activity to finish, so the fallback below runs
                    Unit unit = Unit.INSTANCE;
                    // An empty list has nothing to hand on, so it takes the fixed-destination
                    // exit.
                    if (empty) {
                        NavController navController3 = inductionFormFragment.navController;
                        if (navController3 != null) {
                            NavDestination destination3 = navController3.getCurrentDestination();
                            if (destination3 != null && 2131362658 == destination3.getId()) {
                                navController3.navigate(2131362626, null);
                            }
                            Activity activity3 = inductionFormFragment.getActivity();
                            if (activity3 != null) {
                                activity3.finish();
                            } else {
                                unit = null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    } else {
                        NavController navController4 = inductionFormFragment.navController;
                        if (navController4 != null) {
                            // The list is wrapped in InductionAssistantConfigData with true and
                            // null as its other arguments, then in an AdsViewModel that is passed
                            // to navigate.
                            AdsViewModel adsViewModel = new AdsViewModel(new InductionAssistantConfigData(true, null, list));
                            NavDestination destination4 = navController4.getCurrentDestination();
                            // NavController throws IllegalArgumentException when the current
                            // destination cannot resolve the requested action, so the action id is
                            // looked up on the current destination first.
                            if (destination4 != null && destination4.getAction(2131361879) != null) {
                                navController4.navigate(adsViewModel);
                            }
                            Activity activity4 = inductionFormFragment.getActivity();
                            if (activity4 != null) {
                                activity4.finish();
                            } else {
                                unit = null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                    }
                    // A non-null unit means the activity was finished and the work is done.
                    // Example: a non-empty list with no activity attached may navigate, skips the
                    // finish, leaves unit null, and runs the fallback.
                    if (unit != null) {
                        return;
                    }
                }
                // Fallback for a null list or a missing activity: it repeats the fixed-destination
                // check and the finish attempt, which again leaves the activity alone if none is
                // attached.
                NavController navController5 = inductionFormFragment.navController;
                if (navController5 != null) {
                    NavDestination destination5 = navController5.getCurrentDestination();
                    if (destination5 != null && 2131362658 == destination5.getId()) {
                        navController5.navigate(2131362626, null);
                    }
                    Activity activity5 = inductionFormFragment.getActivity();
                    if (activity5 != null) {
                        activity5.finish();
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
        }
    }
}
