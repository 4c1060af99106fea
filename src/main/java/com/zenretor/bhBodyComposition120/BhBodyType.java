package com.zenretor.bhBodyComposition120;

/**
 * bhBodyType is a plain int; if it is mapped by ordinal, these constants must keep this order.
 */
public enum BhBodyType {

 //THIN Thin mold
 THIN,
 //THIN_MUSCLE Thin muscular
 THIN_MUSCLE,
 //MUSCULAR Muscularity
 MUSCULAR,
 //OBESE_FAT Obesity type
 OBESE_FAT,
 //FAT_MUSCLE Obesity muscular
 FAT_MUSCLE,
 //MUSCLE_FAT Muscle obesity
 MUSCLE_FAT,
 //LACK_EXERCISE Deficiency type
 LACK_EXERCISE,
 //STANDARD Standard
 STANDARD,
 //STANDARD_MUSCLE Standard muscular
 STANDARD_MUSCLE
}
