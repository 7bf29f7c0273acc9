// Stand-in for the minified HTTP engine class whose context element DispatchLambda adds.
package m2

class e_2(val d: Any?)
