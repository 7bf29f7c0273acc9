// Stand-in for the minified Compose classes that DispatchLambda calls.
package I

class a_2(val m: M.X_2)

class b_2
