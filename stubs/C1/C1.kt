// Stand-in for the minified class whose element DispatchLambda casts.
package C1

class d_2(val g: Any?)
