/*
 * Maps the six bound layouts of the questionnaires module to their binding classes and lists five
 * dependency mappers for the rest. INTERNAL_LAYOUT_ID_LOOKUP turns a global layout id into a local
 * code from 1 to 6. b then requires a tag on the root view, picks the case for that code and
 * builds the binding only if the tag equals layout/<layout name>_0; otherwise it throws. c stops
 * after checking the first view's tag and returns null.
 */
package com.zalnerix.questionnaires;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import questionnairesbinding.ContentQuestionnaireFragmentBinding;
import questionnairesbinding.InductionFormBindingImpl;
import questionnairesbinding.ItemFormRadiobuttonBinding;
import questionnairesbinding.ItemQuestionnaireBinding;
import questionnairesbinding.QuestionnaireFragmentBinding;
import questionnairesbinding.SelectQuestionnairesFragmentBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.health.platform.client.proto.OutlineHelper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The initial capacity of 6 fits the six puts below. Each value is a distinct code that must
     * equal a case label in b.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
    static {
        // Codes start at 1 because get returns 0 for an unmapped id, and b treats 0 as not mapped
        // here.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.questionnaires.R.layout.content_questionnaire_fragment, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.questionnaires.R.layout.fragment_induction_form, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.questionnaires.R.layout.fragment_questionnaire, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.questionnaires.R.layout.fragment_select_questionnaires, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.questionnaires.R.layout.item_form_radiobutton, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.questionnaires.R.layout.item_questionnaire, 6);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Five mappers are added, matching the capacity of 5. They answer for layout ids this
        // table lacks.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaltalin.common.DataBinderMapperImpl());
        result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
        result.add(new com.zalnerix.inductionassistant.DataBinderMapperImpl());
        result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding b(View view, int layoutId) {
        // For example, fragment_select_questionnaires maps to 4. The switch takes case 4 and, when
        // the tag is layout/fragment_select_questionnaires_0, returns
        // SelectQuestionnairesFragmentBinding.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // Every mapped layout must carry a tag. A null tag throws before any case is tried.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/content_questionnaire_fragment_0".equals(tag)) {
                        return new ContentQuestionnaireFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(OutlineHelper.concat("The tag for content_questionnaire_fragment is invalid. Received: ",
                            tag));
                }
                case  2: {
                    if ("layout/fragment_induction_form_0".equals(tag)) {
                        // This layout produces InductionFormBindingImpl, the concrete class that
                        // InductionFormFragment casts its binding to before setting its variables.
                        return new InductionFormBindingImpl(view);
                    }
                    throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_induction_form is invalid. Received: ",
                            tag));
                }
                case  3: {
                    if ("layout/fragment_questionnaire_0".equals(tag)) {
                        return new QuestionnaireFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_questionnaire is invalid. Received: ",
                            tag));
                }
                case  4: {
                    if ("layout/fragment_select_questionnaires_0".equals(tag)) {
                        return new SelectQuestionnairesFragmentBinding(view);
                    }
                    throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_select_questionnaires is invalid. Received: ",
                            tag));
                }
                case  5: {
                    if ("layout/item_form_radiobutton_0".equals(tag)) {
                        return new ItemFormRadiobuttonBinding(view);
                    }
                    throw new IllegalArgumentException(OutlineHelper.concat("The tag for item_form_radiobutton is invalid. Received: ",
                            tag));
                }
                case  6: {
                    if ("layout/item_questionnaire_0".equals(tag)) {
                        return new ItemQuestionnaireBinding(view);
                    }
                    throw new IllegalArgumentException(OutlineHelper.concat("The tag for item_questionnaire is invalid. Received: ",
                            tag));
                }
                // Each stored code from 1 to 6 has its own case, so this branch only leads to
                // return null.
                default:
                    break;
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding c(View[] views, int layoutId) {
        if (views.length == 0) {
            return  null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only views[0] is checked, and no switch follows, so a tagged first view still gives
            // null.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
