package app.push;

import app.ui.NotificationType;

/**
 * Case numbers of FirebaseControlMessagingService's switch over NotificationType, by ordinal (the
 * table javac writes for a switch over an enum): the seven general kinds first, then chat and
 * workout.
 */
public final class NotificationTypeMapping {
    public static final int[] $SwitchMap$app$ui$NotificationType = new int[NotificationType.values().length];

    static {
        $SwitchMap$app$ui$NotificationType[NotificationType.NORMAL.ordinal()] = 1;
        $SwitchMap$app$ui$NotificationType[NotificationType.TYPE_3.ordinal()] = 2;
        $SwitchMap$app$ui$NotificationType[NotificationType.TYPE_4.ordinal()] = 3;
        $SwitchMap$app$ui$NotificationType[NotificationType.TYPE_5.ordinal()] = 4;
        $SwitchMap$app$ui$NotificationType[NotificationType.TYPE_6.ordinal()] = 5;
        $SwitchMap$app$ui$NotificationType[NotificationType.TYPE_7.ordinal()] = 6;
        $SwitchMap$app$ui$NotificationType[NotificationType.TYPE_8.ordinal()] = 7;
        $SwitchMap$app$ui$NotificationType[NotificationType.CHAT.ordinal()] = 8;
        $SwitchMap$app$ui$NotificationType[NotificationType.WORKOUT.ordinal()] = 9;
    }

    private NotificationTypeMapping() {
    }
}
