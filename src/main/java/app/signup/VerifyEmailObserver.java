/*
 * Shows the outcome of email verification requests, as one class serving two observers chosen by
 * kind. Kind 0 dismisses the loading dialog and opens a ResultScreenFragment whose actions are
 * wired to VerifyEmailDialogListener. Any other kind only shows a short toast.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.dialog.ResultScreenFragment;
import app.ui.DelayedDialog;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.login.fragment.VerifyEmailFragment;

public final class VerifyEmailObserver implements Observer {
    public final int kind;
    public final VerifyEmailFragment fragment;

    public VerifyEmailObserver(VerifyEmailFragment verifyEmailFragment, int i) {
        this.kind = i;
        this.fragment = verifyEmailFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResultData data;
        switch (this.kind) {
            case 0:
                // The value is unboxed, so a null update throws NullPointerException.
                boolean booleanValue = (Boolean) obj;
                int i = VerifyEmailFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                DelayedDialog ui = this.fragment.pagerAdapter;
                if (ui != null) {
                    ui.dismiss();
                }
                if (booleanValue) {
                    ResultScreenFragment newInstance = new ResultScreenFragment();
                    VerifyEmailFragment verifyEmailFragment = this.fragment;
                    // On success, one listener of kind 1 fills both listener positions of the
                    // ResultData. That listener may navigate and always finishes the activity, so
                    // either action leaves the screen.
                    VerifyEmailDialogListener listener = new VerifyEmailDialogListener(verifyEmailFragment, 1);
                    // The positional constructor fills its text fields from five string resources,
                    // leaves the other optional positions null, and passes true ahead of the type
                    // and level.
                    newInstance.resultData = new ResultData(verifyEmailFragment.getString(2131953274), verifyEmailFragment.getString(2131953726), verifyEmailFragment.getString(2131953727), verifyEmailFragment.getString(2131953728), null, verifyEmailFragment.getString(2131951737), null, null, null, null, null, null, null, null, null, true, TypeResultScreen.DOUBLE_TEXT, LevelResultScreen.SUCCESS, listener, listener, null, null, null);
                    newInstance.show(verifyEmailFragment.getParentFragmentManager(), "VERIFY_EMAIL_DIALOG");
                    return;
                }
                else {
                    ResultScreenFragment newInstance2 = new ResultScreenFragment();
                    VerifyEmailFragment verifyEmailFragment2 = this.fragment;
                    // On failure, the first listener position is null and the second holds a kind
                    // 0 listener, which shows the loading dialog and retries. The distinct tags
                    // let the success and error screens be told apart in the fragment manager.
                    data = new ResultData(verifyEmailFragment2.getString(2131953245), verifyEmailFragment2.getString(2131953217), verifyEmailFragment2.getString(2131953218), verifyEmailFragment2.getString(2131953219), null, verifyEmailFragment2.getString(2131951785), null, null, null, null, null, null, null, null, null, true, TypeResultScreen.DOUBLE_TEXT, LevelResultScreen.ERROR, null, new VerifyEmailDialogListener(verifyEmailFragment2, 0), null, null, null);
                    newInstance2.resultData = data;
                    newInstance2.show(verifyEmailFragment2.getParentFragmentManager(), "VERIFY_EMAIL_ERROR_DIALOG");
                }
                return;
            default:
                boolean booleanValue2 = (Boolean) obj;
                int i2 = VerifyEmailFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // The flag picks the toast text: true selects one string resource and false the
                // other, shown with Toast.LENGTH_SHORT.
                Toast.makeText(this.fragment.requireContext(), booleanValue2 ? 2131952777 : 2131952882, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
