/*
 * Builds an Account from a login entry and its centre, taking the personal fields from the entry
 * and the id, name, 2FA requirement and device block from the centre.
 */
package com.zalnerix.common.entities.api.login;

import kotlin.jvm.internal.Intrinsics;

import com.zalnerix.common.entities.api.CentersData;

import java.util.Arrays;

public final class LoginAccountsItemKt {

    public static final Account toAccount(LoginAccountsItem loginAccountsItem, CentersData centersData) {
        Intrinsics.checkNotNullParameter(loginAccountsItem, "<this>");
        Intrinsics.checkNotNullParameter(centersData, "center");
        int idUser = loginAccountsItem.getIdUser();
        // Joins the name and the last name with one space, so "Ana" and "Ruiz" give "Ana Ruiz".
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{loginAccountsItem.getName(), loginAccountsItem.getLastname()}, 2));
        String photoURL = loginAccountsItem.getPhotoURL();
        String token = loginAccountsItem.getToken();
        // A null token is stored as an empty string.
        if (token == null) {
            token = "";
        }
        // The default-profile flag is true only when both the entry and the centre are marked as
        // default.
        return new Account(idUser, format, photoURL, token, centersData.getId(), centersData.getName(), centersData.isRequiredMember2FA(), loginAccountsItem.getCodeLanguage(), loginAccountsItem.isDefaultProfile() && centersData.isDefaultProfile(), loginAccountsItem.isEnabledTOTP2FA(), centersData.isDeviceBlocked());
    }
}
