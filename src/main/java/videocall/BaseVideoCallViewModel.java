/*
 * Abstract ViewModel base that adds no members of its own.
 */
package videocall;

import androidx.lifecycle.ViewModel;

public abstract class BaseVideoCallViewModel extends ViewModel {
}
