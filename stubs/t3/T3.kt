// Stand-in for the minified kotlinx.coroutines flow collector with its context.
package t3

class t_2(@JvmField val h: U2.Context)
