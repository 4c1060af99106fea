package com.zenretor.bhBodyComposition120;

/**
 * The ordinal goes into bhPeopleType: NORMAL is 0, ATHLETE is 1.
 */
public enum BhPeopleType {

//  常规使用者
NORMAL,

//  运动员
ATHLETE,
}
