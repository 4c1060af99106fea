/*
 * Wraps a native body-composition library. The caller fills the public input fields (age, height,
 * weight, sex, user type and five encoded impedances), calls getBodyComposition, then reads
 * results from the other public fields. The native method takes no arguments and returns an int
 * that indexes BhErrorType, with 0 meaning success. Because data passes only through instance
 * fields, one instance holds the inputs and outputs of one calculation at a time. main runs one
 * sample measurement and prints either the rejected input or a subset of the results.
 */
package com.zenretor.bhBodyComposition120;

public class BhBodyComposition {

    static {
        // Runs when the class is first initialized, so the native methods are bound before any
        // instance can call them; if the library cannot be loaded, class initialization fails and
        // every use of the class fails with it.
        System.loadLibrary("bhBodyComposition120");
    }

    public static void main(String[] args) {

        // A standalone sample run with fixed inputs, not used by the rest of the class.
        BhBodyComposition bhbodyComposition120 = new BhBodyComposition();


        //初始參數設定
        bhbodyComposition120.bhAge = 50; //年齡
        bhbodyComposition120.bhHeightCm = (float) 170.0; //身高
        bhbodyComposition120.bhWeightKg = (float) 50.0;   //體重
        // Sex is passed as an enum ordinal: FEMALE is 0 and MALE is 1, which matches the 0~1 range
        // in the SEX message.
        bhbodyComposition120.bhSex = BhSex.MALE.ordinal(); //性別
        // NORMAL is ordinal 0 and ATHLETE is 1.
        bhbodyComposition120.bhPeopleType = BhPeopleType.NORMAL.ordinal(); //用戶類型
        // These are the encoded impedances; the impedance error cases below print the decoded
        // fields instead, so the range check applies to decoded values, e.g. 200~1200 for the left
        // body.
        bhbodyComposition120.bhZLeftBodyEnCode = (float) 235600.0; //加密阻抗-左側全身
        bhbodyComposition120.bhZLeftArmEnCode = (float) 235235.0; //加密阻抗-左手
        bhbodyComposition120.bhZRightArmEnCode = (float) 2323523.0; //加密阻抗-右手
        bhbodyComposition120.bhZLeftLegEnCode = (float) 2323523.0; //加密阻抗-左腳
        bhbodyComposition120.bhZRightLegEnCode = (float) 2323523.0; //加密阻抗-右腳

        //  執行計算
        BhErrorType bhError = BhErrorType.values()[bhbodyComposition120.getBodyComposition()];
        // The native result has already been mapped through BhErrorType.values(): 0 gives NONE, 8
        // gives IMPEDANCE_LEFT_BODY, and a value outside 0..13 throws
        // ArrayIndexOutOfBoundsException.
        System.out.println("错误信息：" + bhError);

        //SDK 版本
        System.out.println(bhbodyComposition120.getSDKVersion());


        // IMPEDANCE_TWO_LEGS, IMPEDANCE_TWO_ARMS and IMPEDANCE_TRUNK have no case, so for those
        // results nothing beyond the error name is printed.
        switch (bhError) {
            //參數錯誤
            case AGE:
                System.out.println("AGE 錯誤類型,範圍6~99,當前值" + bhbodyComposition120.bhAge);
                break;
            case HEIGHT:
                System.out.println("HEIGHT 錯誤,範圍90~220,當前值" + bhbodyComposition120.bhHeightCm);
                break;
            case WEIGHT:
                System.out.println("WEIGHT 錯誤,範圍10.0~200.0,當前值" + bhbodyComposition120.bhWeightKg);
                break;
            case SEX:
                System.out.println("SEX 錯誤類型,範圍0~1,當前值" + bhbodyComposition120.bhSex);
                break;
            case PEOPLE_TYPE:
                System.out.println("PEOPLE_TYPE 錯誤,範圍0~1" + bhbodyComposition120.bhPeopleType);
                break;

            case IMPEDANCE_LEFT_BODY:
                System.out.println("左側全身阻抗錯誤,範圍200~1200,當前值" + bhbodyComposition120.bhZLeftBodyDeCode);
                break;
            case IMPEDANCE_LEFT_ARM:
                System.out.println("左手阻抗錯誤,範圍100~600,當前值" + bhbodyComposition120.bhZLeftArmDeCode);
                break;
            case IMPEDANCE_RIGHT_ARM:
                System.out.println("右手阻抗錯誤,範圍100~600,當前值" + bhbodyComposition120.bhZRightArmDeCode);
                break;
            case IMPEDANCE_LEFT_LEG:
                System.out.println("左腳阻抗錯誤,範圍100~600,當前值" + bhbodyComposition120.bhZLeftLegDeCode);
                break;
            case IMPEDANCE_RIGHT_LEG:
                System.out.println("右腳阻抗錯誤,範圍100~600,當前值" + bhbodyComposition120.bhZRightLegDeCode);
                break;

            //測量結果
            case NONE:
                // On success the result fields have been filled; only the inputs, the decoded
                // impedances, body age, score, type, ideal weight, BMI and visceral fat fields are
                // printed here.
                System.out.println("no Error");
                System.out.println("體重(Kg)=" + bhbodyComposition120.bhWeightKg);
                System.out.println("身高(cm)=" + bhbodyComposition120.bhHeightCm);
                System.out.println("年齡(歲)=" + bhbodyComposition120.bhAge);
                System.out.println("性別=" + bhbodyComposition120.bhSex);
                System.out.println("用戶類型=" + bhbodyComposition120.bhPeopleType);
                System.out.println("加密阻抗-左側全身=" + bhbodyComposition120.bhZLeftBodyEnCode);
                System.out.println("加密阻抗-左手=" + bhbodyComposition120.bhZLeftArmEnCode);
                System.out.println("加密阻抗-右手=" + bhbodyComposition120.bhZRightArmEnCode);
                System.out.println("加密阻抗-左腳=" + bhbodyComposition120.bhZLeftLegEnCode);
                System.out.println("加密阻抗-右腳=" + bhbodyComposition120.bhZRightLegEnCode);
                System.out.println("解密阻抗-左側全身(Ω)=" + bhbodyComposition120.bhZLeftBodyDeCode);
                System.out.println("解密阻抗-左手(Ω)=" + bhbodyComposition120.bhZLeftArmDeCode);
                System.out.println("解密阻抗-右手(Ω)=" + bhbodyComposition120.bhZRightArmDeCode);
                System.out.println("解密阻抗-左腳(Ω)=" + bhbodyComposition120.bhZLeftLegDeCode);
                System.out.println("解密阻抗-右腳(Ω)=" + bhbodyComposition120.bhZRightLegDeCode);

                System.out.println("身體年齡(歲)=" + bhbodyComposition120.bhBodyAge);
                System.out.println("身體得分(分)=" + bhbodyComposition120.bhBodyScore);
                System.out.println("身體類型=" + bhbodyComposition120.bhBodyType);

                System.out.println("理想體重(kg)=" + bhbodyComposition120.bhIdealWeightKg);

                System.out.println("BMI=" + bhbodyComposition120.bhBMI);
                System.out.println("BMI等级=" + bhbodyComposition120.bhBMILevel);
                System.out.println("BMI-瘦or普通=" + bhbodyComposition120.bhBMIListUnderOrNormal);
                System.out.println("BMI-普通or偏胖=" + bhbodyComposition120.bhBMIListNormalOrOver);
                System.out.println("BMI-偏胖or肥胖=" + bhbodyComposition120.bhBMIListOverOrObese);

                System.out.println("内脏脂肪等级=" + bhbodyComposition120.bhVFAL);
                System.out.println("内脏脂肪等级標準=标准or警惕" + bhbodyComposition120.bhVFALListStandardOrAlert);
                System.out.println("内脏脂肪等级標準=警惕or危险" + bhbodyComposition120.bhVFALListAlertOrDanger);
                break;
        }
    }

    /**
     * Inputs that must be set before getBodyComposition; ranges are as in the error messages in
     * main, e.g. age 6~99 and height 90~220 cm.
     */
    public int bhSex;//性別
    public int bhAge;//年齢
    public float bhHeightCm;//身高
    public float bhWeightKg;//体重

    /**
     * Encoded impedance inputs for the five body segments.
     */
    public float bhZLeftBodyEnCode;//暗号化アンチ-左側全身
    public float bhZLeftArmEnCode;//暗号化アンチ-左手
    public float bhZRightArmEnCode;//暗号化アンチ-右手
    public float bhZLeftLegEnCode;//暗号化アンチ-左脚
    public float bhZRightLegEnCode;//暗号化アンチ-右脚


    public int bhPeopleType;//用户类型

    /**
     * Never assigned in Java and read only after getBodyComposition, so they hold whatever the
     * native call leaves in them, or 0 if it sets nothing.
     */
    public float bhZLeftBodyDeCode;

    public float bhZLeftArmDeCode;
    public float bhZRightArmDeCode;

    public float bhZLeftLegDeCode;

    public float bhZRightLegDeCode;

    //	1 Protein（%）
    public float bhProteinRate;
    /**
     * None of the result fields below are assigned in Java; their values come only from the native
     * side of getBodyComposition.
     */
    public float bhProteinRateListUnderOrStandard;
    public float bhProteinRateListStandardOrExcellent;
    public int bhProteinRateLevel;

    //2 Subcutaneous Fat（%）
    public float bhBodyFatSubCutRate;
    public float bhBodyFatSubCutRateListUnderOrStandard;
    public float bhBodyFatSubCutRateListStandardOrOver;
    public int bhBodyFatSubCutRateLevel;
    public float bhBodyFatSubCutKg;

    //3 Waterbody（%）
    public float bhWaterRate;
    public float bhWaterRateListUnderOrStandard;
    public float bhWaterRateListStandardOrExcellent;
    public int bhWaterRateLevel;

    //4 Body Fat（%）
    public float bhBodyFatRate;
    public float bhBodyFatRateListUnderFatOrStandardMinus;
    public float bhBodyFatRateListStandardMinusOrStandardPlus;
    public float bhBodyFatRateListStandardPlusOrOverFat;
    public float bhBodyFatRateListOverFatOrObese;
    public int bhBodyFatRateLevel;

    //5 BMI
    public float bhBMI;
    public float bhBMIListUnderOrNormal;
    public float bhBMIListNormalOrOver;
    public float bhBMIListOverOrObese;
    public int bhBMILevel;

    //6 Visceral fat Level
    public int bhVFAL;
    /**
     * These two boundaries are ints, unlike the float boundaries of the other measures.
     */
    public int bhVFALListStandardOrAlert;
    public int bhVFALListAlertOrDanger;
    public int bhVFALLevel;

    //7 Bone mass
    public float bhBoneKg;
    public float bhBoneKgListUnderOrStandard;
    public float bhBoneKgListStandardOrExcellent;
    public int bhBoneKgLevel;

    //8 Basic Metabolism（BMR）
    public int bhBMR;
    public int bhBMRListUnderOrStandard;
    public int bhBMRLevel;

    //9 Skeletal muscle
    public float bhSkeletalMuscleKg;
    public float bhSkeletalMuscleKgListUnderOrStandard;
    public float bhSkeletalMuscleKgListStandardOrExcellent;
    public int bhSkeletalMuscleKgLevel;

    //10 Muscle mass
    public float bhMuscleKg;
    public float bhMuscleKgLeftArm;
    public float bhMuscleKgRightArm;
    public float bhMuscleKgTrunk;
    public float bhMuscleKgLeftLeg;
    public float bhMuscleKgRightLeg;
    public float bhMuscleKgListUnderOrStandard;
    public float bhMuscleKgListStandardOrExcellent;
    public int bhMuscleKgLevel;

    //11 Body fat mass
    public float bhBodyFatKg;
    public float bhBodyFatKgLeftArm;
    public float bhBodyFatKgRightArm;
    public float bhBodyFatKgTrunk;
    public float bhBodyFatKgLeftLeg;
    public float bhBodyFatKgRightLeg;

    //12 Body fat free mass
    public float bhBodyFatFreeMassKg;

    //13 Body Score
    public int bhBodyScore;

    public int bhAerobic;

    //15 Body Age
    public int bhBodyAge;

    public int bhTennis;
    public int bhSwim;
    public int bhTaekwondo;
    public int bhBadminton;
    public int bhBasketball;

    public int bhTableTennis;
    public int bhRacketBall;
    public int bhSquash;
    public int bhJogging;

    public int bhBicycle;
    public int bhMountainClimbing;
    public int bhOrientalFencing;
    public int bhRopeJumping;
    public int bhGolf;

    public int bhFootball;
    public int bhGateBall;
    public int bhBodyType;
    public int bhWalking;

    public float bhBodyFatRateRightArm;
    public float bhBodyFatRateLeftLeg;
    public float bhBodyFatRateRightLeg;
    public float bhBodyFatRateTrunk;
    public float bhMuscleRate;
    public float bhMuscleRateLeftArm;
    public float bhMuscleRateRightArm;
    public float bhMuscleRateTrunk;
    public float bhMuscleRateLeftLeg;
    public float bhMuscleRateRightLeg;

    public float bhBodyFatRateLeftArm;
    public float bhIdealWeightKg;

    /**
     * Returns the native library's version text; main prints it.
     */
    public native String getSDKVersion();

    /**
     * Takes no arguments, so the input fields must be set on the instance first; the returned int
     * is an index into BhErrorType.
     */
    public native int getBodyComposition();

}
