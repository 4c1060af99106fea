/*
 * Continuation for WalletViewModel.loadWallet: when resumed, it records the value it was given and
 * calls loadWallet again, passing itself back in.
 */
package presentation.rewards;

public final class SuspendStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
  public final WalletViewModel viewModel;
  public WalletViewModel parentViewModel;
  public Object result;
  public int continuationLabel;

  public SuspendStateContinuation(WalletViewModel paramWalletViewModel, kotlin.coroutines.Continuation paramContinuation)
  {
    super(paramContinuation);
    this.viewModel = paramWalletViewModel;
  }

  public final Object invokeSuspend(Object paramObject)
  {
    this.result = paramObject;
    // Sets the top bit of the label while keeping its lower bits unchanged.
    this.continuationLabel = (0x80000000 | this.continuationLabel);
    return this.viewModel.loadWallet(this);
  }
}
