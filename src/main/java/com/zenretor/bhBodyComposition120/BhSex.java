package com.zenretor.bhBodyComposition120;

/**
 * The ordinal goes into bhSex: FEMALE is 0, MALE is 1; swapping them flips the input.
 */
public enum BhSex {

 //女性
 FEMALE,

 // 男性
 MALE,
}
