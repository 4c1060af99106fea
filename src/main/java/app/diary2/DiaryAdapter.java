/*
 * Feeds a RecyclerView with diary components, each read from the list as a DiaryComponentListener.
 * getItemViewType turns an item's component type into an int. onCreateViewHolder maps that int to
 * one layout, checks that every required child view exists, and wraps them in a binding and the
 * matching DiaryItemViewHolder. onBindViewHolder then hands the item at that position to the
 * holder. A parallel list of flags, one per item, records which positions are bound;
 * onViewRecycled disposes the holder and clears its flag. A missing child view makes holder
 * creation throw a NullPointerException that names the view's resource.
 */
package app.diary2;

import kotlin.jvm.internal.Intrinsics;

import recycler.ListViewHolder;
import androidx.navigation.NavType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum;
import com.zalnerix.commonfunctions.ui.HeaderAssistant;

import filterbinding.AssistantBinding;
import filterbinding.ChatBinding;
import filterbinding.DiaryBinding;
import filterbinding.DiaryLayoutBinding;
import filterbinding.DietBinding;
import filterbinding.HeaderBinding;
import filterbinding.ShopBinding;
import filterbinding.TrainingBinding;
import filterbinding.WeightBinding;

import ui.binding3.CheckRow;
import ui.binding3.ComponentVideoCallBinding;
import ui.binding3.WeightStatsBinding;

import diary.action.DiaryComponentListener;

import views.MessageComposables;
import tvi.webrtc.BundleArgsHelper;

import java.util.ArrayList;

/**
 * Adapter for the diary screen. Each item's component type picks the layout, and each position is
 * bound once until the holder showing it is recycled.
 */
public final class DiaryAdapter extends NavType {

    /**
     * Diary components in display order. The constructor stores the caller's list reference as
     * given, and each element is cast to DiaryComponentListener where it is read. Adapter
     * positions index straight into this list.
     */
    public final ArrayList items;

    /**
     * One Boolean per item, TRUE once that position has been bound. It is sized only in the
     * constructor, so it must have the same length as items: an index past its end makes get or
     * set throw IndexOutOfBoundsException.
     */
    public final ArrayList boundFlags;

    /**
     * Starts every flag at FALSE, so the first bind of each position always runs. For a list of 4
     * items, boundFlags becomes [FALSE, FALSE, FALSE, FALSE].
     */
    public DiaryAdapter(ArrayList items) {
        this.items = items;
        this.boundFlags = new ArrayList();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            this.boundFlags.add(Boolean.FALSE);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * The view type is the int of the item's component type, so items with the same component type
     * share a view type and can reuse each other's holders. onCreateViewHolder compares this int
     * against each DiaryComponentEnum constant in turn.
     */
    @Override
    public final int getItemViewType(int i) {
        return ((DiaryComponentListener) this.items.get(i)).getComponentType().getValue();
    }

    /**
     * Casts the holder to DiaryItemViewHolder, passes it the item at the same index, then marks
     * the flag. Example: the first call for position 2 runs bind and sets boundFlags[2] to TRUE; a
     * later call for position 2 does nothing until onViewRecycled sets that flag back to FALSE.
     */
    @Override
    public final void onBindViewHolder(ListViewHolder listViewHolder, int i) {
        DiaryItemViewHolder holder = (DiaryItemViewHolder) listViewHolder;
        // Binding is skipped when the flag is already set, while the holder bound to that position
        // still shows it.
        if (!((Boolean) this.boundFlags.get(i)).booleanValue()) {
            Object item = this.items.get(i);
            // A null element throws here, before bind and before the flag is set, so the flag for
            // this position stays FALSE.
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            holder.bind((DiaryComponentListener) item);
            // The flag is set only after bind returns. If bind throws, the flag stays FALSE and
            // the next call for this position tries again.
            this.boundFlags.set(i, Boolean.TRUE);
        }
    }

    /**
     * Builds a holder for view type i. Each inflating branch passes the parent but does not attach
     * to it, because RecyclerView attaches item views itself; the parent only supplies layout
     * params. Lookups are nested ifs. The first null falls out to a throw whose message is the
     * fixed prefix plus the resource name of the ID held in that branch's tracking int. Every
     * branch returns a holder or throws, and only REWARDS skips inflation.
     */
    @Override
    public final ListViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        LayoutInflater layoutInflaterOf = BundleArgsHelper.layoutInflaterOf(recyclerView, "parent");
        // Branches are tested in the order HEADER, ASSISTANT, WEIGHT, TRAINING, DIET, DIARY, CHAT,
        // SHOP, REWARDS, and the first equal value wins.
        if (i == DiaryComponentEnum.HEADER.getValue()) {
            View inflate = layoutInflaterOf.inflate(R.layout.component_header, recyclerView, false);
            int i2 = R.id.header;
            // The header layout needs a single child. That child and the FrameLayout root make up
            // the HeaderBinding.
            HeaderAssistant findOptionalView = (HeaderAssistant) MessageComposables.findOptionalView(R.id.header, inflate);
            if (findOptionalView != null) {
                // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
                FrameLayout frameLayout = (FrameLayout) inflate;
                return new HeaderViewHolder(new HeaderBinding(frameLayout, findOptionalView));
            }
            // i2 is never reassigned, so the message always names the header resource.
            String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2));
            throw new NullPointerException(concat);
        } else if (i == DiaryComponentEnum.ASSISTANT.getValue()) {
            // The card container is bound first, through ComponentVideoCallBinding.bind on the
            // found view. The header, loading bar and loading text are checked after it.
            View inflate2 = layoutInflaterOf.inflate(R.layout.component_videocall_assistant, recyclerView, false);
            int i3 = R.id.cardViewContainer;
            View findOptionalView2 = MessageComposables.findOptionalView(R.id.cardViewContainer, inflate2);
            if (findOptionalView2 != null) {
                ComponentVideoCallBinding bind = ComponentVideoCallBinding.bind(findOptionalView2);
                LinearLayout linearLayout = (LinearLayout) inflate2;
                // i4 moves to each ID just before its lookup, so a failure reports that ID.
                // Example: if cardViewHeader is found but loading is null, i4 holds R.id.loading
                // when control reaches the throw.
                int i4 = R.id.cardViewHeader;
                LinearLayout linearLayout2 = (LinearLayout) MessageComposables.findOptionalView(R.id.cardViewHeader, inflate2);
                if (linearLayout2 != null) {
                    i4 = R.id.loading;
                    // The loading bar and loading text must exist, although AssistantBinding keeps
                    // only the root, the card binding and the header.
                    ProgressBar progressBar = (ProgressBar) MessageComposables.findOptionalView(R.id.loading, inflate2);
                    if (progressBar != null) {
                        i4 = R.id.tvLoadingScreen;
                        TextView textView = (TextView) MessageComposables.findOptionalView(R.id.tvLoadingScreen, inflate2);
                        if (textView != null) {
                            // The root LinearLayout fills two of AssistantBinding's constructor
                            // arguments.
                            return new AssistantViewHolder(new AssistantBinding(linearLayout, bind, linearLayout, linearLayout2));
                        }
                    }
                }
                // Reached when the header, loading bar or loading text is missing; i4 names the
                // one that failed.
                String concat3 = "Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4));
                throw new NullPointerException(concat3);
            }
            // Reached only when the card container itself is missing, and i3 still holds its ID.
            String concat4 = "Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3));
            throw new NullPointerException(concat4);
        } else if (i == DiaryComponentEnum.WEIGHT.getValue()) {
            // The weight layout nests a stats row. That row's children are searched inside the
            // row, not inside the inflated root.
            View inflate3 = layoutInflaterOf.inflate(R.layout.component_weight, recyclerView, false);
            int i7 = R.id.btnDeleteWeight;
            View findOptionalView3 = MessageComposables.findOptionalView(R.id.btnDeleteWeight, inflate3);
            if (findOptionalView3 != null) {
                // The delete and edit buttons are each wrapped with CheckRow.bind as soon as they
                // are found.
                CheckRow bind2 = CheckRow.bind(findOptionalView3);
                int i8 = R.id.btnEditWeight;
                View findOptionalView4 = MessageComposables.findOptionalView(R.id.btnEditWeight, inflate3);
                if (findOptionalView4 != null) {
                    CheckRow bind3 = CheckRow.bind(findOptionalView4);
                    int i9 = R.id.clStatsRow;
                    View findOptionalView5 = MessageComposables.findOptionalView(R.id.clStatsRow, inflate3);
                    if (findOptionalView5 != null) {
                        // From here i11 tracks the stats-row child being checked. The failure
                        // message resolves it through the row's resources, not the root's.
                        int i11 = R.id.clContainer;
                        LinearLayout linearLayout3 = (LinearLayout) MessageComposables.findOptionalView(R.id.clContainer, findOptionalView5);
                        if (linearLayout3 != null) {
                            i11 = R.id.dateWeight;
                            TextView textView2 = (TextView) MessageComposables.findOptionalView(R.id.dateWeight, findOptionalView5);
                            if (textView2 != null) {
                                i11 = R.id.fatWeight;
                                TextView textView3 = (TextView) MessageComposables.findOptionalView(R.id.fatWeight, findOptionalView5);
                                if (textView3 != null) {
                                    i11 = R.id.fatweightLeftLine;
                                    TextView textView4 = (TextView) MessageComposables.findOptionalView(R.id.fatweightLeftLine, findOptionalView5);
                                    if (textView4 != null) {
                                        i11 = R.id.fatweightRightLine;
                                        TextView textView5 = (TextView) MessageComposables.findOptionalView(R.id.fatweightRightLine, findOptionalView5);
                                        if (textView5 != null) {
                                            i11 = R.id.musclweightLeftLine;
                                            TextView textView6 = (TextView) MessageComposables.findOptionalView(R.id.musclweightLeftLine, findOptionalView5);
                                            if (textView6 != null) {
                                                i11 = R.id.musclweightRightLine;
                                                TextView textView7 = (TextView) MessageComposables.findOptionalView(R.id.musclweightRightLine, findOptionalView5);
                                                if (textView7 != null) {
                                                    i11 = R.id.musculeWeight;
                                                    TextView textView8 = (TextView) MessageComposables.findOptionalView(R.id.musculeWeight, findOptionalView5);
                                                    if (textView8 != null) {
                                                        i11 = R.id.weightTitle;
                                                        TextView textView9 = (TextView) MessageComposables.findOptionalView(R.id.weightTitle, findOptionalView5);
                                                        if (textView9 != null) {
                                                            // This child is named by a literal ID. Like the
                                                            // named ones, the ID goes into i11 first, so a
                                                            // failed lookup reports it.
                                                            i11 = 2131363617;
                                                            TextView textView18 = (TextView) MessageComposables.findOptionalView(2131363617, findOptionalView5);
                                                            if (textView18 != null) {
                                                                // The row is cast to FrameLayout and stored with all
                                                                // nine of its text views in WeightStatsBinding.
                                                                WeightStatsBinding weightStatsBinding = new WeightStatsBinding((FrameLayout) findOptionalView5, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView18);
                                                                // Back on the inflated root: the header, loading bar
                                                                // and loading text are checked, with i12 tracking
                                                                // the current ID.
                                                                int i12 = R.id.cardViewHeader;
                                                                LinearLayout linearLayout4 = (LinearLayout) MessageComposables.findOptionalView(R.id.cardViewHeader, inflate3);
                                                                if (linearLayout4 != null) {
                                                                    i12 = R.id.loading;
                                                                    ProgressBar progressBar2 = (ProgressBar) MessageComposables.findOptionalView(R.id.loading, inflate3);
                                                                    if (progressBar2 != null) {
                                                                        i12 = R.id.tvLoadingScreen;
                                                                        TextView textView10 = (TextView) MessageComposables.findOptionalView(R.id.tvLoadingScreen, inflate3);
                                                                        if (textView10 != null) {
                                                                            // WeightBinding keeps the header but not the loading
                                                                            // bar or loading text, although both must exist. The
                                                                            // root must be a ConstraintLayout.
                                                                            return new WeightViewHolder(new WeightBinding((ConstraintLayout) inflate3, bind2, bind3, weightStatsBinding, linearLayout4));
                                                                        }
                                                                    }
                                                                }
                                                                // Reached when any of the three root-level lookups
                                                                // after the stats row fails.
                                                                String concat5 = "Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i12));
                                                                throw new NullPointerException(concat5);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Every missing child inside the stats row falls through the closing
                        // braces to this throw. Example: if fatWeight is null, i11 was set to
                        // R.id.fatWeight just before the lookup, so the message names it.
                        String concat6 = "Missing required view with ID: ".concat(findOptionalView5.getResources().getResourceName(i11));
                        throw new NullPointerException(concat6);
                    }
                    // i9 still holds the stats row's own ID, because the row itself was not found.
                    String concat7 = "Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i9));
                    throw new NullPointerException(concat7);
                }
                // i8 and i7 are never reassigned, so this throw and the next name the edit button
                // and the delete button.
                String concat8 = "Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i8));
                throw new NullPointerException(concat8);
            }
            String concat9 = "Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i7));
            throw new NullPointerException(concat9);
        } else if (i == DiaryComponentEnum.TRAINING.getValue()) {
            // The training card is assembled by hand: its children are found inside the container
            // and passed to the ComponentVideoCallBinding constructor, where the assistant and
            // diet branches call ComponentVideoCallBinding.bind instead.
            View inflate4 = layoutInflaterOf.inflate(R.layout.component_training, recyclerView, false);
            int i13 = R.id.btnDeleteTrainings;
            View findOptionalView6 = MessageComposables.findOptionalView(R.id.btnDeleteTrainings, inflate4);
            if (findOptionalView6 != null) {
                CheckRow bind4 = CheckRow.bind(findOptionalView6);
                int i14 = R.id.cardViewContainer;
                View findOptionalView7 = MessageComposables.findOptionalView(R.id.cardViewContainer, inflate4);
                if (findOptionalView7 != null) {
                    int i15 = R.id._50;
                    // The guideline and the arrow each get their own tracking int (i15, i16); the
                    // card's remaining children share i17.
                    Guideline guideline = (Guideline) MessageComposables.findOptionalView(R.id._50, findOptionalView7);
                    if (guideline != null) {
                        int i16 = R.id.ivArrowRight;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) MessageComposables.findOptionalView(R.id.ivArrowRight, findOptionalView7);
                        if (appCompatImageView != null) {
                            // A literal ID starts i17; if that progress-bar lookup fails, the
                            // message reports this value.
                            int i17 = 2131363129;
                            ProgressBar progressBar3 = (ProgressBar) MessageComposables.findOptionalView(2131363129, findOptionalView7);
                            if (progressBar3 != null) {
                                i17 = R.id.tvTitleComponent;
                                TextView textView11 = (TextView) MessageComposables.findOptionalView(R.id.tvTitleComponent, findOptionalView7);
                                if (textView11 != null) {
                                    i17 = R.id.tvTitleSecondary;
                                    TextView textView12 = (TextView) MessageComposables.findOptionalView(R.id.tvTitleSecondary, findOptionalView7);
                                    if (textView12 != null) {
                                        i17 = R.id.tvTraining;
                                        TextView textView13 = (TextView) MessageComposables.findOptionalView(R.id.tvTraining, findOptionalView7);
                                        if (textView13 != null) {
                                            i17 = R.id.tvTrainingUnit;
                                            TextView textView14 = (TextView) MessageComposables.findOptionalView(R.id.tvTrainingUnit, findOptionalView7);
                                            if (textView14 != null) {
                                                // The container is cast to CardView here, so in this
                                                // layout it must be a CardView or the cast throws
                                                // ClassCastException.
                                                ComponentVideoCallBinding componentVideoCallBinding = new ComponentVideoCallBinding((CardView) findOptionalView7, guideline, appCompatImageView, progressBar3, textView11, textView12, textView13, textView14);
                                                int i18 = R.id.diaryContainer;
                                                View findOptionalView8 = MessageComposables.findOptionalView(R.id.diaryContainer, inflate4);
                                                if (findOptionalView8 != null) {
                                                    // The diary container is bound through
                                                    // DiaryBinding.bind, as in the diet, diary and shop
                                                    // branches.
                                                    DiaryBinding bind5 = DiaryBinding.bind(findOptionalView8);
                                                    int i19 = R.id.cardViewHeader;
                                                    LinearLayout linearLayout5 = (LinearLayout) MessageComposables.findOptionalView(R.id.cardViewHeader, inflate4);
                                                    if (linearLayout5 != null) {
                                                        i19 = R.id.loading;
                                                        ProgressBar progressBar4 = (ProgressBar) MessageComposables.findOptionalView(R.id.loading, inflate4);
                                                        if (progressBar4 != null) {
                                                            // i19 moves to a literal ID for the last root-level
                                                            // text view. Unlike the weight branch's loading
                                                            // text, this view is stored in the binding.
                                                            i19 = 2131363551;
                                                            TextView textView15 = (TextView) MessageComposables.findOptionalView(2131363551, inflate4);
                                                            if (textView15 != null) {
                                                                // The root must be a LinearLayout. TrainingBinding
                                                                // gets the delete-button row, the hand-built card,
                                                                // the diary container, the header and that text
                                                                // view.
                                                                return new TrainingViewHolder(new TrainingBinding((LinearLayout) inflate4, bind4, componentVideoCallBinding, bind5, linearLayout5, textView15));
                                                            }
                                                        }
                                                    }
                                                    String concat10 = "Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i19));
                                                    throw new NullPointerException(concat10);
                                                }
                                                String concat11 = "Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i18));
                                                throw new NullPointerException(concat11);
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when the card's progress bar or any of its four text views
                            // is missing.
                            String concat12 = "Missing required view with ID: ".concat(findOptionalView7.getResources().getResourceName(i17));
                            throw new NullPointerException(concat12);
                        }
                        String concat13 = "Missing required view with ID: ".concat(findOptionalView7.getResources().getResourceName(i16));
                        throw new NullPointerException(concat13);
                    }
                    // Failures inside the card resolve resource names through the card view;
                    // failures on the root use the inflated root.
                    String concat14 = "Missing required view with ID: ".concat(findOptionalView7.getResources().getResourceName(i15));
                    throw new NullPointerException(concat14);
                }
                String concat15 = "Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i14));
                throw new NullPointerException(concat15);
            }
            // i13 is never reassigned, so the message names the delete button.
            String concat16 = "Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i13));
            throw new NullPointerException(concat16);
        } else if (i == DiaryComponentEnum.DIET.getValue()) {
            // The diet layout combines parts used above: a CheckRow for the delete button, a bound
            // video-call card, a DiaryBinding container, and then the header, loading bar and two
            // text views on the root.
            View inflate5 = layoutInflaterOf.inflate(R.layout.component_diet, recyclerView, false);
            int i21 = R.id.btnDeleteDiet;
            View findOptionalView9 = MessageComposables.findOptionalView(R.id.btnDeleteDiet, inflate5);
            if (findOptionalView9 != null) {
                CheckRow bind6 = CheckRow.bind(findOptionalView9);
                int i22 = R.id.cardViewContainer;
                View findOptionalView10 = MessageComposables.findOptionalView(R.id.cardViewContainer, inflate5);
                if (findOptionalView10 != null) {
                    ComponentVideoCallBinding bind7 = ComponentVideoCallBinding.bind(findOptionalView10);
                    int i23 = R.id.diaryContainer;
                    View findOptionalView11 = MessageComposables.findOptionalView(R.id.diaryContainer, inflate5);
                    if (findOptionalView11 != null) {
                        DiaryBinding bind8 = DiaryBinding.bind(findOptionalView11);
                        int i24 = R.id.cardViewHeader;
                        LinearLayout linearLayout6 = (LinearLayout) MessageComposables.findOptionalView(R.id.cardViewHeader, inflate5);
                        if (linearLayout6 != null) {
                            i24 = R.id.loading;
                            ProgressBar progressBar5 = (ProgressBar) MessageComposables.findOptionalView(R.id.loading, inflate5);
                            if (progressBar5 != null) {
                                i24 = 2131363528;
                                // i24 is set to a literal ID. The text view found here is the one
                                // DietBinding stores.
                                TextView textView16 = (TextView) MessageComposables.findOptionalView(2131363528, inflate5);
                                if (textView16 != null) {
                                    i24 = R.id.textView2;
                                    // This text view must be present but is only checked, not
                                    // kept.
                                    if (((TextView) MessageComposables.findOptionalView(R.id.textView2, inflate5)) != null) {
                                        return new DietViewHolder(new DietBinding((LinearLayout) inflate5, bind6, bind7, bind8, linearLayout6, textView16));
                                    }
                                }
                            }
                        }
                        // Any of the four root lookups after the container ends here, with i24
                        // naming the failed one.
                        String concat19 = "Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i24));
                        throw new NullPointerException(concat19);
                    }
                    String concat20 = "Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i23));
                    throw new NullPointerException(concat20);
                }
                String concat21 = "Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i22));
                throw new NullPointerException(concat21);
            }
            String concat22 = "Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i21));
            throw new NullPointerException(concat22);
        } else if (i == DiaryComponentEnum.DIARY.getValue()) {
            // The DiaryBinding container is found first. Then comes a delete button that is
            // required only as a FrameLayout and not kept, then a CheckRow bound from a view with
            // a literal ID.
            View inflate6 = layoutInflaterOf.inflate(R.layout.component_diary, recyclerView, false);
            int i28 = R.id.diaryContainer;
            View findOptionalView12 = MessageComposables.findOptionalView(R.id.diaryContainer, inflate6);
            if (findOptionalView12 != null) {
                DiaryBinding bind9 = DiaryBinding.bind(findOptionalView12);
                int i29 = R.id.btnDeleteDiary;
                if (((FrameLayout) MessageComposables.findOptionalView(R.id.btnDeleteDiary, inflate6)) != null) {
                    int i30 = 2131362684;
                    View findOptionalView13 = MessageComposables.findOptionalView(2131362684, inflate6);
                    if (findOptionalView13 != null) {
                        CheckRow bind10 = CheckRow.bind(findOptionalView13);
                        int i31 = R.id.cardViewHeader;
                        LinearLayout linearLayout7 = (LinearLayout) MessageComposables.findOptionalView(R.id.cardViewHeader, inflate6);
                        if (linearLayout7 != null) {
                            i31 = R.id.loading;
                            ProgressBar progressBar6 = (ProgressBar) MessageComposables.findOptionalView(R.id.loading, inflate6);
                            if (progressBar6 != null) {
                                i31 = R.id.rvDiary;
                                // The nested RecyclerView found here is stored in
                                // DiaryLayoutBinding; this adapter sets nothing on it.
                                RecyclerView recyclerView2 = (RecyclerView) MessageComposables.findOptionalView(R.id.rvDiary, inflate6);
                                if (recyclerView2 != null) {
                                    i31 = R.id.textView2;
                                    TextView textView17 = (TextView) MessageComposables.findOptionalView(R.id.textView2, inflate6);
                                    if (textView17 != null) {
                                        // The argument order differs from the other bindings:
                                        // header, text view, ConstraintLayout root, nested list,
                                        // and then the two sub-bindings.
                                        return new DiaryViewHolder(new DiaryLayoutBinding(linearLayout7, textView17, (ConstraintLayout) inflate6, recyclerView2, bind10, bind9));
                                    }
                                }
                            }
                        }
                        String concat25 = "Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i31));
                        throw new NullPointerException(concat25);
                    }
                    String concat26 = "Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i30));
                    throw new NullPointerException(concat26);
                }
                String concat27 = "Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i29));
                throw new NullPointerException(concat27);
            }
            String concat28 = "Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i28));
            throw new NullPointerException(concat28);
        } else if (i == DiaryComponentEnum.CHAT.getValue()) {
            // Chat lookups use an else chain: i35 starts as the card view's ID, and each failed
            // lookup copies its own tracking int into i35 before the shared throw.
            View inflate7 = layoutInflaterOf.inflate(R.layout.component_chat, recyclerView, false);
            int i35 = R.id.cardview;
            CardView cardView = (CardView) MessageComposables.findOptionalView(R.id.cardview, inflate7);
            if (cardView != null) {
                int i36 = R.id.chatLeft;
                // The two guidelines, the second mask and the three text lines must exist, but
                // ChatBinding keeps only the root, the card and the first mask.
                if (((Guideline) MessageComposables.findOptionalView(R.id.chatLeft, inflate7)) != null) {
                    int i37 = R.id.chatRight;
                    if (((Guideline) MessageComposables.findOptionalView(R.id.chatRight, inflate7)) != null) {
                        int i38 = R.id.ivMask;
                        ImageView imageView = (ImageView) MessageComposables.findOptionalView(R.id.ivMask, inflate7);
                        if (imageView != null) {
                            int i39 = R.id.ivMaskTwo;
                            if (((ImageView) MessageComposables.findOptionalView(R.id.ivMaskTwo, inflate7)) != null) {
                                int i40 = R.id.tvChatFirstLine;
                                if (((TextView) MessageComposables.findOptionalView(R.id.tvChatFirstLine, inflate7)) != null) {
                                    int i41 = R.id.tvChatFourLine;
                                    if (((TextView) MessageComposables.findOptionalView(R.id.tvChatFourLine, inflate7)) != null) {
                                        int i42 = R.id.tvChatSecondLine;
                                        if (((TextView) MessageComposables.findOptionalView(R.id.tvChatSecondLine, inflate7)) != null) {
                                            // Chat items get a PollSubmitViewHolder, built from
                                            // the ChatBinding.
                                            return new PollSubmitViewHolder(new ChatBinding((LinearLayout) inflate7, cardView, imageView));
                                        }
                                        i35 = i42;
                                    } else {
                                        i35 = i41;
                                    }
                                } else {
                                    i35 = i40;
                                }
                            } else {
                                i35 = i39;
                            }
                        } else {
                            i35 = i38;
                        }
                    } else {
                        i35 = i37;
                    }
                } else {
                    i35 = i36;
                }
                // Example: if chatRight is null, the else at that level sets i35 to i37, so the
                // message names R.id.chatRight.
                String concat29 = "Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i35));
                throw new NullPointerException(concat29);
            }
            // Reached only when the card view is null, and i35 still holds R.id.cardview.
            String concat30 = "Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i35));
            throw new NullPointerException(concat30);
        } else if (i == DiaryComponentEnum.SHOP.getValue()) {
            // The shop layout starts with a CheckRow found by a literal ID. Then come the
            // DiaryBinding container and a FrameLayout delete button that is checked but not kept.
            View inflate8 = layoutInflaterOf.inflate(R.layout.component_shop, recyclerView, false);
            int i43 = 2131362178;
            View findOptionalView14 = MessageComposables.findOptionalView(2131362178, inflate8);
            if (findOptionalView14 != null) {
                CheckRow bind11 = CheckRow.bind(findOptionalView14);
                int i44 = R.id.diaryContainer;
                View findOptionalView15 = MessageComposables.findOptionalView(R.id.diaryContainer, inflate8);
                if (findOptionalView15 != null) {
                    DiaryBinding bind12 = DiaryBinding.bind(findOptionalView15);
                    int i45 = R.id.btnDeleteDiary;
                    if (((FrameLayout) MessageComposables.findOptionalView(R.id.btnDeleteDiary, inflate8)) != null) {
                        int i46 = R.id.cardViewHeader;
                        LinearLayout linearLayout8 = (LinearLayout) MessageComposables.findOptionalView(R.id.cardViewHeader, inflate8);
                        if (linearLayout8 != null) {
                            i46 = R.id.loading;
                            ProgressBar progressBar7 = (ProgressBar) MessageComposables.findOptionalView(R.id.loading, inflate8);
                            if (progressBar7 != null) {
                                i46 = R.id.rvShop;
                                // rvShop is the nested list stored in ShopBinding.
                                RecyclerView recyclerView3 = (RecyclerView) MessageComposables.findOptionalView(R.id.rvShop, inflate8);
                                if (recyclerView3 != null) {
                                    i46 = 2131363769;
                                    // The last text view, named by a literal ID, must exist but is
                                    // not kept.
                                    if (((TextView) MessageComposables.findOptionalView(2131363769, inflate8)) != null) {
                                        return new ShopViewHolder(new ShopBinding(linearLayout8, (ConstraintLayout) inflate8, recyclerView3, bind11, bind12));
                                    }
                                }
                            }
                        }
                        // i46 names whichever of the header, loading bar, nested list or last text
                        // view was missing.
                        String concat33 = "Missing required view with ID: ".concat(inflate8.getResources().getResourceName(i46));
                        throw new NullPointerException(concat33);
                    }
                    String concat34 = "Missing required view with ID: ".concat(inflate8.getResources().getResourceName(i45));
                    throw new NullPointerException(concat34);
                }
                String concat35 = "Missing required view with ID: ".concat(inflate8.getResources().getResourceName(i44));
                throw new NullPointerException(concat35);
            }
            String concat36 = "Missing required view with ID: ".concat(inflate8.getResources().getResourceName(i43));
            throw new NullPointerException(concat36);
        } else if (i == DiaryComponentEnum.REWARDS.getValue()) {
            // No layout is inflated: a ComposeView is created on the parent's context, and that
            // context is null-checked first.
            Context context = recyclerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            return new RewardsViewHolder(new ComposeView(context, null, 6));
        } else {
            // Unknown view types fail with a ClassCastException.
            return (DiaryItemViewHolder) new Object();
        }
    }

    /**
     * Calls dispose before touching the flag, so the holder's own cleanup runs even when it has no
     * position. When getBindingAdapterPosition returns NO_POSITION, no flag is cleared and that
     * index stays TRUE. Example: recycling the holder that shows position 3 sets boundFlags[3] to
     * FALSE, so the next onBindViewHolder for 3 calls bind again.
     */
    @Override
    public final void onViewRecycled(ListViewHolder listViewHolder) {
        DiaryItemViewHolder holder = (DiaryItemViewHolder) listViewHolder;
        // A null holder throws here, before dispose is called.
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.dispose();
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            this.boundFlags.set(position, Boolean.FALSE);
        }
    }
}
