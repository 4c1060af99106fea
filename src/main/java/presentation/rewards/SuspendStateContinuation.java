package presentation.rewards;

/**
 * Holds the suspended state of WalletViewModel.loadWallet between resumptions.
 */
public final class SuspendStateContinuation extends hh.c_2
{
  public final WalletViewModel viewModel;
  public WalletViewModel parentViewModel;
  public Object result;
  public int continuationLabel;

  public SuspendStateContinuation(WalletViewModel paramWalletViewModel, fh.e_2 paramContinuation)
  {
    super(paramContinuation);
    this.viewModel = paramWalletViewModel;
  }

  public final Object invokeSuspend(Object paramObject)
  {
    this.result = paramObject;
    // Sets the sign bit so that loadWallet treats this call as a resumption and not as a new call.
    this.continuationLabel = (0x80000000 | this.continuationLabel);
    return WalletViewModel.loadWallet(this.viewModel, this);
  }
}
