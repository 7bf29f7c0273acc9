package graph

// Each node mapped to the list of nodes it depends on.
class DependencyGraph<K, V>(capacity: Int) : HashMap<K, V>(capacity)
