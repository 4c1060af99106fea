/*
 * Filters a list of centers down to those whose name contains the query, ignoring case, as a
 * coroutine body that returns its result without ever suspending. Each run gets its own instance
 * through create, which copies items and query onto the new continuation, and invoke then calls
 * invokeSuspend once with Unit.
 */
package auth;

import com.zalnerix.common.entities.api.register.centers.CentersToRegisterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class CentersFilter extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArrayList items;
   public final String query;

   public CentersFilter(ArrayList items, String query, Continuation continuation) {
      super(2, continuation);
      this.items = items;
      this.query = query;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new CentersFilter(this.items, this.query, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((CentersFilter) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure, so nothing is filtered in that case.
      ResultKt.throwOnFailure(result);
      Collection filtered = new ArrayList<>();
      Iterator iterator = this.items.iterator();

      while (iterator.hasNext()) {
         Object item = iterator.next();
         // Case-insensitive substring test: query "gym" keeps "City Gym", and an empty query keeps
         // every item.
         if (StringsKt.contains(((CentersToRegisterItem) item).getName(), this.query, true)) {
            filtered.add(item);
         }
      }

      // A new list; items itself is left as it was.
      return filtered;
   }
}
