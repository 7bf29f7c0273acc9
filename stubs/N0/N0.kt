// Stand-in for the minified class that holds a view.
package N0

class y_2(val a_3: android.view.View)
