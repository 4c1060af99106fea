/*
 * Builds the home screen's tab lists from the custom app's tab definition without suspending. The
 * tabs are converted into NavCustomMenuItem values. PRIMARY items and SECUNDARY items are each
 * filtered, sorted with their own HealthTestComparator and mapped to HomeTab(section, name). The
 * two lists become the primary and secondary halves of the returned HomeNavs. The view model's
 * settings repository is the only source it reads.
 */
package app.home2;

import app.nav.tabs.HomeTab;
import app.zalvevex.HealthTestComparator;

import com.zalnerix.common.entities.api.customapp.CustomAppDto;
import com.zalnerix.common.entities.api.customapp.HomeCustomWrapperKt;
import com.zalnerix.common.entities.api.customapp.NavMenuSections;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuItem;
import com.zalnerix.common.entities.uimodel.customapp.NavCustomMenuType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadNavMenuCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super HomeNavs>, Object> {

    public final HomeViewModel viewModel;

    public LoadNavMenuCoroutine(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadNavMenuCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super HomeNavs> obj2) {
        // Each invoke builds a fresh instance through create and runs it at once with Unit.
        return ((LoadNavMenuCoroutine) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume, before any work is done.
        ResultKt.throwOnFailure(obj);
        CustomAppDto customApp = this.viewModel.settingsRepository.customAppRepository.getCustomApp();
        NavMenuSections tabs;
        Iterable menuItems;
        // A missing custom app, missing tabs or a null conversion all give an empty list, so both
        // resulting lists are empty.
        if (customApp == null || (tabs = customApp.getTabs()) == null || (menuItems = HomeCustomWrapperKt.toNavCustomMenu(tabs)) == null) {
            menuItems = EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        // Items whose type is neither PRIMARY nor SECUNDARY end up in neither list, since each
        // pass keeps only one type.
        Iterator iterator = menuItems.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            if (((NavCustomMenuItem) next).getType() == NavCustomMenuType.PRIMARY) {
                arrayList.add(next);
            }
        }
        // sortedWith returns a new list and is stable, so items the comparator ranks equal keep
        // the order toNavCustomMenu produced.
        Iterable sortedWith = CollectionsKt.sortedWith(arrayList, new HealthTestComparator(7));
        // Sized from the sorted list, with 10 as the fallback when the size is unknown.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
        Iterator iterator2 = sortedWith.iterator();
        while (iterator2.hasNext()) {
            NavCustomMenuItem navCustomMenuItem = (NavCustomMenuItem) iterator2.next();
            arrayList2.add(new HomeTab(navCustomMenuItem.getSection(), navCustomMenuItem.getName()));
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator iterator3 = menuItems.iterator();
        while (true) {
            if (!iterator3.hasNext()) {
                break;
            }
            Object next = iterator3.next();
            if (((NavCustomMenuItem) next).getType() == NavCustomMenuType.SECUNDARY) {
                arrayList3.add(next);
            }
        }
        Iterable sortedWith2 = CollectionsKt.sortedWith(arrayList3, new HealthTestComparator(8));
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith2, 10));
        Iterator iterator4 = sortedWith2.iterator();
        while (iterator4.hasNext()) {
            NavCustomMenuItem navCustomMenuItem2 = (NavCustomMenuItem) iterator4.next();
            arrayList4.add(new HomeTab(navCustomMenuItem2.getSection(), navCustomMenuItem2.getName()));
        }
        // The first argument becomes navsPrimary and the second navsSecundary, which HomeNavs's
        // getters then expose.
        return new HomeNavs(arrayList2, arrayList4);
    }
}
