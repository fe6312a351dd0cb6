// Stands in for Forge's mod loading: finds the mod beside its META-INF/mods.toml, constructs its @Mod class,
// registers each @Mod.EventBusSubscriber class on its bus and posts the enchantment registry event.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
	/** MinecraftForge.EVENT_BUS: ticks and entity events. */
	public final EventBus forgeBus = new EventBus();
	/** The mod's own bus: registry events. */
	public final EventBus modBus = new EventBus();
	public final IForgeRegistry<Enchantment> enchantments = IForgeRegistry.create();

	public ModLoader() throws IOException, URISyntaxException, ReflectiveOperationException {
		ClassLoader loader = ModLoader.class.getClassLoader();
		Path modsToml = Path.of(loader.getResource("META-INF/mods.toml").toURI());
		Path root = modsToml.getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = root.relativize(file).toString();
				if (name.endsWith(".class"))
					classes.add(Class.forName(name.replace(".class", "").replace(file.getFileSystem().getSeparator(), "."), false, loader));
			}
		}
		String toml = Files.readString(modsToml);
		boolean constructed = false;
		for (Class<?> type : classes) {
			Mod mod = type.getAnnotation(Mod.class);
			if (mod == null)
				continue;
			if (!toml.contains("modId=\"" + mod.value() + "\""))
				throw new IllegalStateException("META-INF/mods.toml declares no mod " + mod.value());
			type.getDeclaredConstructor().newInstance();
			constructed = true;
		}
		if (!constructed)
			throw new IllegalStateException("no @Mod class beside META-INF/mods.toml");
		for (Class<?> type : classes) {
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null)
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type);
		}
		// Only the enchantment registry's Register event is posted, where Forge posts one for each
		// registry.
		modBus.post(new RegistryEvent.Register<>(enchantments));
	}
}
