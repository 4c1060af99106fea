/*
 * Builds, once at class load, a table from SynchronizationStatus ordinals to case numbers in which
 * only COMPLETED maps to 1 and every other status stays 0.
 */
package videocall2;

import com.twilio.conversations.ConversationsClient;

public abstract class ConversationsSyncSwitchMap {
    public static final int[] $SwitchMap$com$twilio$conversations$ConversationsClient$SynchronizationStatus;

    static {
        int[] iArr = new int[ConversationsClient.SynchronizationStatus.values().length];
        try {
            iArr[ConversationsClient.SynchronizationStatus.COMPLETED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$twilio$conversations$ConversationsClient$SynchronizationStatus = iArr;
    }
}
