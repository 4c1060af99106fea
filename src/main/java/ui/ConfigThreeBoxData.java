/*
 * Groups three ConfigBoxData values as left, centre and right, and hands equality, hashing and
 * text form to each box.
 */
package ui;

public final class ConfigThreeBoxData {
    public final ConfigBoxData leftBox;
    public final ConfigBoxData centerBox;
    public final ConfigBoxData rightBox;

    /**
     * Stores the three boxes as given, with no null checks.
     */
    public ConfigThreeBoxData(ConfigBoxData configBoxData, ConfigBoxData configBoxData2, ConfigBoxData configBoxData3) {
        this.leftBox = configBoxData;
        this.centerBox = configBoxData2;
        this.rightBox = configBoxData3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigThreeBoxData)) {
            return false;
        }
        ConfigThreeBoxData configThreeBoxData = (ConfigThreeBoxData) obj;
        // Boxes compare through ConfigBoxData.equals, so two groups match when every position
        // holds boxes with the same three texts.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.leftBox, configThreeBoxData.leftBox)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.centerBox, configThreeBoxData.centerBox)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.rightBox, configThreeBoxData.rightBox)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as (h(left)*31 + h(centre))*31 + h(right), calling each box's hashCode
        // directly, so all three boxes must be non-null. Example: box hashes 1, 2 and 3 give (31 +
        // 2)*31 + 3 = 1026.
        return this.rightBox.hashCode() + ((this.centerBox.hashCode() + (this.leftBox.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        ConfigBoxData configBoxData = this.leftBox;
        ConfigBoxData configBoxData2 = this.centerBox;
        ConfigBoxData configBoxData3 = this.rightBox;
        return "ConfigThreeBoxData(leftBox=" + configBoxData + ", centerBox=" + configBoxData2 + ", rightBox=" + configBoxData3 + ")";
    }
}
