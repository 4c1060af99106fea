/*
 * Coroutine body that returns the members of a staff list whose full name contains a filter
 * string. Each run gets its own instance from create. invokeSuspend does all the work in one pass
 * with no suspension, returning a new list of matches, or an empty list when the filter is blank.
 */
package app.diary.poll;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.zalnerix.common.entities.api.booking.Staff;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StaffFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filter;
    public final List<Staff> staffList;

    public StaffFilterCoroutine(String filter, List<Staff> staffList, Continuation continuation) {
        super(2, continuation);
        this.filter = filter;
        this.staffList = staffList;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new StaffFilterCoroutine(this.filter, this.staffList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StaffFilterCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any filtering starts.
        ResultKt.throwOnFailure(obj);
        String str = this.filter;
        // A blank filter (empty or whitespace only) yields an empty list, not the whole staff
        // list.
        if (!StringsKt.isBlank(str)) {
            List<Staff> list = this.staffList;
            ArrayList arrayList = new ArrayList();
            // Matches keep the input order. Because the name and last name are joined by one
            // space, a filter can span both: name "Al" and last name "Bo" give "Al Bo", which the
            // filter "l B" matches.
            for (Object next : list) {
                // matches the filter against "name lastName"
                String format = String.format("%s %s", Arrays.copyOf(new Object[]{((Staff) next).getName(), ((Staff) next).getLastName()}, 2));
                // The false flag keeps the match case-sensitive, so "ana" does not find "Ana Ruiz".
                if (StringsKt.contains(format, str, false)) {
                    arrayList.add(next);
                }
            }
            return arrayList;
        }
        return CollectionsKt.emptyList();
    }
}
