/*
 * A ViewModel that declares no fields or methods of its own.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

public final class WeightHistoryEmptyViewModel extends ViewModel {
}
