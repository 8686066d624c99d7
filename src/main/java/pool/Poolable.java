/*
 * A single method, release(); how an object goes back to its pool is up to each implementer.
 */
package pool;

/**
 * An object that a pool hands out again; release() lets it go back to its pool.
 */
public interface Poolable {
    void release();
}
