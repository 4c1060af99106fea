/*
 * Dialog fragment that shows an Account in a Compose screen and closes itself when it lacks what
 * it needs. The caller sets the public account and listener fields before the fragment is created.
 * onCreate checks them. onCreateView then builds a ComposeView whose content is a ScreenLambda
 * that holds the account and this fragment.
 */
package app.account2;

import app.ui.content.ScreenLambda;

import kotlin.jvm.internal.Intrinsics;

import fragments.BaseDialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;

import com.zalnerix.common.entities.api.login.Account;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class AccountFragment extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set by the caller before onCreate; if it is null, onCreate shows the toast and closes the
     * fragment.
     */
    public Function1<? super Account, Unit> listener;
    public Account account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Account account = this.account;
        String token = account != null ? account.getToken() : null;
        // Any of these makes the fragment unusable: a null account, a null, empty or
        // whitespace-only token, or a missing listener. The user then gets a long toast built from
        // a string resource, and the fragment is closed.
        if (token == null || StringsKt.isBlank(token) || this.listener == null) {
            Toast.makeText(requireContext(), 2131952882, Toast.LENGTH_LONG).show();
            closeFragment(false, false);
        }

        setStyle(2132017901);
        if (this.account == null) {
            closeFragment(false, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Unit result = null;
        ComposeView rootView = new ComposeView(context, null, 0);
        // result stays null when no account is set, and that is what makes the close below run;
        // the empty ComposeView is still returned.
        if (this.account != null) {
            Account accountKt = this.account;
            ScreenLambda content = new ScreenLambda(accountKt, 15, this);
            rootView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-963355483, true, content));
            result = Unit.INSTANCE;
        }

        if (result == null) {
            closeFragment(false, false);
        }

        return rootView;
    }
}
