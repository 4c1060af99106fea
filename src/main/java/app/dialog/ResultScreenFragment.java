/*
 * Builds a result dialog from a ResultData object. onCreate sets the dialog style, onCreateView
 * inflates a frame into binding, and onViewCreated fills that frame. The frame holds a toolbar, a
 * header with title, subtitle and icon, a content FrameLayout and one default button. The data's
 * level picks a single color resource through levelColorRes, which colors the toolbar, the status
 * bar, the icon and the tinted buttons. The data's type picks which content layout goes into the
 * FrameLayout and which buttons get labels and ResultClickListener or SatisfactionClickListener
 * instances. resultData must be assigned before the view exists, and onDestroyView puts back the
 * status bar color that onViewCreated changed.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.Unit;

import binding.SatisfactionItemBinding;
import ui.binding3.ToolbarBinding;

import com.zalnerix.common.component.HeaderDoubleText;
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen;
import com.zalnerix.common.entities.uimodel.commons.ResultData;
import com.zalnerix.common.entities.uimodel.commons.Satisfaction;
import com.zalnerix.common.entities.uimodel.commons.TypeResultScreen;
import com.zalnerix.common.ui.ToolbarComponent;

import kotlin.NoWhenBranchMatchedException;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

public final class ResultScreenFragment extends DialogFragment {
    /**
     * Set in onCreateView and read in onViewCreated. Each read checks for null and fails through Intrinsics.throwUninitializedPropertyAccessException("binding")
     * instead of going on with no views.
     */
    public ToolbarBinding binding;
    /**
     * Must be set before onViewCreated runs. If it is null, onViewCreated shows nothing and dismisses the dialog.
     */
    public ResultData resultData;

    /**
     * Has the same value as DialogFragment's own STYLE_NORMAL, which this field hides inside the
     * class. onCreate passes it to setStyle.
     */
    public static final int STYLE_NORMAL = 0;

    /** A result screen showing resultData (the sign-up's terms content shows its error with it). */
    public static ResultScreenFragment newInstance(ResultData resultData) {
        // resultData is kept only in the field, not in the arguments Bundle. An instance made any
        // other way, including the framework's no-argument re-creation, reaches onViewCreated with
        // resultData null and is dismissed there.
        ResultScreenFragment fragment = new ResultScreenFragment();
        fragment.resultData = resultData;
        return fragment;
    }

    /**
     * Overwrites the button's background tint with the color state list for resource i11, resolved
     * against requireContext(). Every tinted button in this screen takes the level color from here.
     */
    public final void tintButton(Button button, int i11) {
        // requireContext() throws IllegalStateException when the fragment has no context, so this
        // must run while attached. The resource is resolved as a state list, so one level color
        // covers every button state. For example, an ERROR level passes the ERROR resource from
        // levelColorRes.
        button.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), i11));
    }

    /**
     * Maps each of the three levels to one color resource ID. Callers resolve the same ID both as
     * a single color (toolbar, status bar, icon) and as a ColorStateList (buttons). A null level
     * fails in the switch itself with NullPointerException. Any enum constant not listed reaches
     * the default branch and throws NoWhenBranchMatchedException, so adding a level needs a case
     * here.
     */
    public static int levelColorRes(LevelResultScreen levelResultScreen) {
        switch (levelResultScreen) {
            case SUCCESS:
                return 2131100360;
            case WARNING:
                return 2131100363;
            case ERROR:
                return 2131100380;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The dialog style is set in onCreate, before any view is created, so the toolbar theme covers
        // the whole dialog.
        setStyle(STYLE_NORMAL, R.style.CustomToolbarDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Fails fast on a null inflater. Beyond this check the parameter goes unused, because the
        // view is inflated with the fragment's own getLayoutInflater().
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the root gets no layout params from a
        // container. The view is returned to the DialogFragment to place in its dialog.
        View inflate = getLayoutInflater().inflate(R.layout.result_screen_fragment, null, false);
        // i11 always holds the ID being looked up, so the fall-through throw below names the first
        // missing child. For example, if the button is found but contentData is not, i11 is
        // R.id.contentData when control reaches the throw.
        int i11 = R.id.btnResultScreenDefault;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.btnResultScreenDefault);
        if (button != null) {
            i11 = R.id.contentData;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.contentData);
            if (constraintLayout != null) {
                i11 = R.id.frameLayout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.frameLayout);
                if (frameLayout != null) {
                    i11 = R.id.header_double_text;
                    HeaderDoubleText headerDoubleText = (HeaderDoubleText) ViewBindings.findChildViewById(inflate, R.id.header_double_text);
                    if (headerDoubleText != null) {
                        i11 = R.id.toolbar;
                        ToolbarComponent toolbarComponent = (ToolbarComponent) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                        if (toolbarComponent != null) {
                            // The root must be a CoordinatorLayout or the cast fails. binding is
                            // stored before returning so that onViewCreated, which runs next, can
                            // read every view through it.
                            this.binding = new ToolbarBinding((CoordinatorLayout) inflate, button, constraintLayout, frameLayout, headerDoubleText, toolbarComponent);
                            return this.binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent from result_screen_fragment. The message gives
        // the resource name, not the numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i11)));
    }

    @Override
    public final void onDestroyView() {
        Window window;
        // The context and the dialog's window are each checked. If the fragment is detached or no
        // dialog or window exists, the status bar is left unchanged and only the super call runs.
        Context context = getContext();
        if (context != null) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                window = dialog.getWindow();
            } else {
                window = null;
            }
            if (window != null) {
                // Puts the status bar back to colorPrimary before super.onDestroyView(), replacing the level
                // color that onViewCreated applied.
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.colorPrimary));
            }
        }
        // Runs after the color reset, so the window is still reachable while the reset happens.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Read once into a local. The listeners created below capture this same object rather than
        // re-reading the field.
        ResultData resultData = this.resultData;
        Unit unit;
        if (resultData != null) {
            // Computed once and reused for every button tint later in the method. A null level
            // throws here, before any view is touched.
            final int iLevelColorRes = levelColorRes(resultData.getLevel());
            // Only the toolbar and window coloring sit under this null check. The later steps
            // resolve colors through requireContext(), which throws instead of skipping.
            Context context = getContext();
            if (context != null) {
                // For example, a SUCCESS level turns into the SUCCESS color int here. That int is
                // used unchanged for the toolbar background and the status bar.
                final int color = ContextCompat.getColor(context, iLevelColorRes);
                ToolbarBinding toolbarBinding = this.binding;
                // Each access to binding repeats this check. If onCreateView never assigned it,
                // the call throws UninitializedPropertyAccessException naming "binding".
                if (toolbarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                toolbarBinding.toolbar.setBackgroundColor(color);
                Dialog dialog = getDialog();
                Window window = null;
                if (dialog != null) {
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        // The flag with only the top bit set is added before setStatusBarColor
                        // below. Both calls act on the window from getDialog(), and each call is
                        // skipped when the dialog or window is null.
                        window2.addFlags(Integer.MIN_VALUE);
                    }
                }
                Dialog dialog2 = getDialog();
                if (dialog2 != null) {
                    window = dialog2.getWindow();
                }
                if (window != null) {
                    window.setStatusBarColor(color);
                }
            }
            ToolbarBinding toolbarBinding2 = this.binding;
            if (toolbarBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Button button = toolbarBinding2.btnResultScreenDefault;
            Intrinsics.checkNotNullExpressionValue(button, "btnResultScreenDefault");
            // Tints the default button with the level color for every type. Some cases below tint
            // it again with the same resource.
            tintButton(button, iLevelColorRes);
            ToolbarBinding toolbarBinding3 = this.binding;
            if (toolbarBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Title and subtitle get the generic text color regardless of level. Only the icon and
            // buttons carry the level color.
            toolbarBinding3.headerDoubleText.getHeaderDoubleTextBinding().textTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorGeneric));
            ToolbarBinding toolbarBinding4 = this.binding;
            if (toolbarBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            toolbarBinding4.headerDoubleText.getHeaderDoubleTextBinding().textSubtitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorGeneric));
            LevelResultScreen level = resultData.getLevel();
            // Each branch resolves the same resource that iLevelColorRes already holds, so the
            // icon matches the toolbar color. No branch can be missed, because levelColorRes would
            // already have thrown for any other level.
            if (level == LevelResultScreen.SUCCESS) {
                ToolbarBinding toolbarBinding5 = this.binding;
                if (toolbarBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                toolbarBinding5.headerDoubleText.getHeaderDoubleTextBinding().imageIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), levelColorRes(LevelResultScreen.SUCCESS))));
            } else if (level == LevelResultScreen.WARNING) {
                ToolbarBinding toolbarBinding6 = this.binding;
                if (toolbarBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                toolbarBinding6.headerDoubleText.getHeaderDoubleTextBinding().imageIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), levelColorRes(LevelResultScreen.WARNING))));
            } else if (level == LevelResultScreen.ERROR) {
                ToolbarBinding toolbarBinding7 = this.binding;
                if (toolbarBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                toolbarBinding7.headerDoubleText.getHeaderDoubleTextBinding().imageIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), levelColorRes(LevelResultScreen.ERROR))));
            }
            // Copies the data's flag into DialogFragment.setCancelable, which governs dismissal by
            // back press and outside touch. The close button listener is set below either way.
            setCancelable(resultData.getCancelable());
            ToolbarBinding toolbarBinding8 = this.binding;
            if (toolbarBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Every listener gets the same resultData, this fragment and a distinct integer. In
            // this method ResultClickListener gets each of the codes 0 through 9 exactly once: 0
            // for the close button and the rest per type case.
            toolbarBinding8.toolbar.binding.closeButton.setOnClickListener(new ResultClickListener(resultData, this, 0));
            String title = resultData.getTitle();
            // A null title leaves the text the layout defines. The same holds for the subtitle and
            // every optional text below.
            if (title != null) {
                ToolbarBinding toolbarBinding9 = this.binding;
                if (toolbarBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                toolbarBinding9.headerDoubleText.getHeaderDoubleTextBinding().textTitle.setText(title);
            }
            String subtitle = resultData.getSubtitle();
            if (subtitle != null) {
                ToolbarBinding toolbarBinding10 = this.binding;
                if (toolbarBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                toolbarBinding10.headerDoubleText.getHeaderDoubleTextBinding().textSubtitle.setText(subtitle);
            }
            TypeResultScreen type = resultData.getType();
            // A null type throws NullPointerException at this switch. Each listed case inflates
            // its own content layout with no parent and finds its children, tracking the current
            // ID as onCreateView does. It throws the same "Missing required view" message if a
            // child is absent, fills the texts, and adds the root to frameLayout.
            switch (type) {
                case DOUBLE_TEXT:
                    View inflate = getLayoutInflater().inflate(R.layout.double_text, null, false);
                    // text1 fills text_description_2 and text2 fills text_description_1. The
                    // layout decides which of these appears first.
                    int i11 = R.id.text_description_1;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_description_1);
                    if (textView != null) {
                        i11 = R.id.text_description_2;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_description_2);
                        if (textView2 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            String text1 = resultData.getText1();
                            if (text1 != null) {
                                textView2.setText(text1);
                            }
                            String text2 = resultData.getText2();
                            if (text2 != null) {
                                textView.setText(text2);
                            }
                            ToolbarBinding toolbarBinding11 = this.binding;
                            if (toolbarBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The content is added before the default button is labelled. The
                            // order between the two has no effect on the result.
                            toolbarBinding11.frameLayout.addView(constraintLayout);
                            String textButton1 = resultData.getTextButton1();
                            if (textButton1 != null) {
                                ToolbarBinding toolbarBinding12 = this.binding;
                                if (toolbarBinding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                toolbarBinding12.btnResultScreenDefault.setText(textButton1);
                            }
                            ToolbarBinding toolbarBinding13 = this.binding;
                            if (toolbarBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The default button is given code 3, and a click reaches the listener
                            // even when textButton1 is null and the layout's label stays.
                            toolbarBinding13.btnResultScreenDefault.setOnClickListener(new ResultClickListener(resultData, this, 3));
                            break;
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i11)));
                case TRIPLE_TEXT:
                    View inflate2 = getLayoutInflater().inflate(R.layout.triple_text, null, false);
                    // Same ID tracking as above, here with literal IDs. The three lookups use
                    // consecutive IDs, checked in increasing order.
                    int i12 = 2131362718;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362718);
                    if (textView3 != null) {
                        i12 = 2131362719;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362719);
                        if (textView4 != null) {
                            i12 = 2131362720;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, 2131362720);
                            if (textView5 != null) {
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate2;
                                // The texts fill the views in reverse lookup order: text1 goes to
                                // the third ID, text2 to the second and text3 to the first.
                                String text12 = resultData.getText1();
                                if (text12 != null) {
                                    textView5.setText(text12);
                                }
                                String text22 = resultData.getText2();
                                if (text22 != null) {
                                    textView4.setText(text22);
                                }
                                String text3 = resultData.getText3();
                                if (text3 != null) {
                                    textView3.setText(text3);
                                }
                                ToolbarBinding toolbarBinding14 = this.binding;
                                if (toolbarBinding14 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // This case sets no text and no listener on the default button.
                                // The button keeps the layout's label and the level tint from
                                // earlier.
                                toolbarBinding14.frameLayout.addView(constraintLayout2);
                                break;
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i12)));
                case DOUBLE_TEXT_WITH_STAND_OUT:
                    View inflate3 = getLayoutInflater().inflate(R.layout.double_text_with_stand_out, null, false);
                    int i13 = 2131362709;
                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate3, 2131362709);
                    if (textView6 != null) {
                        i13 = 2131362710;
                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate3, 2131362710);
                        if (textView7 != null) {
                            i13 = 2131362711;
                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate3, 2131362711);
                            if (textView8 != null) {
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) inflate3;
                                // text1 goes to the third ID looked up, text2 to the first and
                                // text3 to the second.
                                String text13 = resultData.getText1();
                                if (text13 != null) {
                                    textView8.setText(text13);
                                }
                                String text23 = resultData.getText2();
                                if (text23 != null) {
                                    textView6.setText(text23);
                                }
                                String text32 = resultData.getText3();
                                if (text32 != null) {
                                    textView7.setText(text32);
                                }
                                String textButton12 = resultData.getTextButton1();
                                if (textButton12 != null) {
                                    ToolbarBinding toolbarBinding15 = this.binding;
                                    if (toolbarBinding15 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    toolbarBinding15.btnResultScreenDefault.setText(textButton12);
                                }
                                ToolbarBinding toolbarBinding16 = this.binding;
                                if (toolbarBinding16 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The default button gets code 4 whether or not textButton1 was
                                // present.
                                toolbarBinding16.btnResultScreenDefault.setOnClickListener(new ResultClickListener(resultData, this, 4));
                                ToolbarBinding toolbarBinding17 = this.binding;
                                if (toolbarBinding17 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                toolbarBinding17.frameLayout.addView(constraintLayout3);
                                break;
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i13)));
                case DOUBLE_BUTTON_TEXT:
                    View inflate4 = getLayoutInflater().inflate(R.layout.double_button_text, null, false);
                    int i14 = 2131362685;
                    // This layout holds its own button besides the default one. Only the shared
                    // default button is part of binding.
                    Button button2 = (Button) ViewBindings.findChildViewById(inflate4, 2131362685);
                    if (button2 != null) {
                        i14 = 2131362686;
                        // Found as an AppCompatTextView and held as a TextView. Only setText is
                        // used on it.
                        TextView textView9 = (AppCompatTextView) ViewBindings.findChildViewById(inflate4, 2131362686);
                        if (textView9 != null) {
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate4;
                            String text14 = resultData.getText1();
                            if (text14 != null) {
                                textView9.setText(text14);
                            }
                            String textButton13 = resultData.getTextButton1();
                            if (textButton13 != null) {
                                button2.setText(textButton13);
                            }
                            // The content button always gets code 5 and the level tint, even when
                            // textButton1 is null and its label comes from the layout.
                            button2.setOnClickListener(new ResultClickListener(resultData, this, 5));
                            tintButton(button2, iLevelColorRes);
                            // textButton2 labels the shared default button, which always gets code
                            // 6.
                            String textButton22 = resultData.getTextButton2();
                            if (textButton22 != null) {
                                ToolbarBinding toolbarBinding18 = this.binding;
                                if (toolbarBinding18 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                toolbarBinding18.btnResultScreenDefault.setText(textButton22);
                            }
                            ToolbarBinding toolbarBinding19 = this.binding;
                            if (toolbarBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            toolbarBinding19.btnResultScreenDefault.setOnClickListener(new ResultClickListener(resultData, this, 6));
                            ToolbarBinding toolbarBinding20 = this.binding;
                            if (toolbarBinding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            toolbarBinding20.frameLayout.addView(constraintLayout4);
                            break;
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i14)));
                case TRIPLE_BUTTON_TEXT:
                    View inflate5 = getLayoutInflater().inflate(R.layout.triple_button_text, null, false);
                    // i15 tracks the ID as before. The first two lookups use named IDs and the
                    // third a literal one.
                    int i15 = R.id.btn_booking_calendar_add;
                    Button button3 = (Button) ViewBindings.findChildViewById(inflate5, R.id.btn_booking_calendar_add);
                    if (button3 != null) {
                        i15 = R.id.btn_booking_calendar_cancel;
                        Button button4 = (Button) ViewBindings.findChildViewById(inflate5, R.id.btn_booking_calendar_cancel);
                        if (button4 != null) {
                            i15 = 2131362717;
                            TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate5, 2131362717);
                            if (textView10 != null) {
                                ConstraintLayout constraintLayout5 = (ConstraintLayout) inflate5;
                                String text15 = resultData.getText1();
                                if (text15 != null) {
                                    textView10.setText(text15);
                                }
                                // textButton1 goes to the second button found
                                // (btn_booking_calendar_cancel), with code 7. A null text leaves
                                // that button untinted, with the layout's label and no listener.
                                String textButton14 = resultData.getTextButton1();
                                if (textButton14 != null) {
                                    tintButton(button4, iLevelColorRes);
                                    button4.setText(textButton14);
                                    button4.setOnClickListener(new ResultClickListener(resultData, this, 7));
                                }
                                // textButton2 goes to the first button found
                                // (btn_booking_calendar_add), with code 8. It follows the same
                                // rule: nothing is set when the text is null.
                                String textButton23 = resultData.getTextButton2();
                                if (textButton23 != null) {
                                    tintButton(button3, iLevelColorRes);
                                    button3.setText(textButton23);
                                    button3.setOnClickListener(new ResultClickListener(resultData, this, 8));
                                }
                                // textButton3 labels, tints and wires the default button with code
                                // 9. When it is null the default button keeps only the earlier
                                // tint and has no listener from this case.
                                String textButton32 = resultData.getTextButton3();
                                if (textButton32 != null) {
                                    ToolbarBinding toolbarBinding21 = this.binding;
                                    if (toolbarBinding21 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    toolbarBinding21.btnResultScreenDefault.setText(textButton32);
                                    ToolbarBinding toolbarBinding22 = this.binding;
                                    if (toolbarBinding22 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Button button5 = toolbarBinding22.btnResultScreenDefault;
                                    Intrinsics.checkNotNullExpressionValue(button5, "btnResultScreenDefault");
                                    tintButton(button5, iLevelColorRes);
                                    ToolbarBinding toolbarBinding23 = this.binding;
                                    if (toolbarBinding23 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    toolbarBinding23.btnResultScreenDefault.setOnClickListener(new ResultClickListener(resultData, this, 9));
                                }
                                ToolbarBinding toolbarBinding24 = this.binding;
                                if (toolbarBinding24 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                toolbarBinding24.frameLayout.addView(constraintLayout5);
                                break;
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate5.getResources().getResourceName(i15)));
                case SATISFACTION:
                    View inflate6 = getLayoutInflater().inflate(R.layout.surveys_satisfaction, null, false);
                    // Lookups are nested. layoutSatisfaction is found in the root, the three items
                    // inside layoutSatisfaction, and textTitle in the root again.
                    int i16 = R.id.layoutSatisfaction;
                    View viewFindChildView = ViewBindings.findChildViewById(inflate6, R.id.layoutSatisfaction);
                    if (viewFindChildView != null) {
                        // i17 tracks the item ID being looked up inside layoutSatisfaction. It is
                        // copied into i16 before the outer throw, so the message names the missing
                        // item. For example, a missing item2 leaves i17 as R.id.item2, and the
                        // throw reports that name.
                        int i17 = R.id.item1;
                        View viewFindChildView2 = ViewBindings.findChildViewById(viewFindChildView, R.id.item1);
                        if (viewFindChildView2 != null) {
                            // Each found item is wrapped by SatisfactionItemBinding.bind. Its
                            // textView, imageView and cardView fields are filled below.
                            SatisfactionItemBinding satisfactionItemBindingBind = SatisfactionItemBinding.bind(viewFindChildView2);
                            i17 = R.id.item2;
                            View viewFindChildView3 = ViewBindings.findChildViewById(viewFindChildView, R.id.item2);
                            if (viewFindChildView3 != null) {
                                SatisfactionItemBinding satisfactionItemBindingBind2 = SatisfactionItemBinding.bind(viewFindChildView3);
                                i17 = R.id.item3;
                                View viewFindChildView4 = ViewBindings.findChildViewById(viewFindChildView, R.id.item3);
                                if (viewFindChildView4 != null) {
                                    SatisfactionItemBinding satisfactionItemBindingBind3 = SatisfactionItemBinding.bind(viewFindChildView4);
                                    // The cast happens only after all three items are found, so a
                                    // container that is not a LinearLayout fails here, not
                                    // earlier.
                                    LinearLayout linearLayout = (LinearLayout) viewFindChildView;
                                    i16 = R.id.textTitle;
                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate6, R.id.textTitle);
                                    if (textView11 != null) {
                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) inflate6;
                                        String text16 = resultData.getText1();
                                        if (text16 != null) {
                                            textView11.setText(text16);
                                        }
                                        // Each Satisfaction gives a string resource and an image
                                        // resource. A null entry leaves its item as the layout
                                        // draws it, with no click listener.
                                        Satisfaction satisfaction1 = resultData.getSatisfaction1();
                                        if (satisfaction1 != null) {
                                            satisfactionItemBindingBind.textView.setText(getString(satisfaction1.getResourceString()));
                                            satisfactionItemBindingBind.imageView.setImageResource(satisfaction1.getResourceImage());
                                            // SatisfactionClickListener receives the data, the
                                            // chosen Satisfaction, this fragment and an index. The
                                            // three items get 1, 2 and 0 in that order.
                                            satisfactionItemBindingBind.cardView.setOnClickListener(new SatisfactionClickListener(resultData, satisfaction1, this, 1));
                                        }
                                        Satisfaction satisfaction2 = resultData.getSatisfaction2();
                                        if (satisfaction2 != null) {
                                            satisfactionItemBindingBind2.textView.setText(getString(satisfaction2.getResourceString()));
                                            satisfactionItemBindingBind2.imageView.setImageResource(satisfaction2.getResourceImage());
                                            satisfactionItemBindingBind2.cardView.setOnClickListener(new SatisfactionClickListener(resultData, satisfaction2, this, 2));
                                        }
                                        Satisfaction satisfaction3 = resultData.getSatisfaction3();
                                        if (satisfaction3 != null) {
                                            satisfactionItemBindingBind3.textView.setText(getString(satisfaction3.getResourceString()));
                                            satisfactionItemBindingBind3.imageView.setImageResource(satisfaction3.getResourceImage());
                                            satisfactionItemBindingBind3.cardView.setOnClickListener(new SatisfactionClickListener(resultData, satisfaction3, this, 0));
                                        }
                                        ToolbarBinding toolbarBinding25 = this.binding;
                                        if (toolbarBinding25 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The default button is hidden in this case only. Its tint
                                        // and header setup from earlier still ran.
                                        toolbarBinding25.btnResultScreenDefault.setVisibility(View.GONE);
                                        ToolbarBinding toolbarBinding26 = this.binding;
                                        if (toolbarBinding26 != null) {
                                            toolbarBinding26.frameLayout.addView(constraintLayout6);
                                            break;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    // Reached when the items are found but textTitle is missing.
                                    // i16 was set to R.id.textTitle just before the lookup.
                                    throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i16)));
                                }
                            }
                        }
                        // Covers a missing item: the item's ID moves into i16 for the message
                        // below. When layoutSatisfaction itself is missing, this line is skipped
                        // and i16 still names layoutSatisfaction.
                        i16 = i17;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate6.getResources().getResourceName(i16)));
                case ADD_BOOKING_CALENDAR:
                    View inflate7 = getLayoutInflater().inflate(R.layout.double_button_text_button_down, null, false);
                    int i18 = R.id.btn_booking_calendar;
                    Button button6 = (Button) ViewBindings.findChildViewById(inflate7, R.id.btn_booking_calendar);
                    if (button6 != null) {
                        i18 = R.id.text_description_1;
                        TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate7, R.id.text_description_1);
                        if (textView12 != null) {
                            i18 = R.id.text_description_2;
                            TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate7, R.id.text_description_2);
                            if (textView13 != null) {
                                // As in DOUBLE_TEXT, text1 goes to text_description_2 and text2 to
                                // text_description_1.
                                ConstraintLayout constraintLayout7 = (ConstraintLayout) inflate7;
                                String text17 = resultData.getText1();
                                if (text17 != null) {
                                    textView13.setText(text17);
                                }
                                String text24 = resultData.getText2();
                                if (text24 != null) {
                                    textView12.setText(text24);
                                }
                                ToolbarBinding toolbarBinding27 = this.binding;
                                if (toolbarBinding27 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                toolbarBinding27.frameLayout.addView(constraintLayout7);
                                // Here textButton1 labels the default button and textButton2
                                // labels the content button. That is the reverse of
                                // DOUBLE_BUTTON_TEXT.
                                String textButton15 = resultData.getTextButton1();
                                if (textButton15 != null) {
                                    ToolbarBinding toolbarBinding28 = this.binding;
                                    if (toolbarBinding28 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    toolbarBinding28.btnResultScreenDefault.setText(textButton15);
                                }
                                String textButton24 = resultData.getTextButton2();
                                if (textButton24 != null) {
                                    button6.setText(textButton24);
                                }
                                // The content button is tinted and given code 1 even when
                                // textButton2 is null. The default button gets code 2.
                                tintButton(button6, iLevelColorRes);
                                button6.setOnClickListener(new ResultClickListener(resultData, this, 1));
                                ToolbarBinding toolbarBinding29 = this.binding;
                                if (toolbarBinding29 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                toolbarBinding29.btnResultScreenDefault.setOnClickListener(new ResultClickListener(resultData, this, 2));
                                break;
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate7.getResources().getResourceName(i18)));
                // Any other type adds nothing to frameLayout. The dialog then shows only the
                // header, the toolbar and the default button, which has its tint but no listener.
                default:
                    break;
            }
            // Every listed case either breaks or throws, so unit is non-null exactly when
            // resultData was non-null. The dismiss below therefore runs only for missing data.
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // Without result data there is nothing to show, so the dialog is dismissed.
        if (unit == null) {
            // Called from inside onViewCreated, so the dialog closes right after its views were
            // created, without showing any content.
            dismiss();
        }
    }
}
