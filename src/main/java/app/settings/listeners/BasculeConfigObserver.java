/*
 * Observer shared by two LiveData subscriptions of BasculeConfigFragment, chosen by action. Action
 * 0 fills the body settings form from a saved BasculeConfig; any other value performs a back press
 * and ignores the observed value. Filling converts the stored yyyy-MM-dd birthdate to the user's
 * date pattern and writes the height either as feet split over two fields or as centimetres. It
 * then restores gender and activity level into selectedMode, selectedLevel and their dropdowns,
 * and wires the dropdown adapters and BasculeSpinnerItemClickListener instances.
 * BasculeConfigClickListener's save path reads these same fields back.
 */
package app.settings.listeners;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.ui.ScreenComposables;
import app.ui.clicks.ActionClickListener;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;

import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import com.zalnerix.settings.R;
import com.zalnerix.settings.ui.BasculeConfigFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import ui.binding5.RegistrationFormBinding;

public final class BasculeConfigObserver implements Observer {
    public final int action;
    public final BasculeConfigFragment fragment;

    public BasculeConfigObserver(BasculeConfigFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        try {
            int defaultIndex;
            int action = this.action;
            BasculeConfigFragment fragment = this.fragment;
            switch (action) {
              case 0:
                  {
                      // A value that is not a BasculeConfig throws ClassCastException, and a null
                      // value fails the null check below.
                      BasculeConfig basculeConfig = (BasculeConfig) value;
                      defaultIndex = BasculeConfigFragment.DEFAULT_INDEX;
                      Intrinsics.checkNotNullParameter(fragment, "this$0");
                      Intrinsics.checkNotNullParameter(basculeConfig, "data");
                      RegistrationFormBinding registrationFormBinding = fragment.binding;
                      if (registrationFormBinding == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      } else {
                          String birthdate = basculeConfig.getBirthdate();
                          // The pattern is read from the date settings on every call, so a changed
                          // setting applies the next time a config is observed.
                          String date = fragment.getViewModel().settingsRepository.getDateSettings().getDate();
                          Intrinsics.checkNotNullParameter(birthdate, "date");
                          Intrinsics.checkNotNullParameter(date, "newFormat");
                          // The birthdate arrives as yyyy-MM-dd and is shown in the settings
                          // pattern; for example, 1990-04-12 under dd/MM/yyyy shows 12/04/1990. A
                          // birthdate not in yyyy-MM-dd throws ParseException, which the outer
                          // catch rethrows.
                          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                          SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(date, Locale.getDefault());
                          Date parse = simpleDateFormat.parse(birthdate);
                          Intrinsics.checkNotNull(parse);
                          String format = simpleDateFormat2.format(parse);
                          Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                          // The reformatted date goes into emailInput, the same field the save
                          // path later parses with this pattern.
                          registrationFormBinding.emailInput.setText(format);
                          RegistrationFormBinding registrationFormBinding2 = fragment.binding;
                          if (registrationFormBinding2 != null) {
                              // Clicking the birthdate field hands the fragment and this config to
                              // ActionClickListener with action 19.
                              registrationFormBinding2.emailInput.setOnClickListener(new ActionClickListener(fragment, 19, basculeConfig));
                              // This is the same unit check the save path uses, so each mode fills
                              // exactly the fields that the save path reads back.
                              if (fragment.getViewModel().isNotCentimeters()) {
                                  // Height in feet, split into the integer and decimal fields
                                  String trimTrailingZeros = ScreenComposables.trimTrailingZeros(ScreenComposables.formatDouble(2, basculeConfig.getHeight() * 0.03280839895013123d));
                                  // Either a dot or a comma is accepted as the separator, and the
                                  // dot is checked first. "5,58" splits at the comma, and with
                                  // neither separator str stays empty.
                                  String str = ".";
                                  if (!StringsKt.contains(trimTrailingZeros, ".", false)) {
                                      str = ",";
                                      if (!StringsKt.contains(trimTrailingZeros, ",", false)) {
                                          str = "";
                                      }
                                  }
                                  boolean z = false;
                                  // A whole number of feet has no separator, and then the feet
                                  // field gets the whole value and the fraction field gets zero.
                                  if (str.length() > 0) {
                                      z = true;
                                  }
                                  if (z) {
                                      // For a formatted text of 5.58 the split yields 5 and 58.
                                      // The whole part goes through Integer.parseInt, which throws
                                      // NumberFormatException if that part is not an integer.
                                      RegistrationFormBinding registrationFormBinding3 = fragment.binding;
                                      if (registrationFormBinding3 != null) {
                                          // The fraction keeps its leading zeros, so 5.05 fills
                                          // the fields with "5" and "05".
                                          registrationFormBinding3.passwordInput.setText(String.valueOf(Integer.parseInt(StringsKt.split(trimTrailingZeros, new String[]{str}, false, 0).get(0))));
                                          RegistrationFormBinding registrationFormBinding4 = fragment.binding;
                                          if (registrationFormBinding4 != null) {
                                              registrationFormBinding4.confirmPasswordInput.setText(StringsKt.split(trimTrailingZeros, new String[]{str}, false, 0).get(1));
                                          } else {
                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                              throw null;
                                          }
                                      } else {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                      }
                                  } else {
                                      RegistrationFormBinding registrationFormBinding12 = fragment.binding;
                                      if (registrationFormBinding12 == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                      }
                                      registrationFormBinding12.passwordInput.setText(trimTrailingZeros);
                                      registrationFormBinding12.confirmPasswordInput.setText("0");
                                  }
                              } else {
                                  RegistrationFormBinding registrationFormBinding5 = fragment.binding;
                                  if (registrationFormBinding5 != null) {
                                      // In centimetre mode the stored integer height is shown as
                                      // is, for example 170.
                                      registrationFormBinding5.phoneInput.setText(String.valueOf(basculeConfig.getHeight()));
                                  } else {
                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                      throw null;
                                  }
                              }
                              // If the fragment is not attached, there is no context. The fields
                              // above stay filled, but the dropdowns, their selections and the
                              // confirm button are left untouched.
                              Context context = fragment.getContext();
                              if (context != null) {
                                  // Activity-level labels in dropdown order: index 0 is the prompt
                                  // string and indices 1 to 3 are the three messages. The stored
                                  // level is 1-based, so level 1 shows the prompt label.
                                  ArrayList activityLevels = CollectionsKt.arrayListOf(new String[]{context.getString(R.string.lbl_activity_level_prompt), context.getString(R.string.lbl_activity_level_message1), context.getString(R.string.lbl_activity_level_message2), context.getString(R.string.lbl_activity_level_message3)});
                                  // Gender labels in index order: 0 female and 1 man, matching the
                                  // selectedMode values that the save path stores.
                                  ArrayList genders = CollectionsKt.arrayListOf(new String[]{context.getString(R.string.lbl_female), context.getString(R.string.lbl_man)});
                                  // selectedLevel is set even when it falls outside 0 to 3; then
                                  // cityDropdown keeps its current text. For example, a stored
                                  // level of 0 gives -1 and no label.
                                  fragment.selectedLevel = basculeConfig.getActivityLevel() - 1;
                                  int i2 = fragment.selectedLevel;
                                  if (i2 >= 0 && i2 < 4) {
                                      RegistrationFormBinding registrationFormBinding6 = fragment.binding;
                                      if (registrationFormBinding6 == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                      } else {
                                          registrationFormBinding6.cityDropdown.setText((CharSequence) activityLevels.get(i2));
                                      }
                                  }
                                  int gender = basculeConfig.getGender();
                                  // Likewise, selectedMode takes the stored gender unchanged, and
                                  // only 0 or 1 picks a label.
                                  fragment.selectedMode = gender;
                                  if (gender >= 0 && gender < 2) {
                                      RegistrationFormBinding registrationFormBinding7 = fragment.binding;
                                      if (registrationFormBinding7 == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                      } else {
                                          registrationFormBinding7.countryDropdown.setText((CharSequence) genders.get(gender));
                                      }
                                  }
                                  // updateConfirmButton runs after both selections are restored,
                                  // so it sees the loaded values.
                                  fragment.updateConfirmButton();
                                  // Each adapter wraps the same label list used for the texts
                                  // above, so the positions that the item listeners report index
                                  // these lists.
                                  ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, genders);
                                  RegistrationFormBinding registrationFormBinding8 = fragment.binding;
                                  if (registrationFormBinding8 == null) {
                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                      throw null;
                                  } else {
                                      registrationFormBinding8.countryDropdown.setAdapter(arrayAdapter);
                                      RegistrationFormBinding registrationFormBinding9 = fragment.binding;
                                      if (registrationFormBinding9 == null) {
                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                          throw null;
                                      } else {
                                          // countryDropdown uses action 0, which sets selectedMode
                                          // from the gender position. cityDropdown uses action 1,
                                          // which sets selectedLevel from the level position.
                                          registrationFormBinding9.countryDropdown.setOnItemClickListener(new BasculeSpinnerItemClickListener(fragment, 0));
                                          ArrayAdapter arrayAdapter2 = new ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, activityLevels);
                                          RegistrationFormBinding registrationFormBinding10 = fragment.binding;
                                          if (registrationFormBinding10 == null) {
                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                              throw null;
                                          } else {
                                              registrationFormBinding10.cityDropdown.setAdapter(arrayAdapter2);
                                              RegistrationFormBinding registrationFormBinding11 = fragment.binding;
                                              if (registrationFormBinding11 != null) {
                                                  registrationFormBinding11.cityDropdown.setOnItemClickListener(new BasculeSpinnerItemClickListener(fragment, 1));
                                                  return;
                                              } else {
                                                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                  throw null;
                                              }
                                          }
                                      }
                                  }
                              }
                          } else {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                      }
                  }
                  return;
              // Any action other than 0 performs a back press on the host activity, if there is
              // one, whatever the observed value.
              default:
                  defaultIndex = BasculeConfigFragment.DEFAULT_INDEX;
                  Intrinsics.checkNotNullParameter(fragment, "this$0");
                  FragmentActivity activity = fragment.getActivity();
                  if (activity != null) {
                      OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                      if (dispatcher != null) {
                          dispatcher.onBackPressed();
                      }
                  }
                  return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns. The RuntimeException return type only lets the caller write throw
        // sneakyThrow(th), so the compiler sees the branch end.
        throw (T) thrown;
    }
}
