/*
 * Resume point for a suspended call to markNotificationAsRead. It keeps the repository and the
 * value it was resumed with, then re-enters that method and passes itself.
 */
package app.notifications.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
  public int label;
  public final NotificationsHistoryRepository repository;
  public Object result;

  public ThirdStepContinuation(NotificationsHistoryRepository notificationsHistoryRepository, Continuation continuation) {
    super(continuation);
    this.repository = notificationsHistoryRepository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Setting the sign bit marks this continuation as one being resumed.
    this.label |= Integer.MIN_VALUE;
    return this.repository.markNotificationAsRead(0, this);
  }
}
