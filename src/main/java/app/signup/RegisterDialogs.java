/*
 * Holds one shared DiaryActionMapper instance, which SignUpObserver reads as dialogFactory.
 */
package app.signup;

import mappers.DiaryActionMapper;

public abstract class RegisterDialogs {
    public static final DiaryActionMapper dialogFactory = new DiaryActionMapper(28, 0);
}
