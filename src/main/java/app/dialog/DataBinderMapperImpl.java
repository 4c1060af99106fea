/*
 * Turns the dialog layouts' resource ids and root-view tags into their binding classes for the
 * data-binding runtime. getDataBinder first maps a layout id through INTERNAL_LAYOUT_ID_LOOKUP to
 * a local number from 1 to 7. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the other way,
 * from tag to resource id, through InnerLayoutIdLookup, so both tables list the same seven
 * layouts. Unlisted layouts and tags yield null or 0.
 */
package app.dialog;

import binding.PermissionDialogBindingImpl;
import ui.binding3.ButtonLabelBindingImpl;
import ui.binding3.DialogConfirmationBindingImpl;
import ui.binding3.DialogConfirmationSimpleBindingImpl;
import ui.binding3.DialogFullScreenBindingImpl;
import ui.binding3.NotEditableDialogBindingImpl;
import ui.binding3.TimePickerDialogBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Written for androidx.databinding.DataBinderMapperImpl (the data-binding build generates this
 * class; no file holds it): the binding mapper of the dialogs' layouts. It resolves the layouts
 * the dialogs of app.dialog inflate through DataBindingUtil, under their numbers:
 * dialog_confirmation (ConfirmationDialogFragment, ObligationDialogFragment),
 * dialog_confirmation_simple (SingleButtonDialogFragment), dialog_full_screen
 * (FullScreenDialogFragment), not_editable_dialog (NotEditableDialogFragment), time_picker_dialog
 * (DurationPickerDialog) and button_label (InfoDialogFragment) into their bindings of ui.binding3, and
 * permission_dialog (PermissionDialogFragment) into binding.PermissionDialogBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * free to mean a layout this mapper does not own.
   */
  private static final int LAYOUT_BUTTONLABEL = 1;

  private static final int LAYOUT_DIALOGCONFIRMATION = 2;

  private static final int LAYOUT_DIALOGCONFIRMATIONSIMPLE = 3;

  private static final int LAYOUT_DIALOGFULLSCREEN = 4;

  private static final int LAYOUT_NOTEDITABLEDIALOG = 5;

  private static final int LAYOUT_TIMEPICKERDIALOG = 6;

  private static final int LAYOUT_PERMISSIONDIALOG = 7;

  /**
   * The capacity of 7 matches the seven entries put in the static block below, so the array never
   * grows.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dialog.R.layout.n2131558599, LAYOUT_BUTTONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dialog.R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dialog.R.layout.dialog_confirmation_simple, LAYOUT_DIALOGCONFIRMATIONSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dialog.R.layout.dialog_full_screen, LAYOUT_DIALOGFULLSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dialog.R.layout.not_editable_dialog, LAYOUT_NOTEDITABLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dialog.R.layout.time_picker_dialog, LAYOUT_TIMEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.dialog.R.layout.n2131558622, LAYOUT_PERMISSIONDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 means the layout belongs to another mapper, so null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout whose root has no tag cannot be checked against its variant, so this
      // throws rather than returning null, which would claim the layout belongs elsewhere.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BUTTONLABEL: {
          // Each case accepts only its own layout's tag with the _0 suffix. For example, a view
          // inflated from dialog_full_screen but passed with button_label's id throws instead of
          // getting the wrong binding class.
          if ("layout/button_label_0".equals(tag)) {
            return new ButtonLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_label is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMATION: {
          if ("layout/dialog_confirmation_0".equals(tag)) {
            return new DialogConfirmationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMATIONSIMPLE: {
          if ("layout/dialog_confirmation_simple_0".equals(tag)) {
            return new DialogConfirmationSimpleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirmation_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFULLSCREEN: {
          if ("layout/dialog_full_screen_0".equals(tag)) {
            return new DialogFullScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_full_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTEDITABLEDIALOG: {
          if ("layout/not_editable_dialog_0".equals(tag)) {
            return new NotEditableDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for not_editable_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMEPICKERDIALOG: {
          if ("layout/time_picker_dialog_0".equals(tag)) {
            return new TimePickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_picker_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONDIALOG: {
          if ("layout/permission_dialog_0".equals(tag)) {
            return new PermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of this module's layouts has several roots.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets the same answer, 0, as a tag missing from the table below.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here triggers InnerLayoutIdLookup's static initializer on the first call, so
    // the map is built only once a tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The module's bindings declare no variables with BR ids.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds exactly one mapper, so a capacity of 1 is enough.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the base adapters' mapper lets the runtime consult it as well as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The reverse table lives in its own nested class, so getDataBinder alone never builds it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      // Keys must equal the tags tested in getDataBinder, and values the ids registered in
      // INTERNAL_LAYOUT_ID_LOOKUP. For example, "layout/dialog_confirmation_0" gives
      // R.layout.dialog_confirmation, which the other table turns into 2.
      sKeys.put("layout/button_label_0", app.dialog.R.layout.n2131558599);
      sKeys.put("layout/dialog_confirmation_0", app.dialog.R.layout.dialog_confirmation);
      sKeys.put("layout/dialog_confirmation_simple_0", app.dialog.R.layout.dialog_confirmation_simple);
      sKeys.put("layout/dialog_full_screen_0", app.dialog.R.layout.dialog_full_screen);
      sKeys.put("layout/not_editable_dialog_0", app.dialog.R.layout.not_editable_dialog);
      sKeys.put("layout/time_picker_dialog_0", app.dialog.R.layout.time_picker_dialog);
      sKeys.put("layout/permission_dialog_0", app.dialog.R.layout.n2131558622);
    }
  }
}
