package pool;

/**
 * Type-specific operations on arrays that are passed around as Object.
 */
public interface ArrayAdapter2 {
    /**
     * returns TAG for debugging.
     */
    String getTag();

    /**
     * returns length of the given array.
     */
    int getArrayLength(Object array);

    /**
     * allocates our primitive array with given length.
     */
    Object newArray(int length);

    int getElementSizeInBytes();
}
