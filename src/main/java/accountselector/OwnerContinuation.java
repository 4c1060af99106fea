package accountselector;

import fh.e_2;

import hh.c_2;

/**
 * Holds the state of a suspended fetchAccounts call so it can resume.
 */
public final class OwnerContinuation extends c_2 {
    public int label;
    public Object result;
    public final AccountSelector owner;

    public OwnerContinuation(AccountSelector owner, e_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        label |= 0x80000000;
        return owner.fetchAccounts(null, this);
    }
}
