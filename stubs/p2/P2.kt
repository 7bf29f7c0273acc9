// Stand-in for the minified class whose element DispatchLambda returns.
package p2

class u_2(val c: Any?)
