/*
 * Handles a tap on an account row: reports the account to the fragment and moves the radio
 * selection, redrawing the newly chosen row and the one chosen before.
 */
package app.login.adapters;

import android.view.View;

import com.zalnerix.common.entities.api.login.Account;
import com.zalnerix.login.fragment.AccountSelectorFragment;

public final class AccountClickListener implements View.OnClickListener {

    /**
     * Row kind given by the adapter; both values run the same steps in onClick.
     */
    public final int type;

    public final AccountSelectorAdapter adapter;

    /**
     * Adapter position captured at bind time; row 0 is the header.
     */
    public final int position;

    public AccountClickListener(AccountSelectorAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View it) {
        int type = this.type;
        int position = this.position;
        AccountSelectorAdapter adapter = this.adapter;

        switch (type) {
            case 0: {
                // Minus one because adapter row 0 is the header: row 3 maps to accounts.get(2).
                Account account = (Account) adapter.accounts.get(position - 1);
                // The listener must be an AccountSelectorFragment, or the cast throws.
                AccountState listener = adapter.listener;

                ((AccountSelectorFragment) listener).onAccountSelected(account);
                adapter.notifyItemChanged(position);
                // The old row is redrawn too so its radio clears; -1 means none was chosen.
                // Picking row 3 after row 1 redraws rows 3 and 1 and stores 3.
                int temp = adapter.selectedPosition;
                if (temp != -1) {
                    adapter.notifyItemChanged(temp);
                }

                adapter.selectedPosition = position;
                break;
            } default: {
                Account account = (Account) adapter.accounts.get(position - 1);
                AccountState listener = adapter.listener;

                ((AccountSelectorFragment) listener).onAccountSelected(account);
                adapter.notifyItemChanged(position);
                int temp = adapter.selectedPosition;
                if (temp != -1) {
                    adapter.notifyItemChanged(temp);
                }

                adapter.selectedPosition = position;
            }
        }

    }
}
