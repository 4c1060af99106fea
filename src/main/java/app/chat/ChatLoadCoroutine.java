/*
 * Two-argument suspend lambda that loads the conversation for a ChatViewModel: invokeSuspend
 * passes its input to e7.a_2.n0, then returns the repository's getConversation result for the view
 * model's conversationId directly.
 */
package app.chat;

public final class ChatLoadCoroutine extends hh.i_2 implements oh.e_2 {
    public final ChatViewModel viewModel;

    public ChatLoadCoroutine(ChatViewModel viewModel, fh.e_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final fh.e_2 create(Object value, fh.e_2 continuation) {
        return new ChatLoadCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ChatLoadCoroutine) create((Ah.E_2) scope, (fh.e_2) continuation)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        gh.a_2 suspended = gh.a_2.COROUTINE_SUSPENDED;
        e7.a_2.n0(result);
        ChatViewModel viewModel = this.viewModel;
        return viewModel.conversationRepository.getConversation(viewModel.conversationId);
    }
}
