/*
 * Converts registration data into a PersonalDataSettings, deriving an age from the birthday string
 * and filling the remaining fields with fixed values. Any failure, including a birthday that does
 * not parse, is rethrown unchecked.
 */
package com.zalnerix.common.entities.api.register;

import com.zalnerix.common.entities.api.PersonalDataSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class RegisterDataKt {
    public static final PersonalDataSettings toPersonalData(RegisterData registerData) {
        try {
            Integer genderValue = registerData.getGender();
            // A missing gender becomes 0.
            int gender = genderValue != null ? genderValue.intValue() : 0;
            double height = registerData.getHeight();
            String birthday = registerData.getBirthday();
            int age = 0;
            if (birthday != null) {
                // The pattern needs a date and a time joined by a literal T, so a bare date string
                // makes parse throw ParseException.
                Date parsedDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(birthday);
                if (parsedDate != null) {
                    Calendar birthCalendar = Calendar.getInstance();
                    birthCalendar.setTime(parsedDate);
                    Calendar today = Calendar.getInstance();
                    // Age is the whole-year difference plus the month and day differences as
                    // fractions, truncated toward zero: 34 years apart with the birthday 2 months
                    // and 10 days later in the year gives 34 - 2/12 - 10/365 ≈ 33.81, so 33.
                    age = (int) (((((float) (today.get(Calendar.YEAR) - birthCalendar.get(Calendar.YEAR))) + (((float) (today.get(Calendar.MONTH) - birthCalendar.get(Calendar.MONTH))) / ((float) 12))) + (((float) (today.get(Calendar.DAY_OF_MONTH) - birthCalendar.get(Calendar.DAY_OF_MONTH))) / ((float) 365))));
                }
            }
            // The raw birthday string is passed on unchanged, with null replaced by an empty
            // string.
            String birthdayYMD = registerData.getBirthday();
            if (birthdayYMD == null) {
                birthdayYMD = "";
            }
            return new PersonalDataSettings(gender, height, age, birthdayYMD, 0, "", "", -1, registerData.getName(), registerData.getLastName(), registerData.getEmail(), 1, "", null, -1, -1, -1, null);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception (such as a ParseException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
