package app.chat;

/**
 * Coroutine body that republishes the whole unfiltered professionals list to uiState.
 */
public final class ReloadProfessionalsForNewChat extends hh.i_2 implements oh.e_2 {
    public final NewChatViewModel viewModel;

    public ReloadProfessionalsForNewChat(NewChatViewModel newChatViewModel, fh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = newChatViewModel;
    }

    @Override
    public final fh.e_2 create(Object obj, fh.e_2 continuation) {
        NewChatViewModel newChatViewModel = this.viewModel;
        return new ReloadProfessionalsForNewChat(newChatViewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReloadProfessionalsForNewChat) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e7.a_2.n0(obj);
        NewChatViewModel newChatViewModel = this.viewModel;
        // The view model's own list goes into the state without a copy, unlike the filter path.
        newChatViewModel.uiState.k(new ProfessionalForNewChatState(newChatViewModel.professionals, null, 2));
        return bh.A_2.a;
    }
}
