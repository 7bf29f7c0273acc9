package normalize

// Marker for types that turn typed text into cache keys.
interface Normalizer
