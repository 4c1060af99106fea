/*
 * Continuation record for the suspending AccountSelector.fetchAccounts call; invokeSuspend saves
 * the resumed result, flags label and re-enters fetchAccounts with a null first argument and this
 * object.
 */
package accountselector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AccountSelector owner;

    public OwnerContinuation(AccountSelector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        label |= 0x80000000;
        // Passing this lets fetchAccounts read label and result back from the same object.
        return owner.fetchAccounts(null, this);
    }
}
