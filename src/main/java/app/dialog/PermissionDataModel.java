/*
 * Mutable holder for the permission dialog's texts and the VideoCallScreenState its buttons act
 * on, with value equality over all seven fields.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;
import chat.args.VideoCallScreenState;

public final class PermissionDataModel {
    /**
     * Read by PermissionClickListener; when it is null, button clicks only close the dialog.
     */
    public VideoCallScreenState listener;

    public String title;

    public String subtitle;

    public String message;

    public String descriptionMessage;

    public String acceptButton;

    public String cancelButton;

    /**
     * Null-tolerant comparison of all seven fields, including listener, so two models with equal
     * texts but different states are not equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PermissionDataModel)) {
            return false;
        }
        PermissionDataModel permissionDataModel = (PermissionDataModel) obj;
        return Intrinsics.areEqual(this.title, permissionDataModel.title) && Intrinsics.areEqual(this.subtitle, permissionDataModel.subtitle) && Intrinsics.areEqual(this.message, permissionDataModel.message) && Intrinsics.areEqual(this.descriptionMessage, permissionDataModel.descriptionMessage) && Intrinsics.areEqual(this.acceptButton, permissionDataModel.acceptButton) && Intrinsics.areEqual(this.cancelButton, permissionDataModel.cancelButton) && Intrinsics.areEqual(this.listener, permissionDataModel.listener);
    }

    /**
     * Folds the same seven fields as equals, with multiplier 31 and 0 for null, so equal models
     * hash equally; int overflow wraps. Example: all fields null gives 0, and only title set with
     * hash h gives h*31^6.
     */
    public final int hashCode() {
        String str = this.title;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subtitle;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.message;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.descriptionMessage;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.acceptButton;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.cancelButton;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        VideoCallScreenState videoCallScreenState = this.listener;
        return hashCode6 + (videoCallScreenState != null ? videoCallScreenState.hashCode() : 0);
    }

    /**
     * Lists every field, including listener, which is printed through its own toString.
     */
    public final String toString() {
        return "PermissionDataModel(title=" + this.title + ", subtitle=" + this.subtitle + ", message=" + this.message + ", descriptionmessage=" + this.descriptionMessage + ", acceptButton=" + this.acceptButton + ", cancelButton=" + this.cancelButton + ", listener=" + this.listener + ")";
    }
}
