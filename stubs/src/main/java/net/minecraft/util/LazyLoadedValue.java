// Stand-in for Minecraft: a value computed on first use.
package net.minecraft.util;

import com.google.common.base.Suppliers;
import java.util.function.Supplier;

public class LazyLoadedValue<T> {
    private final Supplier<T> value;
    public LazyLoadedValue(Supplier<T> factory) { value = Suppliers.memoize(factory::get); }
    public T m_13971_() { return value.get(); }
}
