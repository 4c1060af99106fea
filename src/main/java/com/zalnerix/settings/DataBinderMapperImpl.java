/*
 * Maps the settings module's ten layouts to their data-binding classes. A static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP with R.layout ids mapped to indexes 1 to 10 when the class loads. The
 * single-view getDataBinder looks up the index, requires the view's tag to be that layout's exact
 * string, and constructs the binding class fixed for the layout. The array overload only checks
 * the first view's tag and returns null. collectDependencies lists the six mappers of the modules
 * this one builds on.
 */
package com.zalnerix.settings;

import databinding.DataBinderMapperBase;
import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ui.binding5.DataAccessSettingsBindingImpl;
import ui.binding5.DataDownloadSettingsBindingImpl;
import ui.binding5.DeleteAccountBindingImpl;
import ui.binding5.ItemRadioBinding;
import ui.binding5.MainSettingsBindingImpl;
import ui.binding5.NotificationNoticesSettingsBindingImpl;
import ui.binding5.PersonalInformationSettingsBindingImpl;
import ui.binding5.RecyclerToolbarBindingImpl;
import ui.binding5.RegistrationFormBindingImpl;
import ui.binding5.SwitchToolbarBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapperBase {
  // Maps layout resource ids to the local layout index used below.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapperBase> collectDependencies() {
    // Capacity 6 matches the six mappers added below.
    ArrayList<DataBinderMapperBase> result = new ArrayList<DataBinderMapperBase>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.healthconnect.DataBinderMapperImpl());
    result.add(new com.zalnerix.icebreaker.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id not in the table, and the local indexes start at 1. A
    // 0 therefore means no case here handles the layout, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout requires a tag on its root view. A missing tag fails with RuntimeException
      // rather than yielding a null binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout, and equals on the literal also
      // rejects tags that are not Strings. For example, a view inflated from
      // fragment_main_settings maps to 7: if its tag is "layout/fragment_main_settings_0", a
      // MainSettingsBindingImpl is returned, and any other tag throws IllegalArgumentException
      // naming the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTASSISTANTCONFIG: {
          // The binding class for each layout is set here and need not echo the layout name; for
          // example, fragment_assistant_config yields SwitchToolbarBindingImpl.
          if ("layout/fragment_assistant_config_0".equals(tag)) {
            return new SwitchToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_assistant_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASCULECONFIG: {
          if ("layout/fragment_bascule_config_0".equals(tag)) {
            return new RegistrationFormBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_bascule_config is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGELANGUAGE: {
          if ("layout/fragment_change_language_0".equals(tag)) {
            return new RecyclerToolbarBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATAACCESSSETTINGS: {
          if ("layout/fragment_data_access_settings_0".equals(tag)) {
            return new DataAccessSettingsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_access_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATADOWNLOADSETTINGS: {
          if ("layout/fragment_data_download_settings_0".equals(tag)) {
            return new DataDownloadSettingsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_data_download_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDELETEACCOUNT: {
          if ("layout/fragment_delete_account_0".equals(tag)) {
            return new DeleteAccountBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSETTINGS: {
          if ("layout/fragment_main_settings_0".equals(tag)) {
            return new MainSettingsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATIONNOTICESSETTINGS: {
          if ("layout/fragment_notification_notices_settings_0".equals(tag)) {
            return new NotificationNoticesSettingsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification_notices_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALINFORMATIONSETTINGS: {
          if ("layout/fragment_personal_information_settings_0".equals(tag)) {
            return new PersonalInformationSettingsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_information_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHANGELANGUAGE: {
          if ("layout/item_change_language_0".equals(tag)) {
            return new ItemRadioBinding(view);
          }
          throw new IllegalArgumentException("The tag for item_change_language is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from the table, because each index from 1 to 10 has a case that
    // either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // An empty array returns null before views[0] is read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. A present tag then leads to null,
    // just as an unknown layout does, and no binding is built from several views here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Indexes start at 1 because 0 is what the lookup returns for a missing key.
   */
  private static final int LAYOUT_FRAGMENTASSISTANTCONFIG = 1;

  private static final int LAYOUT_FRAGMENTBASCULECONFIG = 2;

  private static final int LAYOUT_FRAGMENTCHANGELANGUAGE = 3;

  private static final int LAYOUT_FRAGMENTDATAACCESSSETTINGS = 4;

  private static final int LAYOUT_FRAGMENTDATADOWNLOADSETTINGS = 5;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 6;

  private static final int LAYOUT_FRAGMENTMAINSETTINGS = 7;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONNOTICESSETTINGS = 8;

  private static final int LAYOUT_FRAGMENTPERSONALINFORMATIONSETTINGS = 9;

  /**
   * This is the highest index. Adding a layout needs a new constant, a put in the static block and
   * a matching case in getDataBinder.
   */
  private static final int LAYOUT_ITEMCHANGELANGUAGE = 10;

  static {
    // Runs once at class load, so the table is full before any getDataBinder call. Each key is
    // this module's own R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.settings.R.layout.fragment_assistant_config, LAYOUT_FRAGMENTASSISTANTCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.settings.R.layout.fragment_bascule_config, LAYOUT_FRAGMENTBASCULECONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.settings.R.layout.fragment_change_language, LAYOUT_FRAGMENTCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.settings.R.layout.fragment_data_access_settings, LAYOUT_FRAGMENTDATAACCESSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.settings.R.layout.fragment_data_download_settings, LAYOUT_FRAGMENTDATADOWNLOADSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.settings.R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.settings.R.layout.fragment_main_settings, LAYOUT_FRAGMENTMAINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.settings.R.layout.fragment_notification_notices_settings, LAYOUT_FRAGMENTNOTIFICATIONNOTICESSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.settings.R.layout.fragment_personal_information_settings, LAYOUT_FRAGMENTPERSONALINFORMATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalnerix.settings.R.layout.item_change_language, LAYOUT_ITEMCHANGELANGUAGE);
  }
}
