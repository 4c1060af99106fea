package app.chat;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

import java.util.ArrayList;

/**
 * Coroutine body that filters the view model's categories by a case-insensitive name match on the
 * query.
 */
public final class FilterProfessionalCategories extends hh.i_2 implements oh.e_2 {
    public final String query;
    public final ProfessionalCategoriesViewModel viewModel;

    public FilterProfessionalCategories(ProfessionalCategoriesViewModel professionalCategoriesViewModel, String str, fh.e_2 continuation) {
        super(2, continuation);
        this.query = str;
        this.viewModel = professionalCategoriesViewModel;
    }

    @Override
    public fh.e_2 create(Object obj, fh.e_2 continuation) {
        return new FilterProfessionalCategories(this.viewModel, this.query, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((FilterProfessionalCategories) create((Ah.E_2) obj, (fh.e_2) obj2)).invokeSuspend(bh.A_2.a);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        e7.a_2.n0(obj);
        String str = this.query;
        ArrayList filtered;
        // With an empty query every category is copied into a new list, so the state never shares
        // the view model's list.
        if (str.length() > 0) {
            ArrayList arrayList = this.viewModel.categories;
            ArrayList arrayList2 = new ArrayList();
            for (Object obj2 : arrayList) {
                if (xh.l_2.r0(((ProfessionalCategory) obj2).getName(), str, true)) {
                    arrayList2.add(obj2);
                }
            }
            filtered = arrayList2;
        } else {
            ArrayList arrayList1 = this.viewModel.categories;
            ArrayList arrayList2 = new ArrayList(qh.a_2.B1(arrayList1, 10));
            for (ProfessionalCategory obj2 : (ArrayList<ProfessionalCategory>) arrayList1) {
                arrayList2.add(obj2);
            }
            filtered = arrayList2;
        }

        // The no-match flag is set only when a non-empty query filters out everything; mask 1
        // forces loading to false.
        ProfessionalCategoriesUiState state = new ProfessionalCategoriesUiState(false, filtered, filtered.isEmpty() && str.length() > 0, 1);
        return state;
    }
}
