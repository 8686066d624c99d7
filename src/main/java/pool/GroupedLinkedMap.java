package pool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A data structure that keeps a map of entries with values grouped by size to the head and tail of
 * doubly linked lists. The linked lists are prioritized by how recently they were accessed. Entries
 * are ordered such that the most recently accessed item is at the head and the least recently
 * accessed item is at the tail.
 *
 * @param <K> The type of the key to the list of values stored in the linked list.
 * @param <V> The type of the objects in the linked list associated with a particular key ("the
 *     values").
 */
public class GroupedLinkedMap<K extends Poolable, V> {
    /** Used to keep the least recently used key added with {@link #put} at the tail. */
    public final Entry head = new Entry();
    public final Map<K, Entry> keyToEntry = new HashMap<>();

    /** Adds the key and item to the map or the end of the list with the given key. */
    public void put(K key, V value) {
        // New keys join at the tail. A key that is only ever put, never fetched, is therefore the
        // first one removeLast drains.
        Entry entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry(key);
            addToTail(entry);
            keyToEntry.put(key, entry);
        } else {
            // An equal key is already stored, so the passed key is released. Callers must not
            // reuse a key after put or get.
            key.release();
        }
        entry.add(value);
    }

    /**
     * Removes and returns the most recently added item with the given key if it exists, or null.
     *
     * <p>If an item is returned, the key may be modified to an existing, previously used key to
     * reduce allocations.
     */
    public V get(K key) {
        // A miss still creates an entry and moves it to the head, so a requested size counts as
        // recently used. It returns null while its list is empty.
        Entry entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new Entry(key);
            keyToEntry.put(key, entry);
        } else {
            key.release();
        }
        addToHead(entry);
        return (V) entry.pop();
    }

    /** Returns the item added least recently to this data structure, or null if it is empty. */
    public V removeLast() {
        // Walks from the tail toward the head. equals is object identity here. unlink leaves
        // last's own links intact, so last.prev is still valid for the next step.
        for (Entry last = head.prev; !last.equals(head); last = last.prev) {
            V removed = (V) last.pop();
            if (removed != null) {
                return removed;
            }
            // We clear empty entries in order to remove old Key objects, which are themselves likely
            // poolable. If we don't remove empty entries, we have no chance to put the key back.
            unlink(last);
            keyToEntry.remove(last.key);
            ((Poolable) last.key).release();
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (Entry current = head.next; !current.equals(head); current = current.next) {
            hadAtLeastOneItem = true;
            result.append('{').append(current.key).append(':').append(current.size()).append("}, ");
        }
        if (hadAtLeastOneItem) {
            // Removes the trailing ", ".
            result.delete(result.length() - 2, result.length());
        }
        return result.append(" )").toString();
    }

    // Make entry the most recently accessed item.
    public final void addToHead(Entry entry) {
        // An entry is unlinked before it is relinked so its old neighbours stay connected. A fresh
        // entry points to itself, so unlinking it changes nothing.
        unlink(entry);
        entry.prev = head;
        entry.next = head.next;
        link(entry);
    }

    // Make entry the least recently accessed item.
    public final void addToTail(Entry entry) {
        unlink(entry);
        entry.prev = head.prev;
        entry.next = head;
        link(entry);
    }

    public static void unlink(Entry entry) {
        Entry prev = entry.prev;
        Entry next = entry.next;
        prev.next = next;
        next.prev = prev;
    }

    /**
     * The entry's prev and next must be set before this call.
     */
    public static void link(Entry entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    public static class Entry {
        public final Object key;
        public List values;
        public Entry next;
        public Entry prev;

        // Create the head sentinel
        public Entry() {
            this(/* key= */ null);
        }

        public Entry(Object key) {
            prev = this;
            next = this;
            this.key = key;
        }

        public void add(Object value) {
            if (values == null) {
                values = new ArrayList<Object>();
            }
            values.add(value);
        }

        public Object pop() {
            int size = size();
            // Values come out in last-in, first-out order within a key.
            return size > 0 ? values.remove(size - 1) : null;
        }

        public int size() {
            return values != null ? values.size() : 0;
        }
    }
}
