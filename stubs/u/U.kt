// Stand-in for the minified class that DispatchLambda hands to C.Q0_2.
package u

class m0_2
