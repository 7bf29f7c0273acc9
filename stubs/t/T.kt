// Stand-in for the minified class that DispatchLambda hands to m3.s_2.
package t

class k_2
