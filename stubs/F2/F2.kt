// Stand-in for the minified coroutine-dispatcher wrapper of the client context.
package F2

class k_2(val dispatcher: Any?)
