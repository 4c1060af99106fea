/*
 * Immutable value holding three int sleep figures, with equality, hashing and text all built from
 * the fields in the order sleeping, timeInBed, efficiency.
 */
package app.healthconnect;

import app.ui.content.DataClassHelper;

public final class ResumeSleepData {
    public final int sleeping;
    public final int timeInBed;
    public final int efficiency;

    public ResumeSleepData(int sleeping, int timeInBed, int efficiency) {
        this.sleeping = sleeping;
        this.timeInBed = timeInBed;
        this.efficiency = efficiency;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResumeSleepData)) {
            return false;
        }
        ResumeSleepData resumeSleepData = (ResumeSleepData) other;
        // Two instances are equal only when all three ints match; the class is final, so the
        // instanceof test cannot be widened by a subclass.
        if (this.sleeping != resumeSleepData.sleeping || this.timeInBed != resumeSleepData.timeInBed || this.efficiency != resumeSleepData.efficiency) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // sleeping is scaled by 31 and folded with timeInBed through DataClassHelper.combineHash
        // before efficiency is added, so swapping values between fields generally changes the
        // hash.
        return Integer.hashCode(this.efficiency) + DataClassHelper.combineHash(this.timeInBed, Integer.hashCode(this.sleeping) * 31, 31);
    }

    @Override
    public final String toString() {
        // Output looks like ResumeSleepData(sleeping=7, timeInBed=8, efficiency=90).
        StringBuilder sb = new StringBuilder("ResumeSleepData(sleeping=");
        sb.append(this.sleeping);
        sb.append(", timeInBed=");
        sb.append(this.timeInBed);
        sb.append(", efficiency=");
        return sb.append(this.efficiency).append(")").toString();
    }
}
