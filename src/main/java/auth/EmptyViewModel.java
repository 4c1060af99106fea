/*
 * A view model with no fields or behaviour beyond ViewModel's own.
 */
package auth;

import androidx.lifecycle.ViewModel;

public final class EmptyViewModel extends ViewModel {
   public EmptyViewModel() {
   }
}
