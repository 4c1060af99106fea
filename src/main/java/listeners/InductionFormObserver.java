package listeners;

import kotlinsupport.KotlinUtils;

import app.questionnaire.submit.InductionViewModel;
import app.questionnaire.submit.ResultContinuation;

import navigation.ScreenDestination;
import navigation.ScreenNavigator;

import callbacks.PermissionCallback;
import callbacks.TabConfigStrategy;

import tabs.LayoutEntry;

import android.app.Activity;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import kotlincore.UnitResult;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.common.entities.api.onboarding.OnBoardingTaskList;
import com.zalnerix.common.entities.uimodel.inductionAssistant.InductionAssistantConfigData;
import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;
import com.zalnerix.questionnaires.ui.fragments.InductionFormFragment;

import databinding.InductionFormBinding;
import adapters.FormPagerAdapter;

/**
 * One observer class serves several LiveData streams of the induction form; the type decides how
 * the value is cast, so each instance must observe a stream of the matching value type.
 */
public final class InductionFormObserver implements Observer {
    public final int type;
    public final InductionFormFragment fragment;

    public InductionFormObserver(InductionFormFragment inductionFormFragment, int i) {
        this.type = i;
        this.fragment = inductionFormFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.type;
        InductionFormFragment inductionFormFragment = this.fragment;
        // Types 0 and 2 expect a non-null Boolean, type 1 a form that may be null, and any other
        // type a task list that may be null.
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = InductionFormFragment.STABILITY;
                KotlinUtils.checkNotNullParameter(inductionFormFragment, "this$0");
                InductionFormBinding inductionFormBinding = inductionFormFragment.binding;
                if (inductionFormBinding != null) {
                    // The action button follows the latest validity value, enabled on true and
                    // disabled on false.
                    inductionFormBinding.actionButton.setEnabled(booleanValue);
                    return;
                }
                KotlinUtils.throwUninitialized("binding");
                throw null;
            case 1:
                FormMapper.CompleteForm completeForm = (FormMapper.CompleteForm) obj;
                int i3 = InductionFormFragment.STABILITY;
                KotlinUtils.checkNotNullParameter(inductionFormFragment, "this$0");
                InductionFormBinding inductionFormBinding2 = inductionFormFragment.binding;
                if (inductionFormBinding2 != null) {
                    // The loading view is hidden before the branch, so it is removed whether or
                    // not a form arrived.
                    inductionFormBinding2.loadingLayout.setVisibility(8);
                    if (completeForm != null) {
                        InductionFormBinding inductionFormBinding3 = inductionFormFragment.binding;
                        if (inductionFormBinding3 != null) {
                            inductionFormBinding3.contentLayout.setVisibility(0);
                            InductionFormBinding inductionFormBinding4 = inductionFormFragment.binding;
                            if (inductionFormBinding4 != null) {
                                // Zero sets the pager to horizontal paging.
                                inductionFormBinding4.viewPager.setOrientation(0);
                                InductionFormBinding inductionFormBinding5 = inductionFormFragment.binding;
                                if (inductionFormBinding5 != null) {
                                    FormPagerAdapter formPagerAdapter = new FormPagerAdapter(completeForm, 0, inductionFormBinding5.primaryColor);
                                    InductionFormBinding inductionFormBinding6 = inductionFormFragment.binding;
                                    if (inductionFormBinding6 != null) {
                                        inductionFormBinding6.viewPager.setAdapter(formPagerAdapter);
                                        // Tabs are attached only when the form has pages; with
                                        // zero pages the pager gets an adapter but no tab strip.
                                        if (!completeForm.getPages().isEmpty()) {
                                            InductionFormBinding inductionFormBinding7 = inductionFormFragment.binding;
                                            if (inductionFormBinding7 != null) {
                                                new LayoutEntry(inductionFormBinding7.tabLayout, inductionFormBinding7.viewPager, new TabConfigStrategy(0)).attach();
                                            } else {
                                                KotlinUtils.throwUninitialized("binding");
                                                throw null;
                                            }
                                        }
                                        InductionFormBinding inductionFormBinding8 = inductionFormFragment.binding;
                                        if (inductionFormBinding8 != null) {
                                            inductionFormBinding8.viewPager.setPageTransformer(new PermissionCallback(5, inductionFormFragment));
                                            InductionFormBinding inductionFormBinding9 = inductionFormFragment.binding;
                                            if (inductionFormBinding9 != null) {
                                                // The pager jumps to the first page without smooth
                                                // scrolling, so a reloaded form always starts at
                                                // page 0.
                                                inductionFormBinding9.viewPager.b(0, false);
                                                return;
                                            } else {
                                                KotlinUtils.throwUninitialized("binding");
                                                throw null;
                                            }
                                        } else {
                                            KotlinUtils.throwUninitialized("binding");
                                            throw null;
                                        }
                                    } else {
                                        KotlinUtils.throwUninitialized("binding");
                                        throw null;
                                    }
                                } else {
                                    KotlinUtils.throwUninitialized("binding");
                                    throw null;
                                }
                            } else {
                                KotlinUtils.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            KotlinUtils.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        // A null form leaves nothing to show, so the screen navigates away when
                        // the current destination matches and then closes the activity.
                        ScreenNavigator navController = inductionFormFragment.navController;
                        if (navController != null) {
                            ScreenDestination destination = navController.getCurrentDestination();
                            // The navigation step runs only from that one destination; the
                            // activity is finished either way.
                            if (destination != null && 2131362658 == destination.id) {
                                navController.navigateTo(2131362626, null);
                            }
                            Activity activity = inductionFormFragment.getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        } else {
                            KotlinUtils.throwUninitialized("navController");
                            throw null;
                        }
                    }
                } else {
                    KotlinUtils.throwUninitialized("binding");
                    throw null;
                }
                break;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                int i4 = InductionFormFragment.STABILITY;
                KotlinUtils.checkNotNullParameter(inductionFormFragment, "this$0");
                // On true the event is logged and the result request starts; on false the flow
                // exits the same way as when no form is loaded.
                if (booleanValue2) {
                    FirebaseAnalytics.getInstance(inductionFormFragment.requireContext()).a.c(null, "Evnt_Btn_InductionSurvey_CrearAsistente", null, false);
                    InductionViewModel viewModel = inductionFormFragment.getViewModel();
                    viewModel.getClass();
                    KotlinUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ResultContinuation(viewModel, null), 3);
                    return;
                }
                ScreenNavigator navController2 = inductionFormFragment.navController;
                if (navController2 != null) {
                    ScreenDestination destination2 = navController2.getCurrentDestination();
                    if (destination2 != null && 2131362658 == destination2.id) {
                        navController2.navigateTo(2131362626, null);
                    }
                    Activity activity2 = inductionFormFragment.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                        return;
                    }
                    return;
                }
                KotlinUtils.throwUninitialized("navController");
                throw null;
            default:
                OnBoardingTaskList list = (OnBoardingTaskList) obj;
                int i5 = InductionFormFragment.STABILITY;
                KotlinUtils.checkNotNullParameter(inductionFormFragment, "this$0");
                // A null list skips both branches and reaches the shared exit below.
                if (list != null) {
                    // An empty task list leaves and closes the screen, while a non-empty one opens
                    // the assistant with that list first.
                    boolean empty = list.isEmpty();
                    // cleared when there is no activity to finish, so the fallback below runs
                    UnitResult unit = UnitResult.INSTANCE;
                    if (empty) {
                        ScreenNavigator navController3 = inductionFormFragment.navController;
                        if (navController3 != null) {
                            ScreenDestination destination3 = navController3.getCurrentDestination();
                            if (destination3 != null && 2131362658 == destination3.id) {
                                navController3.navigateTo(2131362626, null);
                            }
                            Activity activity3 = inductionFormFragment.getActivity();
                            if (activity3 != null) {
                                activity3.finish();
                            } else {
                                unit = null;
                            }
                        } else {
                            KotlinUtils.throwUninitialized("navController");
                            throw null;
                        }
                    } else {
                        ScreenNavigator navController4 = inductionFormFragment.navController;
                        if (navController4 != null) {
                            AdsViewModel adsViewModel = new AdsViewModel(new InductionAssistantConfigData(true, null, list, 2, null));
                            ScreenDestination destination4 = navController4.getCurrentDestination();
                            // Navigation happens only if the current destination declares that
                            // action, so calling this from another destination does not throw.
                            if (destination4 != null && destination4.findAction(2131361879) != null) {
                                navController4.navigateWith(adsViewModel);
                            }
                            Activity activity4 = inductionFormFragment.getActivity();
                            if (activity4 != null) {
                                activity4.finish();
                            } else {
                                unit = null;
                            }
                        } else {
                            KotlinUtils.throwUninitialized("navController");
                            throw null;
                        }
                    }
                    // Returning here skips the shared exit; it runs only when the list was null or
                    // no activity could be finished.
                    if (unit != null) {
                        return;
                    }
                }
                ScreenNavigator navController5 = inductionFormFragment.navController;
                if (navController5 != null) {
                    ScreenDestination destination5 = navController5.getCurrentDestination();
                    if (destination5 != null && 2131362658 == destination5.id) {
                        navController5.navigateTo(2131362626, null);
                    }
                    Activity activity5 = inductionFormFragment.getActivity();
                    if (activity5 != null) {
                        activity5.finish();
                    }
                    return;
                }
                KotlinUtils.throwUninitialized("navController");
                throw null;
        }
    }
}
