// Stand-in for Minecraft 1.20.1 (host): a fixed-size list that holds no nulls.
package net.minecraft.core;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Objects;

public class NonNullList<E> extends AbstractList<E> {
    private final E[] items;
    private NonNullList(E[] items) { this.items = items; }
    @SuppressWarnings("unchecked")
    public static <E> NonNullList<E> m_122780_(int size, E fill) {
        Object[] items = new Object[size];
        Arrays.fill(items, Objects.requireNonNull(fill));
        return new NonNullList<>((E[]) items);
    }
    @Override public E get(int i) { return items[i]; }
    @Override public E set(int i, E e) { E old = items[i]; items[i] = Objects.requireNonNull(e); return old; }
    @Override public int size() { return items.length; }
}
