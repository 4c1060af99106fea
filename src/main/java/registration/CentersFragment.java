package registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import java.util.ArrayList;

import app.login.adapters.CenterSelectorAdapter;
import app.login.adapters.CenterSelectorListener;
import app.signup.SignUpFormFragment;
import app.signup.SignUpFragmentHolder;

// Written for app/ui/clicks/ActionClickListener (case 18, the sign-up form's centre field) and
// app/ui/editor/IntakeClickHandler (case 2, a centre row tapped): the first commit names it and
// holds no file for it.

/**
 * Dialog listing the centres the user may register in; the picked centre goes to the sign-up
 * form once accepted.
 */
public final class CentersFragment extends DialogFragment implements CenterSelectorListener {
    public static final int $stable = 8;

    /** Filled by the caller before the dialog is shown. */
    public final ArrayList<CentersToRegisterItem> centers = new ArrayList<>();

    /** The sign-up form that receives the accepted centre. */
    public SignUpFragmentHolder listener;

    public CentersToRegisterItem selectedCenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(new CenterSelectorAdapter(this.centers, this, 0, 0));
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button accept = new Button(requireContext());
        accept.setText(com.zalnerix.training.R.string.accept);
        accept.setOnClickListener(view -> acceptSelection());
        content.addView(accept, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return content;
    }

    /** A tapped row: the centre is kept until the user accepts. */
    public final void updateSelectedCenter(CentersToRegisterItem center) {
        this.selectedCenter = center;
    }

    @Override
    public void onCenterSelected(CentersToRegisterItem center) {
        updateSelectedCenter(center);
    }

    /**
     * Hands the picked centre to the sign-up form (its centre field shows the name) and closes the
     * dialog; with nothing picked the dialog stays open.
     */
    public final void acceptSelection() {
        CentersToRegisterItem item = this.selectedCenter;
        if (item == null) {
            return;
        }
        SignUpFragmentHolder holder = this.listener;
        if (holder != null) {
            SignUpFormFragment signUpForm = holder.fragment;
            signUpForm.selectedCenter = item;
            signUpForm.binding.centerSelector.setText(item.getName());
            signUpForm.binding.centerSelector.clearFocus();
            SignUpFormFragment.updateSubmitState(signUpForm);
        }
        dismissAllowingStateLoss();
    }
}
