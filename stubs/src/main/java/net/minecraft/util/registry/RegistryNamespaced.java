// Stand-in for Minecraft's RegistryNamespaced.
package net.minecraft.util.registry;

import java.util.*;

/**
 * A LinkedHashMap here; Minecraft's registry wraps a map rather than being one.
 */
public class RegistryNamespaced<K, V> extends LinkedHashMap<K, V> {
    public Set<K> func_148742_b() {
        return keySet();
    }
}
