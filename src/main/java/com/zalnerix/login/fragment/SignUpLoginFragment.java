/*
 * Hosts the combined sign-in and sign-up screen. onCreateView inflates a data binding and pushes
 * the customised primary colour into it. onViewCreated picks a logo from boolean string resources,
 * selects the stored tab, listens for tab changes, swaps the matching child fragment into a
 * container and registers a broadcast receiver. The receiver is unregistered in onDestroyView, and
 * both steps are skipped when no context is attached.
 */
package com.zalnerix.login.fragment;

import kotlin.jvm.internal.Intrinsics;

import tabs.TabSelectionListener;

import androidx.databinding.DataBindingUtil;

import fragment.BaseFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.IntentFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.google.android.material.tabs.TabLayout;

import receivers.NavigationReceiver;

import app.di9.AuthLazyInitializer;

import ui.binding4.FragmentSingUpLoginBinding;
import bindings.SignUpLoginBinding;

import androidx.navigation.Navigation;

import app.signup.LoginFragment;
import app.signup.ComposeScreenFragment;
import app.signup.SignUpFormFragment;

import app.customization.CustomAppConfig;
import androidx.core.content.ContextCompat;


public final class SignUpLoginFragment extends BaseFragment {
	/**
	 * Holds the app customisation config, built on first use in SYNCHRONIZED mode.
	 */
	public final Lazy colorsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AuthLazyInitializer(this, 7));

	/**
	 * One receiver instance is kept for the fragment's life, so the object unregistered is the one
	 * registered.
	 */
	public final NavigationReceiver navigationReceiver = new NavigationReceiver(15, this);

	/**
	 * Tab to show: 0 means the sign-in tab and any other value means the sign-up form. It starts
	 * at 0.
	 */
	public int tabPosition;
	public SignUpLoginBinding binding;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		LayoutInflater layoutInflater = getLayoutInflater();
		int initMarker = SignUpLoginBinding.INIT_MARKER;
		// The layout is inflated unattached and wrapped directly in the generated binding class.
		SignUpLoginBinding binding = new FragmentSingUpLoginBinding(layoutInflater.inflate(2131558641, viewGroup, false));
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		this.binding = binding;
		int primaryColor = ((CustomAppConfig) this.colorsLazy.getValue()).primaryColorInt();
		FragmentSingUpLoginBinding dataBinding = (FragmentSingUpLoginBinding) binding;
		dataBinding.primaryColor = primaryColor;
		// Setting bit 1 of dirtyFlags under the binding's lock marks the colour as changed. The
		// notify and rebind calls then schedule the binding to run again, so the colour reaches
		// the views.
		synchronized (dataBinding) {
			dataBinding.dirtyFlags |= 1L;
		}
		dataBinding.notifyPropertyChanged();
		dataBinding.requestRebind();
		SignUpLoginBinding binding3 = this.binding;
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
		Context context = getContext();
		if (context != null) {
			context.unregisterReceiver(this.navigationReceiver);
		}
		super.onDestroyView();
	}

	@Override
	public final void onViewCreated(View view) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Throws IllegalStateException if the view is not inside a navigation host.
		Navigation.findNavController(view);
		// parseBoolean is true only for the text "true" in any letter case. The first flag takes
		// precedence, so with both flags set the first logo is shown.
		boolean firstLogoEnabled = Boolean.parseBoolean(getString(2131951651));

		if (firstLogoEnabled) {
			SignUpLoginBinding logoImage = this.binding;

			if (logoImage != null) {
				logoImage.logoImage.setImageResource(2131231092);
				SignUpLoginBinding binding2 = this.binding;

				if (binding2 != null) {
					binding2.placeholderImage.setVisibility(View.GONE);
					SignUpLoginBinding binding3 = this.binding;
					if (binding3 != null) {
						binding3.logoImage.setVisibility(View.VISIBLE);
					}
					else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				}
				else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
		else if (Boolean.parseBoolean(getString(2131951834))) {
			SignUpLoginBinding logoImage2 = this.binding;

			if (logoImage2 != null) {
				logoImage2.logoImage.setImageResource(2131231043);
				SignUpLoginBinding binding5 = this.binding;

				if (binding5 != null) {
					binding5.placeholderImage.setVisibility(View.GONE);
					SignUpLoginBinding binding6 = this.binding;
					if (binding6 != null) {
						binding6.logoImage.setVisibility(View.VISIBLE);
					}
					else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				}
				else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
		else {
			// With neither flag set, only the placeholder image is set, and logoImage keeps the
			// visibility the layout gives it.
			SignUpLoginBinding placeholderImage = this.binding;
			if (placeholderImage != null) {
				placeholderImage.placeholderImage.setImageResource(2131231103);
			}
			else {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
		}
		SignUpLoginBinding binding7 = this.binding;
		if (binding7 != null) {
			// getTabAt returns null when tabPosition is out of range.
			binding7.tabLayout.selectTab(binding7.tabLayout.getTabAt(this.tabPosition), true);
			SignUpLoginBinding binding8 = this.binding;
			if (binding8 != null) {
				binding8.tabLayout.addOnTabSelectedListener(new TabSelectionListener(6, this));
				FragmentManager childFragmentManager = getChildFragmentManager();
				childFragmentManager.getClass();
				FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();

				// Puts the fragment for the current tab into the container, in place of the one
				// there; it runs on every view creation.
				fragmentTransaction.replace(2131362668, getCurrentFragment(), null);

				fragmentTransaction.commit();

				Context activity = getContext();

				if (activity != null) {
					// Only broadcasts with this exact action reach the receiver, and
					// RECEIVER_NOT_EXPORTED stops other apps from delivering to it.
					IntentFilter intentFilter = new IntentFilter("com.Zaltalin.TgApp.NAV_TO_HOME");

					ContextCompat.registerReceiver(activity, this.navigationReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
				}
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	/**
	 * Builds a new fragment on every call. For example, tabPosition 0 with the flag text "true"
	 * gives ComposeScreenFragment, 0 with "false" gives LoginFragment, and 1 gives
	 * SignUpFormFragment.
	 */
	public final Fragment getCurrentFragment() {
		if (this.tabPosition == 0) {
			if (!Boolean.parseBoolean(getString(2131952321))) {
				return new LoginFragment();
			}
			else {
				return new ComposeScreenFragment();
			}
		}
		else {
			return new SignUpFormFragment();
		}
	}
}
