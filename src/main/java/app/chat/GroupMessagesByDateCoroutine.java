/*
 * Suspend lambda that turns a ChatViewModel's pending messages into a map from day key to
 * messages: it buckets them by day, sorts each bucket with ComparatorFactory(16), and returns a
 * TreeMap so the days come out in key order. It runs straight through without suspending.
 */
package app.chat;

import app.dispatch.ComparatorFactory;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.ui.DateUtils;
import com.zalnerix.common.entities.uimodel.chat.Message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class GroupMessagesByDateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatViewModel viewModel;

    public GroupMessagesByDateCoroutine(ChatViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new GroupMessagesByDateCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GroupMessagesByDateCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ChatViewModel viewModel = this.viewModel;
        // An empty pending list yields an empty TreeMap.
        ArrayList pendingMessages = viewModel.getPendingMessages();
        // groups the messages by their day in the user's time zone
        LinkedHashMap groups = new LinkedHashMap<>();
        for (Object item : pendingMessages) {
            Object message = item;
            // Each date is parsed with the fixed pattern and the time zone read from settings,
            // which happens for every message, then reformatted as a yyyy-MM-dd key.
            String day = DateUtils.INSTANCE.formatDateDefaultZone(DateUtils.INSTANCE.parseDate(((Message) message).getDate(),
                    "yyyy-MM-dd'T'HH:mm:ss'Z'", viewModel.settingsRepository.getTimeZoneData().getTimeZoneByIana()),
                    "yyyy-MM-dd");
            // The LinkedHashMap keeps days in first-seen order and messages within a day in list
            // order until the later sort.
            Object group = groups.get(day);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(day, group);
            }
            ((List) group).add(message);
        }
        // Presized for the number of day groups; each group is replaced by a new sorted list
        // rather than sorted in place.
        Map sortedMap = new LinkedHashMap<>(MapsKt.mapCapacity(groups.size()));
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            sortedMap.put(entry.getKey(), CollectionsKt.sortedWith((Iterable) entry.getValue(), new ComparatorFactory(16)));
        }
        // TreeMap orders the String keys lexically, which for zero-padded yyyy-MM-dd keys is
        // chronological order, so the earliest day comes first.
        return new TreeMap<>(sortedMap);
    }
}
