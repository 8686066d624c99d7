package pool;

import com.bumptech.glide.util.Util;

import java.util.Queue;

/**
 * Simple [ObjectPool] for [Poolable] [Object]s, which internally just uses a
 * [java.util.Queue] to store any [Poolable]s put into [put].
 */
public abstract class ObjectPool {
    /**
     * The capacity of 20 matches the limit in put, so change both together.
     */
    public final Queue pool = Util.createQueue(20);

    /**
     * Pops a value out of the pool if there is one, and a new instance otherwise.
     */
    public Poolable get() {
        Poolable poolable = (Poolable) this.pool.poll();
        if (poolable == null) {
            poolable = create();
        }
        return poolable;
    }

    /**
     * Puts the given [Poolable] into the pool if there's space for it.
     */
    public void put(Poolable poolable) {
        // When the pool is full, the object is dropped. Nothing prevents putting the same object
        // twice, and then get can return it twice.
        if (this.pool.size() < 20) {
            this.pool.offer(poolable);
        }
    }

    /**
     * When no [Poolable] can be popped from the pool, returns a new instance.
     */
    public abstract Poolable create();
}
