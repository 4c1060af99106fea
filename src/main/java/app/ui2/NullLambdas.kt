/*
 * A function object that ignores its argument and returns null; WeightTabsContent passes the
 * shared companion instances to ItemContentType for its rows.
 */
package app.ui2

class NullLambdas(kind: Int) : (Any?) -> Any? {

    override fun invoke(item: Any?): Nothing? {
        return null
    }

    companion object {
        val nullFirst: NullLambdas = NullLambdas(0)
        val nullSecond: NullLambdas = NullLambdas(1)
        val nullThird: NullLambdas = NullLambdas(2)
        val nullFourth: NullLambdas = NullLambdas(3)
        val nullFifth: NullLambdas = NullLambdas(4)
    }
}
