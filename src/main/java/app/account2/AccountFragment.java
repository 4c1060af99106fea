package app.account2;

import app.ui.content.ScreenLambda;

import checks.NullChecks;

import fragments.BaseDialogFragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.compose.ui.platform.ComposeView;

import core.UnitValue;

import com.zalnerix.common.entities.api.login.Account;

import composable.ComposableBlock;
import composable.ComposableLambdaFactory;

import functions.Listener;

import text.StringUtils;

public final class AccountFragment extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public Listener listener;
    public Account account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is closed when the token is missing or blank, or when no listener is set; a
        // toast is shown first.
        Account account = this.account;
        String token = account != null ? account.getToken() : null;
        if (token == null || StringUtils.isBlank(token) || this.listener == null) {
            Toast.makeText(requireContext(), 2131952882, Toast.LENGTH_LONG).show();
            // Execution continues after closing, so the theme is still set below.
            closeDialog(false, false);
        }

        this.setTheme(2132017901);
        // A null account leads to a second closeDialog call, since the token check above already
        // closed for it.
        if (this.account == null) {
            closeDialog(false, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        NullChecks.checkNotNullParameter(inflater, "inflater");
        Context context = inflater.getContext();
        NullChecks.checkNotNullExpressionValue(context, "getContext(...)");
        UnitValue result = null;
        ComposeView rootView = new ComposeView(context, null, 6);
        // Content is only set when an account exists; otherwise the empty view is still returned
        // after the dialog is closed.
        if (this.account != null) {
            Account accountKt = this.account;
            ScreenLambda content = new ScreenLambda(accountKt, 15, this);
            Object key = ComposableLambdaFactory.KEY;
            rootView.setContent(new ComposableBlock(content, true, -963355483));
            result = UnitValue.INSTANCE;
        }

        if (result == null) {
            closeDialog(false, false);
        }

        return rootView;
    }
}
