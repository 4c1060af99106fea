/*
 * Maps each of the eighteen login and sign-up layouts of this module to its binding class and
 * lists the mappers of the modules it depends on. The static block fills a table from layout
 * resource id to a local index from 1 to 18. getDataBinder(View, int) looks the id up, insists
 * that the root view carries the exact layout tag string, and builds the binding. Most layouts
 * pass the view straight to a binding constructor. fragment_login and fragment_sing_up_login
 * instead assemble their bindings inline from the mapBindings results. The array overload only
 * checks the first view's tag and returns null.
 */
package com.zalnerix.login;

import databinding.BindingBase;
import databinding.DataBinderMapperBase;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.health.platform.client.proto.OutlineHelper;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zalnerix.common.customutils.CustomButton;
import com.zalnerix.common.ui.TrainigymLabel;

import java.util.ArrayList;
import java.util.List;

import ui.binding4.FragmentTermsConditionsBinding;
import ui.binding4.FragmentVerifyEmailBinding;
import ui.binding4.ItemAccountSelectorBinding;
import ui.binding4.ItemAccountSelectorBlockedBinding;
import ui.binding4.ContentTermsConditionsBinding;
import ui.binding4.DialogCheckEmailDuplicateBinding;
import ui.binding4.FragmentAccountSelectorBinding;
import ui.binding4.FragmentCreateNewPasswordBinding;
import ui.binding4.FragmentLoginBinding;
import ui.binding4.FragmentRegisterBinding;
import ui.binding4.FragmentResetPasswordBinding;
import ui.binding4.FragmentSignInTermsConditionsBinding;
import ui.binding4.FragmentSignUpSelectorCenterBinding;
import ui.binding4.FragmentSignUpSelectorCountryPhoneCodeBinding;
import ui.binding4.FragmentSingUpLoginBinding;
import ui.binding4.FragmentStepsDateBirthdayBinding;
import loginbinding.FragmentStepsGenderBinding;
import loginbinding.FragmentStepsHeightBinding;

public class DataBinderMapperImpl extends DataBinderMapperBase {

  /**
   * Local indices run from 1 to 18 in the same order as the put calls. 0 is kept free because
   * SparseIntArray.get returns 0 for an unknown layout id, which the > 0 test treats as not this
   * module's.
   */
  private static final int LAYOUT_CONTENTTERMSCONDITIONS = 1;

  private static final int LAYOUT_DIALOGCHECKEMAILDUPLICATE = 2;

  private static final int LAYOUT_FRAGMENTACCOUNTSELECTOR = 3;

  private static final int LAYOUT_FRAGMENTCREATENEWPASSWORD = 4;

  private static final int LAYOUT_FRAGMENTLOGIN = 5;

  private static final int LAYOUT_FRAGMENTREGISTER = 6;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 7;

  private static final int LAYOUT_FRAGMENTSIGNINTERMSCONDITIONS = 8;

  private static final int LAYOUT_FRAGMENTSIGNUPSELECTORCENTER = 9;

  private static final int LAYOUT_FRAGMENTSIGNUPSELECTORCOUNTRYPHONECODE = 10;

  private static final int LAYOUT_FRAGMENTSINGUPLOGIN = 11;

  private static final int LAYOUT_FRAGMENTSTEPSDATEBIRTHDAY = 12;

  private static final int LAYOUT_FRAGMENTSTEPSGENDER = 13;

  private static final int LAYOUT_FRAGMENTSTEPSHEIGHT = 14;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 15;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 16;

  private static final int LAYOUT_ITEMACCOUNTSELECTOR = 17;

  private static final int LAYOUT_ITEMACCOUNTSELECTORBLOCKED = 18;

  /**
   * Initial capacity 18 equals the number of put calls in the static block, so every entry fits
   * without the table growing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each layout id is registered once; putting the same id again would overwrite its earlier
    // index, because put replaces existing keys.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_terms_conditions, LAYOUT_CONTENTTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_email_duplicate, LAYOUT_DIALOGCHECKEMAILDUPLICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_selector, LAYOUT_FRAGMENTACCOUNTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_new_password, LAYOUT_FRAGMENTCREATENEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in_terms_conditions, LAYOUT_FRAGMENTSIGNINTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_selector_center, LAYOUT_FRAGMENTSIGNUPSELECTORCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_selector_country_phone_code, LAYOUT_FRAGMENTSIGNUPSELECTORCOUNTRYPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sing_up_login, LAYOUT_FRAGMENTSINGUPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_steps_date_birthday, LAYOUT_FRAGMENTSTEPSDATEBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_steps_gender, LAYOUT_FRAGMENTSTEPSGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_steps_height, LAYOUT_FRAGMENTSTEPSHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_selector, LAYOUT_ITEMACCOUNTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_selector_blocked, LAYOUT_ITEMACCOUNTSELECTORBLOCKED);
  }

  @Override
  public final BindingBase getDataBinder(View view, int layoutId) {
    // Example: R.layout.fragment_login yields 5, which selects the LAYOUT_FRAGMENTLOGIN case. An
    // id from another module yields 0, and the method returns null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for this module's layouts, and here a null tag is a hard error,
      // unlike an unknown layout id, which only yields null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the string layout/<name>_0 using String.equals, so a tag
      // of any other value or type ends in IllegalArgumentException. There is no default case, but
      // indices 1 to 18 are all covered.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTTERMSCONDITIONS: {
          if ("layout/content_terms_conditions_0".equals(tag)) {
            return new ContentTermsConditionsBinding(view);
          }
          // The message joins the fixed prefix with the received tag, so the failure shows which
          // tag actually arrived on the view.
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for content_terms_conditions is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGCHECKEMAILDUPLICATE: {
          if ("layout/dialog_check_email_duplicate_0".equals(tag)) {
            return new DialogCheckEmailDuplicateBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for dialog_check_email_duplicate is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTACCOUNTSELECTOR: {
          if ("layout/fragment_account_selector_0".equals(tag)) {
            return new FragmentAccountSelectorBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_account_selector is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCREATENEWPASSWORD: {
          if ("layout/fragment_create_new_password_0".equals(tag)) {
            return new FragmentCreateNewPasswordBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_create_new_password is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            // Collects the tagged child views, builds the binding and schedules a full rebind
            Object viewsWithIds = FragmentLoginBinding.viewsWithIds;
            // mapBindings is asked for 8 slots. Each cast below assumes that a given slot holds
            // that view type, so if a view moves to another slot, its cast throws
            // ClassCastException.
            Object[] bindings = BindingBase.mapBindings(view, 8, null, FragmentLoginBinding.viewsWithIds);
            CustomButton button = (CustomButton) bindings[1];
            TextInputEditText firstEditText = (TextInputEditText) bindings[6];
            TextInputLayout firstInputLayout = (TextInputLayout) bindings[5];
            TextInputEditText secondEditText = (TextInputEditText) bindings[4];
            TextInputLayout secondInputLayout = (TextInputLayout) bindings[3];
            // Slot 0 is cast to CoordinatorLayout and becomes the binding's rootLayout; the root
            // view itself is passed separately as the second constructor argument.
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            TrainigymLabel label = (TrainigymLabel) bindings[7];
            TextView textView = (TextView) bindings[2];
            // Argument order matters here: firstEditText comes from slot 6 and secondEditText from
            // slot 4, so swapping them would attach each field to the other input.
            FragmentLoginBinding binding = new FragmentLoginBinding(null, view, button, firstEditText, secondEditText, rootLayout, textView);
            // -1L sets all 64 bits of dirtyFlags before invalidateAll runs.
            binding.dirtyFlags = -1L;
            // After mapping, the tags on button, rootLayout and textView are reset to null; these
            // three are the only views whose tags are cleared in this branch.
            binding.button.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textView.setTag(null);
            // Stores the binding on the root view under a fixed tag key, so getTag with that key
            // on the root returns this binding. This keyed tag is separate from the plain tag
            // checked above.
            view.setTag(2131362312, binding);
            // Called last, once the fields, flags and keyed tag are in place, so the requested
            // rebind works on a fully built binding.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            // Here, as in most cases, all construction happens inside the binding class
            // constructor, which receives only the root view.
            return new FragmentRegisterBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_register is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_reset_password is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSIGNINTERMSCONDITIONS: {
          if ("layout/fragment_sign_in_terms_conditions_0".equals(tag)) {
            return new FragmentSignInTermsConditionsBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_sign_in_terms_conditions is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSIGNUPSELECTORCENTER: {
          if ("layout/fragment_sign_up_selector_center_0".equals(tag)) {
            return new FragmentSignUpSelectorCenterBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_sign_up_selector_center is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSIGNUPSELECTORCOUNTRYPHONECODE: {
          if ("layout/fragment_sign_up_selector_country_phone_code_0".equals(tag)) {
            return new FragmentSignUpSelectorCountryPhoneCodeBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_sign_up_selector_country_phone_code is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSINGUPLOGIN: {
          if ("layout/fragment_sing_up_login_0".equals(tag)) {
            // Collects the tagged child views, builds the binding and schedules a full rebind
            Object viewsWithIds = FragmentSingUpLoginBinding.viewsWithIds;
            // Six slots this time: 0 CoordinatorLayout, 1 TabLayout, 2 and 4 AppCompatImageView, 3
            // ShapeableImageView, 5 FrameLayout. Each cast depends on that order.
            Object[] bindings = BindingBase.mapBindings(view, 6, null, FragmentSingUpLoginBinding.viewsWithIds);
            FrameLayout frameLayout = (FrameLayout) bindings[5];
            ShapeableImageView shapeableImageView = (ShapeableImageView) bindings[3];
            AppCompatImageView firstImageView = (AppCompatImageView) bindings[2];
            AppCompatImageView secondImageView = (AppCompatImageView) bindings[4];
            CoordinatorLayout rootLayout = (CoordinatorLayout) bindings[0];
            TabLayout tabLayout = (TabLayout) bindings[1];
            // The image view argument comes from slot 4 and follows the ShapeableImageView from
            // slot 3; the order must match the constructor's parameters.
            FragmentSingUpLoginBinding binding = new FragmentSingUpLoginBinding(null, view, shapeableImageView, secondImageView, rootLayout, tabLayout);
            // All bits of dirtyFlags are set here too, as in the fragment_login branch.
            binding.dirtyFlags = -1L;
            // In this layout, only rootLayout and tabLayout have their tags cleared.
            binding.rootLayout.setTag(null);
            binding.tabLayout.setTag(null);
            // Uses the same keyed-tag storage and final invalidateAll as the fragment_login
            // branch, in the same order.
            view.setTag(2131362312, binding);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_sing_up_login is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTEPSDATEBIRTHDAY: {
          if ("layout/fragment_steps_date_birthday_0".equals(tag)) {
            return new FragmentStepsDateBirthdayBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_steps_date_birthday is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTEPSGENDER: {
          if ("layout/fragment_steps_gender_0".equals(tag)) {
            // Built from the loginbinding package, as is fragment_steps_height, while the other
            // layouts use ui.binding4; only the import decides which class is constructed.
            return new FragmentStepsGenderBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_steps_gender is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSTEPSHEIGHT: {
          if ("layout/fragment_steps_height_0".equals(tag)) {
            return new FragmentStepsHeightBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_steps_height is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTTERMSCONDITIONS: {
          if ("layout/fragment_terms_conditions_0".equals(tag)) {
            return new FragmentTermsConditionsBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_terms_conditions is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTVERIFYEMAIL: {
          if ("layout/fragment_verify_email_0".equals(tag)) {
            return new FragmentVerifyEmailBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for fragment_verify_email is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMACCOUNTSELECTOR: {
          if ("layout/item_account_selector_0".equals(tag)) {
            return new ItemAccountSelectorBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for item_account_selector is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMACCOUNTSELECTORBLOCKED: {
          if ("layout/item_account_selector_blocked_0".equals(tag)) {
            return new ItemAccountSelectorBlockedBinding(view);
          }
          throw new IllegalArgumentException(OutlineHelper.concat("The tag for item_account_selector_blocked is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids this module does not own, since every local index from 1 to 18 has a
    // case that returns or throws.
    return null;
  }

  @Override
  public final BindingBase getDataBinder(View[] views, int layoutId) {
    // Empty input returns null before views[0] would be read.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. A null tag throws; otherwise the method returns
      // null for every layout, owned or not.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final List<DataBinderMapperBase> collectDependencies() {
    // A new list is built on each call. Capacity 5 matches the five dependency mappers, which are
    // the same five modules the launch mapper lists.
    ArrayList<DataBinderMapperBase> result = new ArrayList<DataBinderMapperBase>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaltalin.common.DataBinderMapperImpl());
    result.add(new com.zalnerix.authentication2fa.DataBinderMapperImpl());
    result.add(new com.zalnerix.commonfunctions.DataBinderMapperImpl());
    result.add(new com.zalnerix.navigation.DataBinderMapperImpl());
    return result;
  }
}
