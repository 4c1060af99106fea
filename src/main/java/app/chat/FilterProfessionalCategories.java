/*
 * Coroutine body that filters the professional categories held by its view model. Categories whose
 * name contains the query, ignoring case, are kept, and the result is wrapped in a new
 * ProfessionalCategoriesUiState that the body returns rather than publishes.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import java.util.ArrayList;

public final class FilterProfessionalCategories extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query;
    public final ProfessionalCategoriesViewModel viewModel;

    public FilterProfessionalCategories(ProfessionalCategoriesViewModel professionalCategoriesViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.query = str;
        this.viewModel = professionalCategoriesViewModel;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        return new FilterProfessionalCategories(this.viewModel, this.query, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FilterProfessionalCategories) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        String str = this.query;
        ArrayList filtered;
        // Any non-empty query, even a single space, goes through matching; only the empty string
        // lists everything.
        if (str.length() > 0) {
            ArrayList arrayList = this.viewModel.categories;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                // Matching keeps the source order in the filtered list.
                if (StringsKt.contains(((ProfessionalCategory) obj2).getName(), str, true)) {
                    arrayList2.add(obj2);
                }
            }
            filtered = arrayList2;
        } else {
            ArrayList arrayList1 = this.viewModel.categories;
            // An empty query still copies the categories into a new list, so the state never
            // shares the view model's list.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList1, 10));
            for (ProfessionalCategory obj2 : (ArrayList<ProfessionalCategory>) arrayList1) {
                arrayList2.add(obj2);
            }
            filtered = arrayList2;
        }

        // Mask 1 forces loading to false, and notCategoriesFilter is true only for a non-empty
        // query with no match. For example, query "zz" over two categories that do not contain it
        // gives an empty list and true.
        return new ProfessionalCategoriesUiState(false, filtered, filtered.isEmpty() && str.length() > 0, 1);
    }
}
