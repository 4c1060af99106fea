package com.zalnerix.common.entities.api.register;

import com.zalnerix.common.entities.api.CentersData;

public final class SignUpCenterKt {
    /**
     * The fixed false (device not blocked) is passed straight into the CentersData constructor.
     */
    public static final CentersData toCenterData(SignUpCenter resultsItem) {
        return new CentersData(resultsItem.getId(), resultsItem.getName(), resultsItem.getAddress(), resultsItem.getPublicToken(), resultsItem.isDefaultProfile(), resultsItem.isRequiredMember2FA(), false);
    }
}
