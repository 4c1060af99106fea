/*
 * Holds one centre's registration data as an immutable, serializable value: the constructor sets
 * every field once, and the getters only read them. equals and hashCode cover all seven fields,
 * with the nullable strings compared through Objects.equals, so two instances built from the same
 * data compare equal and hash alike.
 */
package com.zalnerix.common.entities.api.register.centers;

import java.io.Serializable;
import java.util.Objects;

/**
 * The centre a new member is registering at, as the sign-up steps carry it from screen to screen:
 * its id, name and public token, its terms (LOPD) page, whether it measures in imperial units, and
 * its biometrics terms when it asks for that consent.
 */
public final class CenterRegisterInfo implements Serializable {
    public static final int $stable = 0;

    private final int id;
    private final String name;
    private final String publicToken;
    private final String publicLOPDUrl;
    private final boolean isImperialMetric;
    private final boolean isActiveBiometricsLOPD;
    /**
     * No check ties this URL to isActiveBiometricsLOPD; callers decide when to read it.
     */
    private final String publicBiometricsLOPDUrl;

    /**
     * Stores the arguments in declaration order without checks; null strings are accepted and kept
     * as they are.
     */
    public CenterRegisterInfo(int id, String name, String publicToken, String publicLOPDUrl, boolean isImperialMetric, boolean isActiveBiometricsLOPD, String publicBiometricsLOPDUrl) {
        this.id = id;
        this.name = name;
        this.publicToken = publicToken;
        this.publicLOPDUrl = publicLOPDUrl;
        this.isImperialMetric = isImperialMetric;
        this.isActiveBiometricsLOPD = isActiveBiometricsLOPD;
        this.publicBiometricsLOPDUrl = publicBiometricsLOPDUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPublicToken() {
        return publicToken;
    }

    public String getPublicLOPDUrl() {
        return publicLOPDUrl;
    }

    public boolean isImperialMetric() {
        return isImperialMetric;
    }

    public boolean isActiveBiometricsLOPD() {
        return isActiveBiometricsLOPD;
    }

    public String getPublicBiometricsLOPDUrl() {
        return publicBiometricsLOPDUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if (!(obj instanceof CenterRegisterInfo)) {
            return false;
        }
        CenterRegisterInfo other = (CenterRegisterInfo) obj;
        // The primitive fields are compared first with ==; the four strings go through
        // Objects.equals, which treats two nulls as equal and never throws on a null field.
        return id == other.id && isImperialMetric == other.isImperialMetric && isActiveBiometricsLOPD == other.isActiveBiometricsLOPD
                && Objects.equals(name, other.name) && Objects.equals(publicToken, other.publicToken)
                && Objects.equals(publicLOPDUrl, other.publicLOPDUrl) && Objects.equals(publicBiometricsLOPDUrl, other.publicBiometricsLOPDUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal instances give equal hash
        // codes; Objects.hash accepts null strings.
        return Objects.hash(id, name, publicToken, publicLOPDUrl, isImperialMetric, isActiveBiometricsLOPD, publicBiometricsLOPDUrl);
    }

    @Override
    public String toString() {
        // Prints every field, publicToken included, in declaration order.
        return "CenterRegisterInfo(id=" + id + ", name=" + name + ", publicToken=" + publicToken + ", publicLOPDUrl=" + publicLOPDUrl
                + ", isImperialMetric=" + isImperialMetric + ", isActiveBiometricsLOPD=" + isActiveBiometricsLOPD
                + ", publicBiometricsLOPDUrl=" + publicBiometricsLOPDUrl + ")";
    }
}
