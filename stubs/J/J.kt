// Stand-in for the minified Material classes (text, icon, icon button, theme locals) that the settings screens call, and the minified Compose classes that DispatchLambda reads.
package J

class E_2 {
    @JvmField val s = 0L
}

object G_2 {
    @JvmField val a = M.N0_2(E_2())
}

class w1_2 {
    @JvmField val f = H0.L_2()
    @JvmField val k = H0.L_2()
}

object x1_2 {
    @JvmField val a = M.N0_2(w1_2())
}

object X_2 {
    @JvmStatic fun b(vector: k0.f_2, description: String, modifier: Any?, tint: Long, composer: M.o_2, flags: Int) =
        composer.add("icon", vector.a, description)
}

object o1 {
    @JvmStatic fun b(
        text: String, modifier: Y.p_2?, color: Long, size: Long, weight: Any?, spacing: Long, decoration: Any?,
        height: Long, overflow: Int, wrap: Boolean, maxLines: Int, minLines: Int, style: H0.L_2?,
        composer: M.o_2, flags: Int, flags1: Int, defaults: Int,
    ) = composer.add("text", text)
}

object q0_2 {
    @JvmStatic fun c(onClick: (() -> Any?)?, modifier: Any?, enabled: Boolean, colors: Any?, content: Any?, composer: M.o_2, flags: Int) {
        composer.add("button", onClick)
        (content as ((Any?, Any?) -> Any?)?)?.invoke(composer, 0)
    }
}

class b1_2(val j: M.X_2)

class v1_2(val a: Value, val b: Value) {
    class Value(private val v: Float) {
        fun h() = v
    }
}
