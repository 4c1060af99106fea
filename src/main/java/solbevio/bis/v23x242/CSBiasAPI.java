/*
 * JNI binding that loads the solbevio_bis_v23x242 native library when the class is initialized. It
 * exposes one static native call that takes sex, age, height, unit, kg and two resistance
 * readings. The call returns a response holding an int result code and a data object of body
 * measures.
 */
package solbevio.bis.v23x242;

public class CSBiasAPI {

    public static class CSBisDataV23x242 {
        public double bfm;
        public double bfp;
        public double bmc;
        public double bmi;
        public double bmr;
        public String bodys;
        public double bw;
        public double bwm;
        public double bwp;
        public double lbm;
        public double ma;
        public double od;
        public double pm;
        public double sbc;
        public double slm;
        public double smm;
        public double vfr;
    }

    public static class CSBisV23x242Resp {
        public CSBisDataV23x242 data;
        public int result;
    }

    public native static CSBisV23x242Resp cs_bis_v23x242(
            int sex,
            int age,
            int height,
            int unit,
            int kg,
            int resistance50,
            int resistance500);

    static {
        // Runs once at class initialization. If the library cannot be found, UnsatisfiedLinkError
        // is thrown before cs_bis_v23x242 can ever be reached.
        System.loadLibrary("solbevio_bis_v23x242");
    }
}
