/*
 * Provides nine shared one-argument functions that ignore their input and return null. The
 * constructor number is not stored, so every instance behaves the same.
 */
package app.workout.ui2

class NullResultFunction(i: Int): (Any?) -> Any? {

    override fun invoke(x: Any?): Any? {
        return null
    }

    companion object {

        @JvmField
        val SlotZero = NullResultFunction(0)

        @JvmField
        val SlotOne = NullResultFunction(1)

        @JvmField
        val SlotTwo = NullResultFunction(2)

        @JvmField
        val SlotThree = NullResultFunction(3)

        @JvmField
        val SlotFour = NullResultFunction(4)

        @JvmField
        val SlotFive = NullResultFunction(5)

        @JvmField
        val SlotSix = NullResultFunction(6)

        @JvmField
        val SlotSeven = NullResultFunction(7)

        @JvmField
        val SlotEight = NullResultFunction(8)
    }
}
