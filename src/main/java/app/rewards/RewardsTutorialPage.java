/*
 * Value type for one tutorial page, made of four int fields named title, subtitle, icon and
 * message. Two pages are equal only when all four match, and the hash and string form use the same
 * four fields in the same order.
 */
package app.rewards;

import tvi.webrtc.OutlinedCode;

public final class RewardsTutorialPage {
    public final int title;
    public final int subtitle;
    public final int icon;
    public final int message;

    public RewardsTutorialPage(int title, int subtitle, int icon, int message) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RewardsTutorialPage)) {
            return false;
        }
        RewardsTutorialPage rewardsTutorialPage = (RewardsTutorialPage) obj;
        // Fields are compared in declaration order, and the first mismatch ends the check.
        if (this.title != rewardsTutorialPage.title) {
            return false;
        }
        if (this.subtitle != rewardsTutorialPage.subtitle) {
            return false;
        }
        if (this.icon != rewardsTutorialPage.icon) {
            return false;
        }
        return this.message == rewardsTutorialPage.message;
    }

    @Override
    public final int hashCode() {
        // The hash starts from title times 31 and folds in subtitle, then icon, through
        // OutlinedCode.addHashCode with multiplier 31, then adds message. Every field that equals
        // compares goes into it.
        return Integer.hashCode(this.message) + OutlinedCode.addHashCode(this.icon, OutlinedCode.addHashCode(this.subtitle, Integer.hashCode(this.title) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RewardsTutorialPage(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", message=");
        // The message value and the closing parenthesis are added by OutlinedCode.endToString,
        // whose return value is the finished text.
        return OutlinedCode.endToString(sb, this.message, ")");
    }
}
