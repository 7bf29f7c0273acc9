// Stand-in for the minified classes that DispatchLambda's secondary constructor takes.
package f0

open class k_2

class l_2(val c: Any?) : k_2()
