// Stands in for Forge's IForgeRegistry: entries kept by name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

public interface IForgeRegistry<V extends ForgeRegistryEntry<V>> {
	void registerAll(V... values);

	V getValue(String name);

	/** The registry the host posts in RegistryEvent.Register. */
	static <V extends ForgeRegistryEntry<V>> IForgeRegistry<V> create() {
		Map<String, V> entries = new LinkedHashMap<>();
		return new IForgeRegistry<>() {
			public void registerAll(V... values) {
				// Null names are stored here, unlike Forge, which throws.
				for (V value : values)
					entries.put(value.getRegistryName(), value);
			}

			public V getValue(String name) {
				return entries.get(name);
			}
		};
	}
}
