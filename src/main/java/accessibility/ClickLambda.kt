package accessibility

/** A click action; kind 7 flips the Boolean in [state] (the API key's visibility). */
class ClickLambda(val kind: Int, val state: M.X_2) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            7 -> state.value = !(state.value as Boolean)
        }
        return Unit
    }
}
