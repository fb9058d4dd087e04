/*
 * Keeps a set in insertion order on top of an ArrayList. Duplicates are found with contains, so by
 * equals and a linear scan, and each add costs time in proportion to the size. Iteration, and
 * removal through the iterator, go straight to the list.
 */
package app.talmevik;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ListBackedSet<E> extends AbstractSet<E> {
    public final ArrayList<E> items;

    public ListBackedSet() {
        this.items = new ArrayList<E>(3);
    }
    
    /**
     * Keeps the first of any equal elements, in the collection's iteration order.
     */
    public ListBackedSet(Collection<? extends E> collection) {
      this.items = new ArrayList<E>(collection.size());
      for (E item : collection) {
        if (!items.contains(item)) {
          items.add(item);
        }
      }
    }
    
    @Override
    public boolean add(E e) {
        // Returns false and leaves the list unchanged for an element already present, including a
        // repeated null.
        if( items.contains(e) ) return false;
        return items.add(e);
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public final int size() {
        return items.size();
    }
}
