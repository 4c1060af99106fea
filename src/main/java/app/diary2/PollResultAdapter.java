/*
 * Adapter for a poll screen laid out as a header row, one row per question and a final submit row.
 * Question rows are rebuilt on each bind from the poll data, with one answer item per answer and
 * its own click and text listeners. The adapter owns the answer map, the all-answered flag and a
 * receiver that writes to both. To toggle the submit button, the receiver also needs activeHolder,
 * which is filled only once the submit row has been created.
 */
package app.diary2;

import app.compose.lambda.MultiLambda;
import app.diary.nav.PollActionHandler;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import diary.components.PollAnswerClickListener;
import diary.components.PollAnswers;
import diary.components.TextChangeWatcher;
import filterbinding.BaseFilterItemBinding;
import filterbinding.PollViewBinding;
import androidx.viewbinding.ViewBindings;
import ui.binding3.ListItemBinding;
import bindings.BlankShopProductBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.entities.api.polls.Question;
import com.zalnerix.common.entities.api.polls.ResultPollData;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PollResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ResultPollData pollData;
    public final PollActionHandler listener;
    /**
     * Set when the submit row holder is created and null until then; while it is null the receiver
     * skips the button update.
     */
    public PollViewHolder activeHolder = null;
    public final int formId = -1;
    public final int pollPosition = -1;
    /**
     * Written by the receiver after each answer and read when the submit row is bound, so a rebind
     * shows the latest state.
     */
    public final AtomicBoolean allAnswered = new AtomicBoolean(false);
    /**
     * Maps a question id to its latest answer; a second answer for the same id replaces the first.
     */
    public final HashMap answersById = new HashMap<>();
    public final PollAnswerReceiver answerReceiver = new PollAnswerReceiver(this);

    public PollResultAdapter(ResultPollData poll, PollActionHandler customPollActionListener) {
        pollData = poll;
        listener = customPollActionListener;
    }

    @Override
    public final int getItemViewType(int position) {
        // With three questions, position 0 is the header (type 2), positions 1 to 3 are questions
        // (type 0) and position 4 is the submit row (type 1).
        return (position == pollData.getPollDataItem().getQuestions().size() + 1) ? 1 : position == 0 ? 2 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 1) {
            if (viewType != 2) {
                ListItemBinding binding = ListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
                return new PollQuestionViewHolder(binding, formId);
            } else {
                // The header binding is built here, so each required child is looked up and a
                // missing one is reported.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_poll_header, parent, false);
                int _id;
                HeaderDoubleText headerText = (HeaderDoubleText) ViewBindings.findChildViewById(view, R.id.header_text);
                if (headerText != null) {
                    _id = R.id.content_view;
                    ComposeView contentView = (ComposeView) ViewBindings.findChildViewById(view, R.id.content_view);
                    if (contentView != null) {
                        ListItemBinding binding = new ListItemBinding((LinearLayout) view, headerText, contentView, 7);
                        return new BindingViewHolder(binding);
                    }
                } else {
                    _id = R.id.header_text;
                }
                // Reached only when a lookup failed; _id names the first view that was missing.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(_id)));
            }
        } else {
            PollViewBinding binding = PollViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.setFormId(formId);
            binding.setPollPosition(pollPosition);
            PollViewHolder pollViewHolder = new PollViewHolder(binding);
            // A later creation overwrites this, so the receiver updates the most recently created
            // submit holder.
            activeHolder = pollViewHolder;
            return pollViewHolder;
        }
    }

    @Override
    public final int getItemCount() {
        // Two extra rows: the header and the submit row.
        return pollData.getPollDataItem().getQuestions().size() + 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PollViewHolder) {
            PollViewHolder pollHolder = (PollViewHolder) holder;
            PollActionHandler customPollAction = listener;
            boolean value = allAnswered.get();
            PollViewBinding binding = pollHolder.binding;
            // Both buttons forward to the same handler, built with 0 for the secondary button and
            // 1 for submit.
            binding.secondaryButton.setOnClickListener(new PollClickListener(customPollAction, 0));
            // The button starts enabled only if every question already had an answer when the row
            // was bound.
            binding.submitButton.setEnabled(value);
            binding.submitButton.setOnClickListener(new PollClickListener(customPollAction, 1));
        } else if (holder instanceof BindingViewHolder) {
            BindingViewHolder viewHolder = (BindingViewHolder) holder;
            PollActionHandler customPollAction2 = listener;
            ListItemBinding binding2 = viewHolder.binding;
            ((ComposeView) binding2.contentView).setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(930475303, true, new MultiLambda(27, customPollAction2)));
            ((HeaderDoubleText) binding2.headerText).getHeaderDoubleTextBinding().title.setText(viewHolder.itemView.getContext().getString(R.string.poll_title));
            ((HeaderDoubleText) binding2.headerText).getHeaderDoubleTextBinding().subtitle.setText(viewHolder.itemView.getContext().getString(R.string.poll_cta));
        } else {
            PollQuestionViewHolder questionHolder = (PollQuestionViewHolder) holder;
            // Shifted by one because position 0 is the header.
            Question question = pollData.getPollDataItem().getQuestions().get(position - 1);
            PollAnswers answers = new PollAnswers(question);
            ListItemBinding binding3 = questionHolder.binding;
            int tintColor = questionHolder.layoutType;
            LayoutInflater inflater = LayoutInflater.from(binding3.getRoot().getContext());
            LinearLayout dynamicLayout = (LinearLayout) binding3.layoutDynamicForm;
            // A recycled holder still has the items of an earlier question, so they are removed
            // before new ones are added.
            dynamicLayout.removeAllViews();
            // Spacers are margin_normal high.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) binding3.getRoot().getContext().getResources().getDimension(R.dimen.margin_normal));
            ((AppCompatTextView) binding3.contentView).setText(question.getQuestion());
            int size = question.getAnswers().size();
            for (int i = 0; i < size; ++i) {
                BaseFilterItemBinding view = BaseFilterItemBinding.inflate(inflater);
                view.setTintColor(tintColor);
                // Answers of type 1 also show the text input layout.
                if (answers.question.getAnswers().get(i).getType() == 1) {
                    view.inputLayout.setVisibility(View.VISIBLE);
                }
                view.inputEditText.addTextChangedListener(new TextChangeWatcher(answers, 0, binding3));
                view.radioButton.setText(answers.question.getAnswers().get(i).getAnswer());
                view.radioButton.setOnClickListener(new PollAnswerClickListener(answers, i, view, binding3));
                view.radioButton.setOnCheckedChangeListener(null);
                // A spacer comes before each answer item, so a question with n answers leaves 2n
                // children in the layout.
                dynamicLayout.addView((LinearLayout) new BlankShopProductBinding(inflater.inflate(R.layout.margin_linear, null, false)).root, layoutParams);
                // Only the answer rows, not the spacers, are recorded in answerViews.
                answers.answerViews.add(view.root);
                dynamicLayout.addView(view.root);
            }
        }
    }
}
