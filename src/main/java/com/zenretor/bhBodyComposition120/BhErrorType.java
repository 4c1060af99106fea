package com.zenretor.bhBodyComposition120;

/**
 * Ordinals are the native error codes, 0–13 as the comments list; reordering or inserting
 * constants mislabels every later code.
 */
public enum BhErrorType
{
    NONE,
    //  0.无误差

    AGE,
    //  1.年龄

    HEIGHT,
    //  2.身高

    WEIGHT,
    //  3.体重

    SEX,
    //  4.性别

    PEOPLE_TYPE,
    //  5.用户类型

    IMPEDANCE_TWO_LEGS,
    //  6.双腿阻抗

    IMPEDANCE_TWO_ARMS,
    //  7.双手阻抗

    IMPEDANCE_LEFT_BODY,
    //  8.左半身阻抗

    IMPEDANCE_LEFT_ARM,
    //  9.左手阻抗

    IMPEDANCE_RIGHT_ARM,
    //  10.右手阻抗

    IMPEDANCE_LEFT_LEG,
    //  11.左腿阻抗

    IMPEDANCE_RIGHT_LEG,
    //  12.右腿阻抗

    IMPEDANCE_TRUNK,
    //  13.躯干阻抗
}
