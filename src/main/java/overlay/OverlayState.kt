package overlay

/** What the overlay shows: the typed text and the completion hint for it. */
data class OverlayState(val text: String, val hint: String?)
