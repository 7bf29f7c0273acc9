// Stand-in for the minified text style class.
package H0

class L_2
