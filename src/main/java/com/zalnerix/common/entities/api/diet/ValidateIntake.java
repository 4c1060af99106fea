/*
 * Typed list of ValidateIntakeItem entries, adding nothing to ArrayList.
 */
package com.zalnerix.common.entities.api.diet;

import java.util.ArrayList;

public final class ValidateIntake extends ArrayList<ValidateIntakeItem> {
}
