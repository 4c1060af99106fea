/*
 * Handles the two clicks of a DeleteAccountSettingsFragment, chosen by the constructor index.
 * Index 0 goes back through the activity's back-press dispatcher, and any other index asks for
 * confirmation before deletion. The confirmation is a two-button warning result screen whose first
 * button is wired to an ActionDispatcher built with code 8 and the fragment. This listener
 * performs no deletion itself.
 */
package app.settings.listeners;

import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import ui.dispatch.ActionDispatcher;
import app.dialog.ResultScreenFragment;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.settings.ui.DeleteAccountSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAccountClickListener implements View.OnClickListener {

    public final int switching_field;
    public final DeleteAccountSettingsFragment fragment;

    public DeleteAccountClickListener(DeleteAccountSettingsFragment deleteAccountSettingsFragment, int i) {
        this.switching_field = i;
        this.fragment = deleteAccountSettingsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OnBackPressedDispatcher onBackPressedDispatcher;
        switch (this.switching_field) {
            case 0:
                DeleteAccountSettingsFragment deleteAccountSettingsFragment = this.fragment;
                int i = DeleteAccountSettingsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(deleteAccountSettingsFragment, "this$0");
                FragmentActivity activity = deleteAccountSettingsFragment.getActivity();
                // A detached fragment has no activity, so the click is ignored.
                if (!(activity == null || (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) == null)) {
                    onBackPressedDispatcher.onBackPressed();
                    return;
                }
                return;
            default:
                DeleteAccountSettingsFragment deleteAccountSettingsFragment2 = this.fragment;
                int i2 = DeleteAccountSettingsFragment.defaultValue;
                Intrinsics.checkNotNullParameter(deleteAccountSettingsFragment2, "this$0");
                // All texts are read from string resources when the click happens, through the
                // fragment's getString.
                ResultData resultData = new ResultData();
                resultData.setTitle(deleteAccountSettingsFragment2.getString(R.string.survey_confirmation_change));
                resultData.setSubtitle(deleteAccountSettingsFragment2.getString(R.string.appointment_cancel));
                resultData.setText1(deleteAccountSettingsFragment2.getString(R.string.delete_account_warning_message));
                // Button 1 carries the remove label and the ActionDispatcher set below; button 2
                // gets the back label, but no listener is set for it here.
                resultData.setTextButton1(deleteAccountSettingsFragment2.getString(R.string.general_remove));
                resultData.setTextButton2(deleteAccountSettingsFragment2.getString(R.string.general_back));
                resultData.setType(TypeResultScreen.DOUBLE_BUTTON_TEXT);
                resultData.setLevel(LevelResultScreen.WARNING);
                // The fragment is handed to the dispatcher together with code 8, which selects the
                // dispatcher's action; this is the only listener attached to the screen.
                resultData.setListener1(new ActionDispatcher(8, deleteAccountSettingsFragment2));
                ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                resultScreenFragment.resultData = resultData;
                // QUESTION_DELETE_ACCOUNT tags the dialog in the child fragment manager; no
                // existing dialog is looked up first, so every click shows a new instance.
                resultScreenFragment.show(deleteAccountSettingsFragment2.getChildFragmentManager(), "QUESTION_DELETE_ACCOUNT");
                return;
        }
    }
}
