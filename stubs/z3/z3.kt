// Stand-in for the minified kotlinx.coroutines mutex lock owner.
package z3

class b_2
