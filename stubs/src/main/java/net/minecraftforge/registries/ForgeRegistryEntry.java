// Stands in for Forge's ForgeRegistryEntry: something that a registry keeps by its name.
package net.minecraftforge.registries;

public class ForgeRegistryEntry<V> {
	private String registryName;

	@SuppressWarnings("unchecked")
	public final V setRegistryName(String name) {
		// Overwrites a set name, unlike Forge, which throws.
		this.registryName = name;
		return (V) this;
	}

	public String getRegistryName() {
		return registryName;
	}
}
