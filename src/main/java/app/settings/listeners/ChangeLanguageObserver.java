/*
 * Turns four kinds of LiveData updates from the language settings screen into UI changes on a
 * ChangeLanguageFragment. One class serves every observer: the index given at construction picks
 * the branch in onChanged. Each registration must therefore pass the index that matches the value
 * type it will receive: String for 0, ArrayList for 1, and Boolean for 2 and any other index. A
 * mismatch makes the cast at the top of the branch throw ClassCastException. The list branch
 * stores a LanguageAdapter on the fragment, which the index-2 branch later refreshes; until then
 * that refresh is skipped.
 */
package app.settings.listeners;

import androidx.lifecycle.Observer;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialog.ResultScreenFragment;
import app.settings.language.LanguageAdapter;

import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.settings.ui.ChangeLanguageFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import ui.binding5.RecyclerToolbarBinding;

public final class ChangeLanguageObserver implements Observer {

    /**
     * Branch selector read on every onChanged call: 0 shows a message, 1 installs the language
     * list, 2 toggles the submit button, and any other value handles the final change result.
     */
    public final int switching_field;
    /**
     * Screen whose binding, adapter, view model and NavController the branches read or write; the
     * only null check on it is the Kotlin parameter check, which throws NullPointerException.
     */
    public final ChangeLanguageFragment fragment;

    public ChangeLanguageObserver(ChangeLanguageFragment changelanguagefragment, int i) {
        this.switching_field = i;
        this.fragment = changelanguagefragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.switching_field) {
            case 0:
                // The message is shown unchanged as a short toast; a null value fails the non-null
                // check two lines later with a NullPointerException.
                String it = (String) obj;
                int i = ChangeLanguageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                Toast.makeText(this.fragment.getContext(), it, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                ArrayList it2 = (ArrayList) obj;
                int i2 = ChangeLanguageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Each binding read throws UninitializedPropertyAccessException when the fragment
                // has no binding set, so this branch assumes the view exists when the list
                // arrives.
                RecyclerToolbarBinding recyclerToolbarBinding = this.fragment.binding;
                if (recyclerToolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    recyclerToolbarBinding = null;
                }
                // frameContainer is hidden as soon as the list arrives, before the recycler is
                // configured.
                recyclerToolbarBinding.frameContainer.setVisibility(View.GONE);
                RecyclerToolbarBinding recyclerToolbarBinding2 = this.fragment.binding;
                if (recyclerToolbarBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    recyclerToolbarBinding2 = null;
                }
                // A fixed size lets RecyclerView skip a full relayout when the adapter contents
                // change, which the notifyDataSetChanged call in branch 2 triggers.
                recyclerToolbarBinding2.recyclerView.setHasFixedSize(true);
                RecyclerToolbarBinding recyclerToolbarBinding3 = this.fragment.binding;
                if (recyclerToolbarBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    recyclerToolbarBinding3 = null;
                }
                // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in normal
                // rather than reversed order.
                recyclerToolbarBinding3.recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.getContext(), 1, false));
                ChangeLanguageFragment changelanguagefragment = this.fragment;
                // Every list emission replaces any earlier adapter. The new adapter is stored on
                // the fragment before it is attached, so branch 2 refreshes this same instance.
                changelanguagefragment.languageAdapter = new LanguageAdapter(it2, changelanguagefragment.getViewModel(), this.fragment.getViewModel().settingsRepository);
                RecyclerToolbarBinding recyclerToolbarBinding4 = this.fragment.binding;
                if (recyclerToolbarBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    recyclerToolbarBinding4 = null;
                }
                recyclerToolbarBinding4.recyclerView.setAdapter(this.fragment.languageAdapter);
                return;
            case 2:
                boolean it3 = ((Boolean) obj).booleanValue();
                int i3 = ChangeLanguageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                RecyclerToolbarBinding recyclerToolbarBinding5 = this.fragment.binding;
                if (recyclerToolbarBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    recyclerToolbarBinding5 = null;
                }
                // The Boolean directly enables or disables the submit button, and then all rows
                // are rebound. If no list has arrived yet, the adapter is null and only the button
                // changes.
                recyclerToolbarBinding5.submitButton.setEnabled(it3);
                LanguageAdapter languageAdapter = this.fragment.languageAdapter;
                if (languageAdapter != null) {
                    languageAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                boolean it4 = ((Boolean) obj).booleanValue();
                int i4 = ChangeLanguageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                RecyclerToolbarBinding recyclerToolbarBinding6 = this.fragment.binding;
                if (recyclerToolbarBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    recyclerToolbarBinding6 = null;
                }
                // frameContainer is hidden for both outcomes before the result is handled.
                recyclerToolbarBinding6.frameContainer.setVisibility(View.GONE);
                // On true, the sign-off broadcast goes out first, then navigation to the splash
                // destination, then the activity finishes. A missing NavController throws before
                // finish is reached.
                if (it4) {
                    FragmentActivity activity = this.fragment.getActivity();
                    if (activity != null) {
                        activity.sendBroadcast(new Intent("com.Zaltalin.TgApp.SIGN_OFF"));
                    }
                    // layoutHelper is the fragment's NavController; null means it was never
                    // assigned, and the else branch throws.
                    NavController navController = this.fragment.layoutHelper;
                    if (navController != null) {
                        navController.navigate(R.id.action_main_to_splash, new Bundle());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    FragmentActivity activity2 = this.fragment.getActivity();
                    if (activity2 != null) {
                        activity2.finish();
                        return;
                    }
                    return;
                }
                // On false, an error result screen with a single close button and no listener is
                // shown in the fragment's child fragment manager under the tag
                // ChangeLanguageError.
                ResultData resultData = new ResultData();
                resultData.setTitle(this.fragment.getString(R.string.general_error_title));
                resultData.setSubtitle(this.fragment.getString(R.string.reset_password_connection_error_subtitle));
                resultData.setText1(this.fragment.getString(R.string.general_another_time));
                resultData.setTextButton1(this.fragment.getString(R.string.general_close));
                resultData.setType(TypeResultScreen.DOUBLE_TEXT);
                resultData.setLevel(LevelResultScreen.ERROR);
                ResultScreenFragment resultScreenFragment = new ResultScreenFragment();
                resultScreenFragment.resultData = resultData;
                resultScreenFragment.show(this.fragment.getChildFragmentManager(), "ChangeLanguageError");
                return;
        }
    }
}
