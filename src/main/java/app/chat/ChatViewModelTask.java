/*
 * Runnable that applies one of two fixed updateInputState calls to a ChatViewModel, chosen by the
 * task id given at construction.
 */
package app.chat;

public final class ChatViewModelTask implements Runnable {
    public final int taskId;
    public final ChatViewModel viewModel;

    public ChatViewModelTask(ChatViewModel viewModel, int taskId) {
        this.taskId = taskId;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        ChatViewModel viewModel = this.viewModel;
        // the id selects which state update runs
        switch (taskId) {
            // Only id 0 passes true as the last argument; every other id, such as 1 or -1, falls
            // to default and passes false.
            case 0:
                viewModel.updateInputState(false, false, false, null, true, true);
                return;
            default:
                viewModel.updateInputState(false, false, false, null, true, false);
                return;
        }
    }
}
