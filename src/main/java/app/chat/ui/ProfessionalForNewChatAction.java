/*
 * Runs one of two actions on the professional picker when a result dialog reports its action,
 * chosen by kind. Kind 0 reloads the professional list for the current selection. Every other kind
 * calls c() on the result of the fragment's H().c() chain.
 */
package app.chat.ui;

import app.dialog.ResultActionListener;

import b.A_2;

import com.zalnerix.chat.ui.fragments.ProfessionalForNewChatFragment;

public final class ProfessionalForNewChatAction implements ResultActionListener {
    public final int kind;
    public final ProfessionalForNewChatFragment fragment;

    public ProfessionalForNewChatAction(ProfessionalForNewChatFragment professionalForNewChatFragment, int i) {
        this.kind = i;
        this.fragment = professionalForNewChatFragment;
    }

    @Override
    public final void onAction() {
        int i = this.kind;
        ProfessionalForNewChatFragment professionalForNewChatFragment = fragment;

        switch (i) {
            case 0:
                Number number = professionalForNewChatFragment.selectedCategoryId;
                // Reloading needs both ids; if either the category or the subcategory is null, the
                // action does nothing.
                if (number != null) {
                    int categoryId = number.intValue();
                    Number number2 = professionalForNewChatFragment.selectedSubcategoryId;
                    if (number2 != null) {
                        int subcategoryId = number2.intValue();
                        professionalForNewChatFragment.loadProfessionals(categoryId, subcategoryId);
                    }
                }
                break;

            default:
                b.n_2 activity = professionalForNewChatFragment.H();
                // Each step of the H(), c(), c() chain is null-checked, so a null result skips the
                // rest.
                if (activity != null) {
                    A_2 dispatcher = activity.c();
                    if (dispatcher != null) {
                        dispatcher.c();
                    }
                }
                break;
        }
    }
}
