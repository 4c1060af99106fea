/*
 * Declares a ViewModel with no fields, dependencies or behavior of its own.
 */
package app.torviren;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {
}
