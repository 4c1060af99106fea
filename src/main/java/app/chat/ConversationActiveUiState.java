/*
 * Immutable snapshot of an active conversation screen: a send-in-progress flag, a send status, a
 * paging number and token, the conversation's basic data and a file action pair. The constructor
 * takes a bit mask that swaps chosen arguments for defaults. equals, hashCode and toString all
 * cover the six fields.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.uimodel.chat.ConversationBasicData;

public final class ConversationActiveUiState {
    /**
     * Each set bit of mask discards its argument: 1 forces sendMessageLoading false, 2 makes
     * chatAction null, 16 makes conversationBasicData null and 32 makes fileAction null. For
     * example, mask 18 (16 + 2) keeps sendMessageLoading and fileAction but nulls chatAction and
     * conversationBasicData.
     */
    public ConversationActiveUiState(boolean sendMessageLoading, SendStatus chatAction, ConversationBasicData conversationBasicData, kotlin.Pair fileAction, int mask) {
        sendMessageLoading = (mask & 1) != 0 ? false : sendMessageLoading;
        chatAction = (mask & 2) != 0 ? null : chatAction;
        // nextPages and token have no parameter, so every instance built by this constructor holds
        // null in both.
        Integer num = null;
        String str = null;
        conversationBasicData = (mask & 16) != 0 ? null : conversationBasicData;
        fileAction = (mask & 32) != 0 ? null : fileAction;
        this.sendMessageLoading = sendMessageLoading;
        this.chatAction = chatAction;
        this.nextPages = num;
        this.token = str;
        this.conversationBasicData = conversationBasicData;
        this.fileAction = fileAction;
    }

    public final boolean sendMessageLoading;
    public final SendStatus chatAction;
    public final Integer nextPages;
    public final String token;
    public final ConversationBasicData conversationBasicData;
    public final kotlin.Pair fileAction;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationActiveUiState)) {
            return false;
        }
        ConversationActiveUiState conversationActiveUiState = (ConversationActiveUiState) other;
        if (this.sendMessageLoading != conversationActiveUiState.sendMessageLoading) {
            return false;
        }
        // chatAction is compared by reference with !=, not with equals.
        if (this.chatAction != conversationActiveUiState.chatAction) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextPages, conversationActiveUiState.nextPages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, conversationActiveUiState.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.conversationBasicData, conversationActiveUiState.conversationBasicData)) {
            return false;
        }
        return Intrinsics.areEqual(this.fileAction, conversationActiveUiState.fileAction);
    }

    @Override
    public int hashCode() {
        int hashCode = Boolean.hashCode(this.sendMessageLoading);
        SendStatus sendStatus = this.chatAction;
        int hashCode2 = sendStatus == null ? 0 : sendStatus.hashCode();
        Integer num = this.nextPages;
        int hashCode3 = num == null ? 0 : num.hashCode();
        String str = this.token;
        int hashCode4 = str == null ? 0 : str.hashCode();
        ConversationBasicData conversationBasicData = this.conversationBasicData;
        int hashCode5 = conversationBasicData == null ? 0 : conversationBasicData.hashCode();
        kotlin.Pair action = this.fileAction;
        // Combines the six field hashes as a base-31 polynomial in field order, with 0 for each
        // null field, so states that equals accepts hash alike.
        return ((((((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + (action != null ? action.hashCode() : 0));
    }

    @Override
    public String toString() {
        return "ConversationActiveUiState(sendMessageLoading=" + this.sendMessageLoading + ", chatAction=" + this.chatAction + ", nextPages=" + this.nextPages + ", token=" + this.token + ", conversationBasicData=" + this.conversationBasicData + ", fileAction=" + this.fileAction + ')';
    }
}
