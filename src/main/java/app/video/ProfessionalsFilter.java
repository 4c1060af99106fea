/*
 * Suspend block that filters a NewChatViewModel's professionals by a search string and publishes
 * the result on its professionalsState. A non-empty query keeps entries whose name or category
 * contains it, ignoring case; an empty or null query publishes a full copy. Nothing in it
 * suspends, so invoking it runs the whole filter at once. Unlike filterProfessionals, it does not
 * trim the query and it also matches on category.
 */
package app.video;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.text.StringsKt;

public final class ProfessionalsFilter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public Object searchResult;

    public final String searchQuery;

    public final NewChatViewModel state;

    public ProfessionalsFilter(String str, NewChatViewModel newChatViewModel, Continuation continuation) {
        super(2, continuation);
        this.searchQuery = str;
        this.state = newChatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        ProfessionalsFilter professionalsFilter = new ProfessionalsFilter(this.searchQuery, this.state, continuation);
        // The scope passed to create is kept in searchResult and read back as the coroutine scope
        // when the body runs.
        professionalsFilter.searchResult = obj;
        return professionalsFilter;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        ((ProfessionalsFilter) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ArrayList arrayList;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any filtering happens.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.searchResult;
        Unit unit = Unit.INSTANCE;
        NewChatViewModel newChatViewModel = this.state;
        String str = this.searchQuery;
        Unit unit2;
        if (str != null) {
            ArrayList arrayList2 = newChatViewModel.professionals;
            // Example: the query "derm" keeps a professional whose category is "Dermatology" even
            // when the name lacks it; a query of a single space is non-empty and keeps only
            // entries whose name or category holds a space.
            if (str.length() > 0) {
                // Keep professionals whose name or category contains the query
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : arrayList2) {
                    ProfessionalForNewChat professionalForNewChat = (ProfessionalForNewChat) obj2;
                    if (!StringsKt.contains(professionalForNewChat.getName(), str, true) && !StringsKt.contains(professionalForNewChat.getCategory(), str, true)) {
                        continue;
                    }
                    arrayList3.add(obj2);
                }
                arrayList = arrayList3;
            } else {
                // The copy is presized to the source's size; 10 is used only for an iterable whose
                // size is unknown.
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                for (Object obj3 : arrayList2) {
                    arrayList4.add((ProfessionalForNewChat) obj3);
                }
                arrayList = arrayList4;
            }
            newChatViewModel.professionalsState.setValue(arrayList);
            unit2 = unit;
        } else {
            unit2 = null;
        }
        // unit2 is null only when the query was null, and then the full list is published here, so
        // each call publishes exactly one list.
        if (unit2 == null) {
            Iterable iterable = newChatViewModel.professionals;
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Object obj4 : iterable) {
                arrayList5.add((ProfessionalForNewChat) obj4);
            }
            newChatViewModel.professionalsState.setValue(arrayList5);
        }
        return unit;
    }
}
