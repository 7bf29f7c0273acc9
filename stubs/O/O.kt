// Stand-in for the minified wrapper around a grouped map.
package O

class a_2(val a: o.H)
