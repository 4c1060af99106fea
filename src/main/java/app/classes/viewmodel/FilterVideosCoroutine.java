/*
 * Coroutine that VideoListViewModel.filterVideos launches to search the loaded videos, publishing
 * the result to the view model's filteredFlow. It walks each category in the view model's
 * categories and keeps the videos whose accent-stripped title contains the accent-stripped query,
 * ignoring case. Results keep category order, then video order within each category. A video
 * listed in two categories that matches is added twice, since nothing removes duplicates.
 */
package app.classes.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

import com.zalnerix.common.entities.api.Category;
import com.zalnerix.common.entities.api.Video;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import app.ui.ScreenComposables;

public final class FilterVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final VideoListViewModel viewModel;
    public final String query;

    public FilterVideosCoroutine(VideoListViewModel videoListViewModel, String query, Continuation continuation) {
        super(2, continuation);
        this.viewModel = videoListViewModel;
        this.query = query;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilterVideosCoroutine(this.viewModel, this.query, continuation);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterVideosCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ArrayList arrayList = new ArrayList();
        // The query loses its accents as the titles do, once for all videos.
        String query = ScreenComposables.removeDiacritics(this.query);
        VideoListViewModel videoListViewModel = this.viewModel;
        ArrayList arrayList2 = videoListViewModel.categories;
        // While categories is null, the loop is skipped and an empty list is still published,
        // clearing any earlier results.
        if (arrayList2 != null) {
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                Iterable iterable = (Iterable) ((Category) it.next()).getVideos();
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : iterable) {
                    String title = ((Video) obj2).getTitle();
                    // strip accents so the match ignores diacritics in titles
                    if (title != null) {
                        // NFD splits an accented letter into its base letter plus combining marks,
                        // which the next line deletes, so "Café" becomes "Cafe".
                        String normalize = Normalizer.normalize(title, Normalizer.Form.NFD);
                        Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
                        title = Pattern.compile("\\p{Mn}+").matcher(normalize).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(title, "replaceAll(...)");
                    } else {
                        // An untitled video gets an empty title, so it matches only when the
                        // stripped query is itself empty.
                        title = "";
                    }
                    // The third argument turns on case-insensitive matching, so the query "yoga"
                    // keeps a video titled "Yoga Flow".
                    if (StringsKt.contains(title, query, true)) {
                        arrayList3.add(obj2);
                    }
                }
                // Matches are gathered per category and then appended, so the final list follows
                // the category order of categories.
                arrayList.addAll(arrayList3);
            }
        }
        // Each run replaces the whole filtered list with a new list object, which reaches the
        // screen through the view model's finderState.
        videoListViewModel.filteredFlow.setValue(arrayList);
        return Unit.INSTANCE;
    }
}
