/*
 * Drives a set-new-password screen. onCreateView inflates the binding and paints the button
 * colours from the view model's settings, and onViewCreated masks both password fields, fills the
 * header, attaches text watchers and click listeners, and starts observing two view-model streams.
 * The view model comes from one synchronized lazy shared by every lifecycle method. The binding
 * field is set in onCreateView and must exist before onViewCreated or setSubmitEnabled run, or
 * they throw UninitializedPropertyAccessException. The two observers are fixed per instance, so
 * onDestroyView detaches the same objects that were attached.
 */
package com.zalnerix.login.fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;


import fragment.BaseFragment;
import androidx.fragment.app.FragmentManager;

import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import app.ui.DelayedDialog;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;


import app.di9.AuthLazyInitializer;

import ui.binding4.NewPasswordBinding;

import androidx.navigation.Navigation;

import app.signup.CreateNewPasswordClickListener;
import app.signup.CreateNewPasswordObserver;
import app.signup.PasswordTextWatcher;

import kotlin.LazyKt;

import auth.ChangePasswordViewModel;

public final class CreateNewPasswordFragment extends BaseFragment {
	/**
	 * Three constants, each zero; STABILITY gets its value in the static block.
	 */
	public static final int STABILITY;
	public static final int DEFAULT_FLAGS = 0;
	public static final int DEFAULT_VALUE = 0;
	public NewPasswordBinding binding;
	/**
	 * Rebuilt on each onViewCreated from the child fragment manager and the primary colour.
	 */
	public DelayedDialog pagerAdapter;

	/**
	 * Variant 0 is attached to loginResult and variant 1 (resultObserver) to destination.
	 */
	public final CreateNewPasswordObserver stateObserver;

	public final CreateNewPasswordObserver resultObserver;

	/**
	 * Navigation controller found from the fragment's view in onViewCreated.
	 */
	public NavController layoutBinding;

	/**
	 * Created on the first getValue call; SYNCHRONIZED mode makes concurrent first reads share one
	 * instance.
	 */
	public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AuthLazyInitializer(this, 6));

	static {
		STABILITY = 0;
	}

	public CreateNewPasswordFragment() {
		this.stateObserver = new CreateNewPasswordObserver(this, 0);
		this.resultObserver = new CreateNewPasswordObserver(this, 1);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		LayoutInflater layoutInflater = getLayoutInflater();
		// The passed inflater is only null-checked, and the fragment's own getLayoutInflater is
		// used; false keeps the view unattached to viewGroup.
		NewPasswordBinding binding = NewPasswordBinding.inflate(layoutInflater, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		this.binding = binding;
		int id = ((ChangePasswordViewModel) this.viewModelLazy.getValue()).settingsRepository.customAppRepository.primaryColorInt();
		// The center's primary colour tints the submit button.
		binding.setPrimaryColor(id);
		// Each later step re-reads the field and throws UninitializedPropertyAccessException if it
		// is null.
		NewPasswordBinding binding2 = this.binding;
		if (binding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// The button text colour comes from the same settings repository as the primary colour.
		int position = ((ChangePasswordViewModel) this.viewModelLazy.getValue()).settingsRepository.customAppRepository.buttonTextColorInt();
		binding2.setPrimaryTextColor(position);
		NewPasswordBinding binding3 = this.binding;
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
		((ChangePasswordViewModel) this.viewModelLazy.getValue()).loginResult.removeObserver(this.stateObserver);
		((ChangePasswordViewModel) this.viewModelLazy.getValue()).destination.removeObserver(this.resultObserver);
		// Reaches the base lifecycle point through the superclass.
		super.onDestroyView();
	}

	@Override
	public final void onViewCreated(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		this.layoutBinding = Navigation.findNavController(view);
		FragmentManager childFragmentManager = getChildFragmentManager();
		Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
		int starter = ((ChangePasswordViewModel) this.viewModelLazy.getValue()).settingsRepository.customAppRepository.primaryColorInt();

		this.pagerAdapter = new DelayedDialog(childFragmentManager, starter);
		NewPasswordBinding binding = this.binding;

		if (binding != null) {
			// Each input gets its own PasswordTransformationMethod, so typed characters are
			// masked.
			binding.form.passwordInput.setTransformationMethod(new PasswordTransformationMethod());
			NewPasswordBinding binding2 = this.binding;

			if (binding2 != null) {
				binding2.form.confirmInput.setTransformationMethod(new PasswordTransformationMethod());
				NewPasswordBinding binding3 = this.binding;

				if (binding3 != null) {
					binding3.form.toolbar.getToolbarBinding().backButton.setOnClickListener(new CreateNewPasswordClickListener(this, 0));
					NewPasswordBinding binding4 = this.binding;

					if (binding4 != null) {
						binding4.form.header.getHeaderDoubleTextBinding().title.setText(getString(2131953811));
						NewPasswordBinding binding5 = this.binding;

						if (binding5 != null) {
							binding5.form.header.getHeaderDoubleTextBinding().subtitle.setText(getString(2131952688));
							NewPasswordBinding binding6 = this.binding;
							if (binding6 != null) {
								// Watcher 0 follows the password field and watcher 1 follows the
								// confirmation field.
								binding6.form.passwordInput.addTextChangedListener(new PasswordTextWatcher(this, 0));
								NewPasswordBinding binding7 = this.binding;
								if (binding7 != null) {
									binding7.form.confirmInput.addTextChangedListener(new PasswordTextWatcher(this, 1));
									NewPasswordBinding binding8 = this.binding;
									if (binding8 != null) {
										// Click variant 1 goes on the submit button. Both
										// observers are then registered against the view lifecycle
										// owner rather than the fragment, and onDestroyView also
										// removes them explicitly.
										binding8.submitButton.setOnClickListener(new CreateNewPasswordClickListener(this, 1));
										((ChangePasswordViewModel) this.viewModelLazy.getValue()).loginResult.observe(getViewLifecycleOwner(), this.stateObserver);
										((ChangePasswordViewModel) this.viewModelLazy.getValue()).destination.observe(getViewLifecycleOwner(), this.resultObserver);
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

	/**
	 * The first call here or from any lifecycle method creates the view model.
	 */
	public final ChangePasswordViewModel getViewModel() {
		return (ChangePasswordViewModel) this.viewModelLazy.getValue();
	}

	/**
	 * Before onCreateView has set binding, this throws UninitializedPropertyAccessException
	 * instead of doing nothing.
	 */
	public final void setSubmitEnabled(boolean enabled) {
		NewPasswordBinding binding = this.binding;
		if (binding != null) {
			binding.submitButton.setEnabled(enabled);
		}
		else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}
}
