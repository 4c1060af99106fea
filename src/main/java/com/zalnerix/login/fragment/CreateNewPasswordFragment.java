package com.zalnerix.login.fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import bindingcore.DataBinderRegistry;
import androidx.databinding.DataBindingUtil;

import fragment.BaseFragment;
import fragments.SerieEditorHost;

import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.DelayedDialog;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import com.google.android.material.textfield.TextInputEditText;
import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.ui.ToolbarComponent;

import app.di9.AuthLazyInitializer;

import bindings.CreateNewPasswordBinding;
import ui.binding4.FragmentCreateNewPasswordBinding;

import androidx.navigation.Navigation;

import app.signup.CreateNewPasswordClickListener;
import app.signup.CreateNewPasswordObserver;
import app.signup.PasswordTextWatcher;

import kotlin.LazyKt;

import viewmodels.AuthViewModel;

/**
 * Screen for entering and confirming a new password; it validates the two fields through watchers
 * and reacts to the view model's state and result streams.
 */
public final class CreateNewPasswordFragment extends BaseFragment {
	public static final int STABILITY;
	public CreateNewPasswordBinding binding;
	public DelayedDialog pagerAdapter;

	public final CreateNewPasswordObserver stateObserver;

	public final CreateNewPasswordObserver resultObserver;

	public NavController layoutBinding;

	/**
	 * The view model is resolved once, on first access, and shared by every use in this fragment;
	 * SYNCHRONIZED makes that first resolution safe from any thread.
	 */
	public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AuthLazyInitializer(this, 6));

	static {
		STABILITY = 0;
	}

	public CreateNewPasswordFragment() {
		// Built once per fragment instance, so the same observer objects can be removed in
		// onDestroyView and added again after the view is recreated.
		this.stateObserver = new CreateNewPasswordObserver(this, 0);
		this.resultObserver = new CreateNewPasswordObserver(this, 1);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		LayoutInflater layoutInflater = getLayoutInflater();
		int initMarker = CreateNewPasswordBinding.INIT_MARKER;
		DataBinderMapperImpl dataBinderMapperImpl = DataBinderRegistry.mapper;
		// Inflated without attaching to the container, because the fragment framework adds the
		// returned root itself.
		CreateNewPasswordBinding binding = (CreateNewPasswordBinding) DataBindingUtil.inflateInternal(layoutInflater, 2131558582, viewGroup, false, null);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		this.binding = binding;
		int id = ((AuthViewModel) this.viewModelLazy.getValue()).uiState.arguments.getId();
		FragmentCreateNewPasswordBinding dataBinding = (FragmentCreateNewPasswordBinding) binding;
		// Setting the field alone does not refresh the views: the dirty bit marks it changed and
		// requestRebind schedules the binding to run.
		dataBinding.centerId = id;
		synchronized (dataBinding) {
			// The dirty flags are read by the binding's rebind pass, so writes take the binding's
			// own lock; bit 1 marks centerId changed.
			dataBinding.dirtyFlags |= 1L;
		}
		dataBinding.notifyPropertyChanged();
		dataBinding.requestRebind();
		CreateNewPasswordBinding binding2 = this.binding;
		if (binding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		int position = ((AuthViewModel) this.viewModelLazy.getValue()).uiState.arguments.getPosition();
		FragmentCreateNewPasswordBinding dataBinding2 = (FragmentCreateNewPasswordBinding) binding2;
		dataBinding2.position = position;
		synchronized (dataBinding2) {
			// Bit 2 marks position changed, kept distinct from the centerId bit so each can be
			// rebound independently.
			dataBinding2.dirtyFlags |= 2L;
		}
		dataBinding2.notifyPropertyChanged();
		dataBinding2.requestRebind();
		DataBindingUtil binding3 = this.binding;
		if (binding3 != null) {
			View view = binding3.root;
			Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
			return view;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	@Override
	public final void onDestroyView() {
		((AuthViewModel) this.viewModelLazy.getValue()).stateLiveData.removeObserver(this.stateObserver);
		((AuthViewModel) this.viewModelLazy.getValue()).resultLiveData.removeObserver(this.resultObserver);
		// Marks that this override reached the base lifecycle point, in place of calling the
		// superclass.
		this.isCalled = true;
	}

	@Override
	public final void onViewCreated(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Requires the view to sit inside a navigation host, otherwise the lookup fails.
		this.layoutBinding = Navigation.findNavController(view);
		SerieEditorHost childFragmentManager = getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
		int starter = ((AuthViewModel) this.viewModelLazy.getValue()).uiState.arguments.getId();

		// Uses the child fragment manager so the pages belong to this fragment's lifecycle, keyed
		// by the same argument id given to the binding.
		this.pagerAdapter = new DelayedDialog(childFragmentManager, starter);
		CreateNewPasswordBinding binding = this.binding;

		if (binding != null) {
			((TextInputEditText) binding.content.passwordInput).setTransformationMethod(new PasswordTransformationMethod());
			CreateNewPasswordBinding binding2 = this.binding;

			if (binding2 != null) {
				((TextInputEditText) binding2.content.confirmPasswordInput).setTransformationMethod(new PasswordTransformationMethod());
				CreateNewPasswordBinding binding3 = this.binding;

				if (binding3 != null) {
					((ToolbarComponent) binding3.content.toolbar).getToolbarBinding().backButton.setOnClickListener(new CreateNewPasswordClickListener(this, 0));
					CreateNewPasswordBinding binding4 = this.binding;

					if (binding4 != null) {
						((HeaderDoubleText) binding4.content.header).getHeaderDoubleTextBinding().titleText.setText(getString(2131953811));
						CreateNewPasswordBinding binding5 = this.binding;

						if (binding5 != null) {
							((HeaderDoubleText) binding5.content.header).getHeaderDoubleTextBinding().subtitleText.setText(getString(2131952688));
							CreateNewPasswordBinding binding6 = this.binding;
							if (binding6 != null) {
								((TextInputEditText) binding6.content.passwordInput).addTextChangedListener(new PasswordTextWatcher(this, 0));
								CreateNewPasswordBinding binding7 = this.binding;
								if (binding7 != null) {
									((TextInputEditText) binding7.content.confirmPasswordInput).addTextChangedListener(new PasswordTextWatcher(this, 1));
									CreateNewPasswordBinding binding8 = this.binding;
									if (binding8 != null) {
										binding8.submitButton.setOnClickListener(new CreateNewPasswordClickListener(this, 1));
										((AuthViewModel) this.viewModelLazy.getValue()).stateLiveData.observe(getViewLifecycleOwner(), this.stateObserver);
										((AuthViewModel) this.viewModelLazy.getValue()).resultLiveData.observe(getViewLifecycleOwner(), this.resultObserver);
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
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	public final AuthViewModel getViewModel() {
		return (AuthViewModel) this.viewModelLazy.getValue();
	}

	/**
	 * Throws if called before onCreateView has created the binding.
	 */
	public final void setSubmitEnabled(boolean enabled) {
		CreateNewPasswordBinding binding = this.binding;
		if (binding != null) {
			binding.submitButton.setEnabled(enabled);
		}
		else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}
}
