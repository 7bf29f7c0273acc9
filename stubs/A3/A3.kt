// Stand-in for the minified kotlinx.serialization polymorphic serializer that holds its base class.
package A3

class f_2(val a: Any?)
