// Stand-in for the minified scroll-behaviour class whose bounds DispatchLambda reads.
package B1

class b_2(val d: Any?)
