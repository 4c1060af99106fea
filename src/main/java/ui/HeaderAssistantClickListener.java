/*
 * Click listener bound to one HeaderAssistantConfig and an action code; each click runs the single
 * config callback that the code selects.
 */
package ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderAssistantClickListener implements View.OnClickListener {

    // 0 fires the left icon callback, 1 the right icon callback, anything else the edit photo callback.
    public final int action;
    /**
     * The callbacks are read from this config on every click, not copied at construction.
     */
    public final HeaderAssistantConfig config;

    /**
     * Nothing is checked here, so a null config fails only on the first click.
     */
    public HeaderAssistantClickListener(HeaderAssistantConfig headerAssistantConfig, int i) {
        this.action = i;
        this.config = headerAssistantConfig;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HeaderAssistantConfig headerAssistantConfig = this.config;
        // Each branch throws if config is null before invoking anything; no action code reaches
        // onClickWallet.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(headerAssistantConfig, "$headerAssistantConfig");
                headerAssistantConfig.onClickLeftIcon.invoke();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(headerAssistantConfig, "$headerAssistantConfig");
                headerAssistantConfig.onClickRightIcon.invoke();
                return;
            default:
                Intrinsics.checkNotNullParameter(headerAssistantConfig, "$headerAssistantConfig");
                headerAssistantConfig.onClickEditPhoto.invoke();
                return;
        }
    }
}
