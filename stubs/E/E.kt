// Stand-in for the minified classes that hold a view (e) and a saved-state controller (f).
package E

class s_2 { @JvmField var e: Any? = null; @JvmField var f: Any? = null }

class y_2(val a: android.view.View)
