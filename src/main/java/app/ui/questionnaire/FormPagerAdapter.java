/*
 * Adapter that shows one row per page of a completed-form model, each row being a vertical
 * RecyclerView of that page's questions. Binding a page gives its inner list a fresh
 * QuestionsAdapter with the form's completed flag, the primary color and the holder's color, which
 * comes from secondaryColor when the holder is created.
 */
package app.ui.questionnaire;

import kotlin.jvm.internal.Intrinsics;

import app.list.ItemAdapter;
import app.list.ItemViewHolder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.questionnaires.FormMapper;

import java.util.ArrayList;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import layouts.PhotoItemBinding;

public final class FormPagerAdapter extends ItemAdapter {
    public final FormMapper.CompleteForm form;
    public final int primaryColor;
    public final int secondaryColor;

    public FormPagerAdapter(FormMapper.CompleteForm completeForm, int i, int i2) {
        Intrinsics.checkNotNullParameter(completeForm, "form");
        this.form = completeForm;
        this.primaryColor = i;
        this.secondaryColor = i2;
    }

    /**
     * One row per page, so an empty page list shows no rows.
     */
    @Override // recycler.ItemAdapter
    public final int getItemCount() {
        return this.form.getPages().size();
    }

    @Override // recycler.ItemAdapter
    public final void onBindViewHolder(ItemViewHolder itemViewHolder, int i) {
        PageViewHolder pageViewHolder = (PageViewHolder) itemViewHolder;
        FormMapper.CompleteForm completeForm = this.form;
        Object obj = completeForm.getPages().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        FormMapper.FormPage formPage = (FormMapper.FormPage) obj;
        boolean isCompleted = completeForm.isCompleted();
        RecyclerView recyclerView = (RecyclerView) pageViewHolder.binding.binding;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerViewForm");
        // A new vertical, non-reversed layout manager and a new adapter are set on every bind, so
        // a recycled row shows only this page's questions.
        recyclerView.setLayoutManager(new LinearLayoutManager(pageViewHolder.itemView.getContext(), 1, false));
        recyclerView.setHasFixedSize(true);
        ArrayList<FormMapper.FormQuestion> questions = formPage.getQuestions();
        recyclerView.setAdapter(new QuestionsAdapter(questions, isCompleted, this.primaryColor, pageViewHolder.color));
    }

    @Override // recycler.ItemAdapter
    public final ItemViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // The inflated root must be a RecyclerView; it is passed twice to the binding, and the
        // holder reads it back through root while onBindViewHolder reads it through binding.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(2131558592, recyclerView, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        RecyclerView recyclerView2 = (RecyclerView) inflate;
        return new PageViewHolder(new PhotoItemBinding(4, recyclerView2, recyclerView2), this.secondaryColor);
    }
}
