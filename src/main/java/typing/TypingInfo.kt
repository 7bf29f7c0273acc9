package typing

class TypingInfo(val text: String)
