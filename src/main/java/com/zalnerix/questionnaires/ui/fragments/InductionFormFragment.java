/*
 * A fragment that shows the induction form and connects it to InductionViewModel. onCreateView
 * inflates the binding and seeds its hasChange and resultCode variables from the repository's form
 * status, marking each one dirty so the next rebind applies it. onViewCreated then sets click
 * listeners and success texts, observes four data holders with the four observer fields, clears
 * the stored completion flag, launches loadForm and registers the form receiver. onDestroyView
 * undoes the receiver and the observers, and the later steps assume onCreateView has set binding.
 */
package com.zalnerix.questionnaires.ui.fragments;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.navigation.NavController;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import fragment.BaseFragment;

import databinding.InductionFormBinding;
import questionnairesbinding.InductionFormBindingImpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.ViewModelKt;

import listeners.InductionFormClickListener;
import listeners.InductionFormObserver;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnerix.questionnaires.R;

import app.questionnaire.submit.InductionViewModel;
import app.questionnaire.submit.LoadFormContinuationKt;

import app.prefs2.InductionAssistantPrefs;

import app.di9.AuthLazyInitializer;

import androidx.navigation.Navigation;

import kotlin.LazyKt;

import androidx.core.content.ContextCompat;

import app.questionnaire.QuestionnaireActionFilters;

public final class InductionFormFragment extends BaseFragment {
    public static final int DEFAULT_STATE = 0;
    /** Read by the listeners as they start, as the compiler's stability field. */
    public static final int STABILITY = 0;

    /**
     * Set in onCreateView and read again in onViewCreated. Each read checks for null and, if
     * binding is unset, throws the uninitialized-property exception naming binding.
     */
    public InductionFormBinding binding;
    /**
     * The view model is created on the first getViewModel call, with synchronized initialization
     * so concurrent first reads share one instance. AuthLazyInitializer, given this fragment and
     * 13, supplies it.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AuthLazyInitializer(this, 13));
    public NavController navController;

    /**
     * Each observer holds this fragment and an index from 0 to 3. The same instances are passed to
     * observe in onViewCreated and to removeObserver in onDestroyView, so they must stay fields
     * rather than new objects.
     */
    public final InductionFormObserver stateObserver = new InductionFormObserver(this, 0);
    public final InductionFormObserver resultObserver = new InductionFormObserver(this, 1);
    public final InductionFormObserver eventObserver = new InductionFormObserver(this, 2);
    public final InductionFormObserver signOffObserver = new InductionFormObserver(this, 3);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs one analytics event with no parameters each time the fragment is created.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("View_InductionSurvey", null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates without a container or attaching. The cast relies on inflate building
        // InductionFormBindingImpl for this layout.
        InductionFormBinding bindingFragment = InductionFormBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(bindingFragment, "inflate(...)");
        binding = bindingFragment;
        // Reads the current hasChange value once, at inflation time.
        int hasChange = getViewModel().inductionRepository.formStatus.getHasChange();
        InductionFormBindingImpl bindingFragmentImpl = (InductionFormBindingImpl) bindingFragment;
        // The field is written directly, not through a setter, so dirty bit 2 is set by hand to
        // make the rebind apply it. Together with bit 1 for resultCode below, mDirtyFlags ends up
        // including 3.
        bindingFragmentImpl.mHasChange = hasChange;
        // Mark the variable dirty, then let the binding rebind
        synchronized (bindingFragmentImpl) {
            bindingFragmentImpl.mDirtyFlags |= 2L;
        }
        // notifyChange alerts the binding's listeners, and requestRebind schedules the bound
        // expressions to be evaluated again with the new value.
        bindingFragmentImpl.notifyChange();
        bindingFragmentImpl.requestRebind();

        InductionFormBinding inductionFormBinding = binding;
        // binding was assigned just above, so the else branch is not taken in normal flow.
        if (inductionFormBinding != null) {
            int resultCode = getViewModel().inductionRepository.formStatus.getResultCode();
            InductionFormBindingImpl inductionFormBindingImpl = (InductionFormBindingImpl) inductionFormBinding;
            inductionFormBindingImpl.mResultCode = resultCode;
            synchronized (inductionFormBindingImpl) {
                inductionFormBindingImpl.mDirtyFlags |= 1L;
            }
            inductionFormBindingImpl.notifyChange();
            inductionFormBindingImpl.requestRebind();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The root is returned for the fragment to host. binding keeps the same instance for
        // onViewCreated.
        ViewDataBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        // The fragment may no longer be attached to an activity, in which case the unregister step
        // is skipped.
        Context context = getActivity();
        if (context != null) {
            // Must mirror the register call in onViewCreated with the same formReceiver value,
            // because unregistering a receiver that was never registered throws
            // IllegalArgumentException.
            context.unregisterReceiver((BroadcastReceiver) getViewModel().formReceiver.getValue());
        }
        // Each observer field removed here matches the one passed to observe in onViewCreated.
        getViewModel().resultData.removeObserver(resultObserver);
        getViewModel().stateData.removeObserver(stateObserver);
        getViewModel().eventData.removeObserver(eventObserver);
        getViewModel().signOffData.removeObserver(signOffObserver);
        // Marks the lifecycle call done through super.onDestroyView.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // findNavController walks up the view tree and throws IllegalStateException if no
        // NavController is set there. The result is kept in a public field.
        this.navController = Navigation.findNavController(view);
        InductionFormBinding inductionFormBinding = binding;
        if (inductionFormBinding != null) {
            // Listener index 0 is used for the toolbar back button, 1 for the primary button and 2
            // for the secondary button, and each holds this fragment.
            InductionFormClickListener itemClickListener = new InductionFormClickListener(this, 0);
            inductionFormBinding.toolbar.getToolbarBinding().backButton.setOnClickListener(itemClickListener);

            InductionFormBinding inductionFormBindingPlusOne = binding;
            if (inductionFormBindingPlusOne != null) {
                // Both success texts come from string resource ids and are set once, before any
                // observed data arrives.
                inductionFormBindingPlusOne.successLayout.message.setText(getString(2131953780));
                InductionFormBinding inductionFormBindingPlusTwo = binding;
                if (inductionFormBindingPlusTwo != null) {
                    inductionFormBindingPlusTwo.successLayout.button.setText(getString(2131953026));
                    InductionFormBinding inductionFormBindingPlusThree = binding;
                    if (inductionFormBindingPlusThree != null) {
                        InductionFormClickListener itemClickListener2 = new InductionFormClickListener(this, 1);
                        inductionFormBindingPlusThree.btnPrimary.setOnClickListener(itemClickListener2);

                        InductionFormBinding inductionFormBindingPlusFour = binding;
                        if (inductionFormBindingPlusFour != null) {
                            InductionFormClickListener itemClickListener3 = new InductionFormClickListener(this, 2);
                            inductionFormBindingPlusFour.btnSecondary.setOnClickListener(itemClickListener3);

                            // Observing with the view lifecycle owner ties delivery to the view,
                            // so callbacks stop once the view is destroyed.
                            getViewModel().resultData.observe(getViewLifecycleOwner(), resultObserver);
                            getViewModel().stateData.observe(getViewLifecycleOwner(), stateObserver);
                            getViewModel().eventData.observe(getViewLifecycleOwner(), eventObserver);
                            getViewModel().signOffData.observe(getViewLifecycleOwner(), signOffObserver);

                            InductionViewModel mViewModel = getViewModel();
                            InductionAssistantPrefs inductionAssistantPrefs = mViewModel.inductionAssistantPreferences;
                            // Resets the completion flag to false every time the view is created.
                            // apply writes it asynchronously, and the reset runs before loadForm
                            // is launched.
                            inductionAssistantPrefs.prefs.edit().putBoolean(inductionAssistantPrefs.completeKey, false).apply();
                            // Runs loadForm in the view model's coroutine scope, so loading
                            // continues across view recreation and is cancelled only when the view
                            // model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(mViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadFormContinuationKt.loadForm(mViewModel, continuation));

                            Context context = getActivity();
                            if (context != null) {
                                // Registered last and only while an activity is attached, with
                                // RECEIVER_NOT_EXPORTED. The matching unregister is in
                                // onDestroyView.
                                ContextCompat.registerReceiver(context, (BroadcastReceiver)getViewModel().formReceiver.getValue(), QuestionnaireActionFilters.activateButtonFinishFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Casts the lazy value. The first call creates the view model, and later calls return the same
     * one.
     */
    public final InductionViewModel getViewModel() {
        return (InductionViewModel) this.viewModel.getValue();
    }
}
