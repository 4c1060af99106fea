/*
 * Resolves training-module layout resource ids into binding objects for a given root view. A
 * static SparseIntArray turns each of the 31 R.layout ids into a local index from 1 to 31. b
 * switches on that index, requires the view's tag to equal the layout's "layout/<name>_0" string,
 * and builds the matching binding. Thirty cases hand the view to a one-argument binding
 * constructor, while content_add_new_element_custom is assembled inline from an array of child
 * views. a returns six mapper instances from other modules, and c only checks the first view's
 * tag, returning null whenever it does not throw.
 */
package com.zalnerix.training;

import N1.a_2;
import N1.e_2;

import trainingbindings.FragmentSessionsTrainingBinding;
import trainingbindings.FragmentTabCalendarBinding;
import trainingbindings.FragmentTypeRegisterSportActivityBinding;
import trainingbindings.FragmentWorkoutBinding;
import trainingbindings.FragmentWorkoutDetailsBinding;
import trainingbindings.ItemAddOrReplaceActivityBinding;
import trainingbindings.ItemAddOrReplaceElementBinding;
import trainingbindings.ItemEditParametersBinding;
import trainingbindings.ItemOptionButtonOnlyTextCustomBinding;
import trainingbindings.ItemOptionButtonWithTextCustomBinding;
import trainingbindings.ItemSportOrActivityBinding;
import trainingbindings.ItemUnitTrainingExerciseBinding;
import trainingbindings.ItemviewCalendarBinding;
import trainingbindings.ItemviewContentSessionHistoryBinding;
import trainingbindings.ItemviewContentWorkoutsCalendarBinding;
import trainingbindings.ItemviewEditSerieBinding;
import trainingbindings.LayoutCalendarBinding;
import trainingbindings.SnackbarTrainingProgressBinding;
import trainingbindings.ContentWorkoutDetailsHeaderBinding;
import trainingbindings.DialogPercentLoadPickerBinding;
import trainingbindings.FragmentAddOrReplaceExerciseBinding;
import trainingbindings.FragmentAddOrReplaceExerciseDetailBinding;
import trainingbindings.FragmentAddOrReplaceSportActivityBinding;
import trainingbindings.FragmentHistoricalSessionsBinding;
import trainingbindings.FragmentRegisterSportActivityInCalendarBinding;
import trainingbindings.FragmentObsaLinBinding;
import trainingbindings.FragmentObsaLinContentListBinding;
import trainingbindings.FragmentObsaLinDeprecatedBinding;
import trainingbindings.ContentAddNewElementCustomBinding;
import trainingbindings.ContentAddOrReplaceExerciseHeaderBinding;
import trainingbindings.ContentWorkoutDetailsFooterBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends a_2 {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so a 0 lookup in b
   * or c means the id is not one of these layouts.
   */
  private static final int LAYOUT_CONTENTADDNEWELEMENTCUSTOM = 1;

  /**
   * Paired with content_add_or_replace_exercise_header only by the put in the static block. The
   * constant's name is never checked against the layout; only its numeric value matters.
   */
  private static final int LAYOUT_CONTENTADDOREXERCISEHEADER = 2;

  private static final int LAYOUT_CONTENTWORKOUTDETAILSFOOTER = 3;

  private static final int LAYOUT_CONTENTWORKOUTDETAILSHEADER = 4;

  private static final int LAYOUT_DIALOGPERCENTLOADPICKER = 5;

  /**
   * Like the header index above, this value and the next are tied to the
   * fragment_add_or_replace_exercise layouts purely by the puts below.
   */
  private static final int LAYOUT_FRAGMENTADDOREXERCISE = 6;

  private static final int LAYOUT_FRAGMENTADDOREXERCISEDETAIL = 7;

  private static final int LAYOUT_FRAGMENTADDORREPLACESPORTACTIVITY = 8;

  private static final int LAYOUT_FRAGMENTHISTORICALSESSIONS = 9;

  private static final int LAYOUT_FRAGMENTREGISTERSPORTACTIVITYINCALENDAR = 10;

  /**
   * This index and the next two belong to the fragment_self_training layouts. b turns them into
   * FragmentObsaLin, FragmentObsaLinContentList and FragmentObsaLinDeprecated bindings.
   */
  private static final int LAYOUT_FRAGMENTSELFTRAINING = 11;

  private static final int LAYOUT_FRAGMENTSELFTRAININGCONTENTLIST = 12;

  private static final int LAYOUT_FRAGMENTSELFTRAININGDEPRECATED = 13;

  private static final int LAYOUT_FRAGMENTSESSIONSTRAINING = 14;

  private static final int LAYOUT_FRAGMENTTABCALENDAR = 15;

  private static final int LAYOUT_FRAGMENTTYPEREGISTERSPORTACTIVITY = 16;

  private static final int LAYOUT_FRAGMENTWORKOUT = 17;

  private static final int LAYOUT_FRAGMENTWORKOUTDETAILS = 18;

  private static final int LAYOUT_ITEMADDORREPLACEACTIVITY = 19;

  private static final int LAYOUT_ITEMADDORREPLACEELEMENT = 20;

  private static final int LAYOUT_ITEMEDITPARAMETERS = 21;

  private static final int LAYOUT_ITEMOPTIONBUTTONONLYTEXTCUSTOM = 22;

  private static final int LAYOUT_ITEMOPTIONBUTTONWITHTEXTCUSTOM = 23;

  private static final int LAYOUT_ITEMSPORTORACTIVITY = 24;

  private static final int LAYOUT_ITEMUNITTRAININGEXERCISE = 25;

  /**
   * Indices 26 to 29 cover the itemview_ layouts, whose binding classes keep the Itemview prefix.
   */
  private static final int LAYOUT_ITEMVIEWCALENDAR = 26;

  private static final int LAYOUT_ITEMVIEWCONTENTSESSIONHISTORY = 27;

  private static final int LAYOUT_ITEMVIEWCONTENTWORKOUTSCALENDAR = 28;

  private static final int LAYOUT_ITEMVIEWEDITSERIE = 29;

  /**
   * layout_calendar keeps its layout_ prefix in the binding name, LayoutCalendarBinding.
   */
  private static final int LAYOUT_LAYOUTCALENDAR = 30;

  /**
   * The highest index, 31, matches the lookup array's initial capacity and the 31 puts below.
   */
  private static final int LAYOUT_SNACKBARTRAININGPROGRESS = 31;

  /**
   * Keyed by R.layout id and valued by local index. The array is public, so a put made elsewhere
   * would change which layouts b resolves.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Runs once at class initialization, before any mapper method. Every value stored here needs a
    // case in b; otherwise b falls out of the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.content_add_new_element_custom, LAYOUT_CONTENTADDNEWELEMENTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.content_add_or_replace_exercise_header, LAYOUT_CONTENTADDOREXERCISEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.content_workout_details_footer, LAYOUT_CONTENTWORKOUTDETAILSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.content_workout_details_header, LAYOUT_CONTENTWORKOUTDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.dialog_percent_load_picker, LAYOUT_DIALOGPERCENTLOADPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_add_or_replace_exercise, LAYOUT_FRAGMENTADDOREXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_add_or_replace_exercise_detail, LAYOUT_FRAGMENTADDOREXERCISEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_add_or_replace_sport_activity, LAYOUT_FRAGMENTADDORREPLACESPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_historical_sessions, LAYOUT_FRAGMENTHISTORICALSESSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_register_sport_activity_in_calendar, LAYOUT_FRAGMENTREGISTERSPORTACTIVITYINCALENDAR);
    // The three self_training layouts are the only ones whose binding classes do not follow the
    // layout name; see the cases for indices 11 to 13.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_self_training, LAYOUT_FRAGMENTSELFTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_self_training_content_list, LAYOUT_FRAGMENTSELFTRAININGCONTENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_self_training_deprecated, LAYOUT_FRAGMENTSELFTRAININGDEPRECATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_sessions_training, LAYOUT_FRAGMENTSESSIONSTRAINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_tab_calendar, LAYOUT_FRAGMENTTABCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_type_register_sport_activity, LAYOUT_FRAGMENTTYPEREGISTERSPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_workout, LAYOUT_FRAGMENTWORKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.fragment_workout_details, LAYOUT_FRAGMENTWORKOUTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_add_or_replace_activity, LAYOUT_ITEMADDORREPLACEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_add_or_replace_element, LAYOUT_ITEMADDORREPLACEELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_edit_parameters, LAYOUT_ITEMEDITPARAMETERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_option_button_only_text_custom, LAYOUT_ITEMOPTIONBUTTONONLYTEXTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_option_button_with_text_custom, LAYOUT_ITEMOPTIONBUTTONWITHTEXTCUSTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_sport_or_activity, LAYOUT_ITEMSPORTORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.item_unit_training_exercise, LAYOUT_ITEMUNITTRAININGEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.itemview_calendar, LAYOUT_ITEMVIEWCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.itemview_content_session_history, LAYOUT_ITEMVIEWCONTENTSESSIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.itemview_content_workouts_calendar, LAYOUT_ITEMVIEWCONTENTWORKOUTSCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.itemview_edit_serie, LAYOUT_ITEMVIEWEDITSERIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.layout_calendar, LAYOUT_LAYOUTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.training.R.layout.snackbar_training_progress, LAYOUT_SNACKBARTRAININGPROGRESS);
  }

  /**
   * The returned list is created anew on each call, so changing it does not affect later calls.
   */
  @Override
  public final List<a_2> a() {
    // Capacity 6 matches the six mappers added. Unlike the shop mapper's list, this one includes
    // the calendaritem and workout mappers and leaves out the qr, settings and wallet ones.
    ArrayList<a_2> result = new ArrayList<a_2>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.calendaritem.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    result.add(new com.zalnerix.workout.DataBinderMapperImpl());
    return result;
  }

  /**
   * Takes the root view and the raw R.layout id; the id is translated to a local index before any
   * switch.
   */
  @Override
  public final e_2 b(View view, int layoutId) {
    // Example: R.layout.fragment_workout maps to 17, so a view tagged "layout/fragment_workout_0"
    // yields a FragmentWorkoutBinding. Likewise R.layout.itemview_calendar maps to 26 and needs
    // the tag "layout/itemview_calendar_0". An id that was never put maps to 0 and skips to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The puts store only values from 1 to 31, so > 0 here works the same as a non-zero test.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag throws instead of returning null, so null from b means no case
      // matched the id.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A positive index without a matching case falls through the switch to return null.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTADDNEWELEMENTCUSTOM: {
          // String equals also rejects a tag that is not a String. Every mismatch in this switch
          // throws IllegalArgumentException carrying the received tag.
          if ("layout/content_add_new_element_custom_0".equals(tag)) {
            // Bind the child views, mark all fields dirty and attach the binding to its root view
            Object[] boundViews = e_2.I1(view, 3, null, ContentAddNewElementCustomBinding.viewsWithIds);
            // The constructor receives the boundViews elements in the order 1, 0, 2, cast to
            // FloatingActionButton, ConstraintLayout and TextView. If viewsWithIds or the count 3
            // passed to I1 changes, these positions and casts must change with it, or a
            // ClassCastException or ArrayIndexOutOfBoundsException follows.
            ContentAddNewElementCustomBinding binding = new ContentAddNewElementCustomBinding(null, view,
                (FloatingActionButton) boundViews[1], (ConstraintLayout) boundViews[0], (TextView) boundViews[2]);
            // -1L sets every one of the 64 bits, so no flag is left clear however many bits the
            // binding uses.
            binding.dirtyFlags = -1L;
            // Clears the plain tag on rootLayout. This happens after the layout tag on view was
            // matched, so the check above is unaffected.
            binding.rootLayout.setTag(null);
            // Uses the keyed setTag overload, which is stored separately from the plain tag read
            // by getTag() above.
            view.setTag(2131362312, binding);
            // Called only after the dirty flags and both tags are set.
            binding.G1();
            // Returns the instance set up here, instead of passing only the view to a constructor
            // as the other cases do.
            return binding;
          }
          throw new IllegalArgumentException("The tag for content_add_new_element_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTADDOREXERCISEHEADER: {
          if ("layout/content_add_or_replace_exercise_header_0".equals(tag)) {
            // From here on, each case passes the matched view to a single-argument constructor.
            // The tag string and the error message name the same layout.
            return new ContentAddOrReplaceExerciseHeaderBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_add_or_replace_exercise_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWORKOUTDETAILSFOOTER: {
          if ("layout/content_workout_details_footer_0".equals(tag)) {
            return new ContentWorkoutDetailsFooterBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_workout_details_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTWORKOUTDETAILSHEADER: {
          if ("layout/content_workout_details_header_0".equals(tag)) {
            return new ContentWorkoutDetailsHeaderBinding(view);
          }
          throw new IllegalArgumentException("The tag for content_workout_details_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERCENTLOADPICKER: {
          if ("layout/dialog_percent_load_picker_0".equals(tag)) {
            return new DialogPercentLoadPickerBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_percent_load_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDOREXERCISE: {
          if ("layout/fragment_add_or_replace_exercise_0".equals(tag)) {
            return new FragmentAddOrReplaceExerciseBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_replace_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDOREXERCISEDETAIL: {
          if ("layout/fragment_add_or_replace_exercise_detail_0".equals(tag)) {
            return new FragmentAddOrReplaceExerciseDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_replace_exercise_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDORREPLACESPORTACTIVITY: {
          if ("layout/fragment_add_or_replace_sport_activity_0".equals(tag)) {
            return new FragmentAddOrReplaceSportActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_or_replace_sport_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORICALSESSIONS: {
          if ("layout/fragment_historical_sessions_0".equals(tag)) {
            return new FragmentHistoricalSessionsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_historical_sessions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSPORTACTIVITYINCALENDAR: {
          if ("layout/fragment_register_sport_activity_in_calendar_0".equals(tag)) {
            return new FragmentRegisterSportActivityInCalendarBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_sport_activity_in_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFTRAINING: {
          if ("layout/fragment_self_training_0".equals(tag)) {
            // fragment_self_training builds FragmentObsaLinBinding; the case picks the binding
            // class, and it is not derived from the layout name.
            return new FragmentObsaLinBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_training is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFTRAININGCONTENTLIST: {
          if ("layout/fragment_self_training_content_list_0".equals(tag)) {
            // Index 12, fragment_self_training_content_list, builds
            // FragmentObsaLinContentListBinding.
            return new FragmentObsaLinContentListBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_training_content_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELFTRAININGDEPRECATED: {
          if ("layout/fragment_self_training_deprecated_0".equals(tag)) {
            // Index 13, fragment_self_training_deprecated, builds
            // FragmentObsaLinDeprecatedBinding.
            return new FragmentObsaLinDeprecatedBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_self_training_deprecated is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSESSIONSTRAINING: {
          if ("layout/fragment_sessions_training_0".equals(tag)) {
            return new FragmentSessionsTrainingBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_sessions_training is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABCALENDAR: {
          if ("layout/fragment_tab_calendar_0".equals(tag)) {
            return new FragmentTabCalendarBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEREGISTERSPORTACTIVITY: {
          if ("layout/fragment_type_register_sport_activity_0".equals(tag)) {
            return new FragmentTypeRegisterSportActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_register_sport_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUT: {
          if ("layout/fragment_workout_0".equals(tag)) {
            return new FragmentWorkoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKOUTDETAILS: {
          if ("layout/fragment_workout_details_0".equals(tag)) {
            return new FragmentWorkoutDetailsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_workout_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDORREPLACEACTIVITY: {
          if ("layout/item_add_or_replace_activity_0".equals(tag)) {
            return new ItemAddOrReplaceActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_add_or_replace_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDORREPLACEELEMENT: {
          if ("layout/item_add_or_replace_element_0".equals(tag)) {
            return new ItemAddOrReplaceElementBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_add_or_replace_element is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITPARAMETERS: {
          if ("layout/item_edit_parameters_0".equals(tag)) {
            return new ItemEditParametersBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_edit_parameters is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONBUTTONONLYTEXTCUSTOM: {
          if ("layout/item_option_button_only_text_custom_0".equals(tag)) {
            return new ItemOptionButtonOnlyTextCustomBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_option_button_only_text_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPTIONBUTTONWITHTEXTCUSTOM: {
          if ("layout/item_option_button_with_text_custom_0".equals(tag)) {
            return new ItemOptionButtonWithTextCustomBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_option_button_with_text_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPORTORACTIVITY: {
          if ("layout/item_sport_or_activity_0".equals(tag)) {
            return new ItemSportOrActivityBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_sport_or_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUNITTRAININGEXERCISE: {
          if ("layout/item_unit_training_exercise_0".equals(tag)) {
            return new ItemUnitTrainingExerciseBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_unit_training_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWCALENDAR: {
          if ("layout/itemview_calendar_0".equals(tag)) {
            return new ItemviewCalendarBinding(view);
          }
          throw new IllegalArgumentException("The tag for itemview_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWCONTENTSESSIONHISTORY: {
          if ("layout/itemview_content_session_history_0".equals(tag)) {
            return new ItemviewContentSessionHistoryBinding(view);
          }
          throw new IllegalArgumentException("The tag for itemview_content_session_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWCONTENTWORKOUTSCALENDAR: {
          if ("layout/itemview_content_workouts_calendar_0".equals(tag)) {
            return new ItemviewContentWorkoutsCalendarBinding(view);
          }
          throw new IllegalArgumentException("The tag for itemview_content_workouts_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWEDITSERIE: {
          if ("layout/itemview_edit_serie_0".equals(tag)) {
            return new ItemviewEditSerieBinding(view);
          }
          throw new IllegalArgumentException("The tag for itemview_edit_serie is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCALENDAR: {
          if ("layout/layout_calendar_0".equals(tag)) {
            return new LayoutCalendarBinding(view);
          }
          throw new IllegalArgumentException("The tag for layout_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_SNACKBARTRAININGPROGRESS: {
          if ("layout/snackbar_training_progress_0".equals(tag)) {
            // The last case, index 31. A new layout needs a constant, a put and a case here before
            // b can resolve it.
            return new SnackbarTrainingProgressBinding(view);
          }
          throw new IllegalArgumentException("The tag for snackbar_training_progress is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup returns 0 or an index that has no case.
    return null;
  }

  /**
   * Multi-view variant: it returns null for an empty array, and for these layouts it never returns
   * a binding.
   */
  @Override
  public final e_2 c(View[] views, int layoutId) {
    // Guarded before indexing, so views[0] is never read from an empty array.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as in b; a 0 result skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined and nothing is constructed, so a known id whose
      // first view carries a tag still reaches return null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
