/*
 * Serves two click actions on a CentersFragment from one class. A clickAction of 0 copies the
 * fragment's selectedCenter into the sign-up form reached through fragmentHolder and then calls
 * fragment.x0(false, false). Any other value calls x0(false, false) straight away. The fragment
 * reference is fixed at construction and read on every click.
 */
package registration;

import Af.b0_2;

import android.view.View;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import app.signup.SignUpFormFragment;
import app.signup.SignUpFragmentHolder;

import signupbinding.SignUpFormBinding;

public final class CenterClickListener implements View.OnClickListener {
    public final int clickAction;
    public final CentersFragment fragment;

    public CenterClickListener(CentersFragment centersFragment, int i10) {
        this.clickAction = i10;
        this.fragment = centersFragment;
    }

    @Override
    public final void onClick(View view) {
        CentersFragment fragment = this.fragment;
        switch (this.clickAction) {
            case 0:
                {
                    // Hands the selected center to the sign-up form, then dismisses the dialog.
                    CentersToRegisterItem item = fragment.selectedCenter;
                    // With no center selected, the click does nothing at all, and x0 is not
                    // called.
                    if (item != null) {
                        SignUpFragmentHolder holder = fragment.fragmentHolder;
                        // A null holder skips the form update, but x0(false, false) still runs.
                        if (holder != null) {
                            SignUpFormFragment signUpForm = holder.fragment;
                            signUpForm.selectedCenter = item;
                            SignUpFormBinding binding = signUpForm.binding;
                            // A null binding ends in an exception: b0_2.d0 is called, and if it
                            // returns, throw null raises NullPointerException.
                            if (binding == null) {
                                b0_2.d0("binding");
                                throw null;
                            }
                            binding.centerInput.setText(item.getName());
                            SignUpFormBinding binding1 = signUpForm.binding;
                            if (binding1 == null) {
                                b0_2.d0("binding");
                                throw null;
                            }
                            // Order matters: selectedCenter and the field text are set first, so
                            // onCenterChanged runs after the form already holds the new center and
                            // its name.
                            binding1.centerInput.clearFocus();
                            SignUpFormFragment.onCenterChanged(signUpForm);
                        }
                        fragment.x0(false, false);
                    }
                    return;
                }
            default:
                fragment.x0(false, false);
                return;
        }
    }
}
