package pools

class ObjectPool<T>(val maxSize: Int)
