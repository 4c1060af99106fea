package app.auth;

import kotlin.jvm.internal.Intrinsics;

/**
 * Written for app.auth.SignUpViewModel and its SetSignUp* jobs: the first commit names it and holds
 * no file for it. The sign-up form's fields; sex is -1 until one is picked, birthdate null until set.
 * Field order is the order of copy$default's arguments and mask bits (1 name ... 128 repeatPassword).
 */
public final class SignUpUiData {
    public final String name;
    public final String lastName;
    public final int sex;
    public final String birthdate;
    public final String phone;
    public final String email;
    public final String password;
    public final String repeatPassword;

    public SignUpUiData() {
        this("", "", -1, null, "", "", "", "");
    }

    public SignUpUiData(String name, String lastName, int sex, String birthdate, String phone, String email, String password, String repeatPassword) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
        this.name = name;
        this.lastName = lastName;
        this.sex = sex;
        this.birthdate = birthdate;
        this.phone = phone;
        this.email = email;
        this.password = password;
        this.repeatPassword = repeatPassword;
    }

    /** Each mask bit set keeps the current value of that field instead of the argument. */
    public static SignUpUiData copy$default(SignUpUiData data, String name, String lastName, int sex, String birthdate, String phone, String email, String password, String repeatPassword, int mask) {
        return new SignUpUiData(
            (mask & 1) != 0 ? data.name : name,
            (mask & 2) != 0 ? data.lastName : lastName,
            (mask & 4) != 0 ? data.sex : sex,
            (mask & 8) != 0 ? data.birthdate : birthdate,
            (mask & 16) != 0 ? data.phone : phone,
            (mask & 32) != 0 ? data.email : email,
            (mask & 64) != 0 ? data.password : password,
            (mask & 128) != 0 ? data.repeatPassword : repeatPassword);
    }
}
