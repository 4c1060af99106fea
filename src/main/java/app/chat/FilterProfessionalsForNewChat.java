package app.chat;

import Dh.k0_2;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;

import java.util.ArrayList;

/**
 * Coroutine body that filters professionals by name, ignoring case, and publishes the result to
 * uiState.
 */
public final class FilterProfessionalsForNewChat extends hh.i_2 implements oh.e_2 {
    public final NewChatViewModel viewModel;
    public final String query;

    public FilterProfessionalsForNewChat(NewChatViewModel newChatViewModel, String str, fh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = newChatViewModel;
        this.query = str;
    }

    @Override
    public final fh.e_2 create(Object obj, fh.e_2 continuation) {
        NewChatViewModel newChatViewModel = this.viewModel;
        return new FilterProfessionalsForNewChat(newChatViewModel, this.query, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterProfessionalsForNewChat) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e7.a_2.n0(obj);
        NewChatViewModel newChatViewModel = this.viewModel;
        k0_2 mutateUi = newChatViewModel.uiState;
        String str = this.query;
        Iterable professionals = newChatViewModel.professionals;
        ArrayList filtered;
        // An empty query produces a full copy of the list, so the filter is lifted.
        if (str.length() > 0) {
            filtered = new ArrayList();
            for (Object obj2 : professionals) {
                if (xh.l_2.r0(((ProfessionalForNewChat) obj2).getName(), str, true)) {
                    filtered.add(obj2);
                }
            }
        } else {
            filtered = new ArrayList(qh.a_2.B1(professionals, 10));
            for (Object obj2 : professionals) {
                filtered.add((ProfessionalForNewChat) obj2);
            }
        }
        // Mask 2 leaves the second field at its default.
        mutateUi.k(new ProfessionalForNewChatState(filtered, null, 2));
        return bh.A_2.a;
    }
}
