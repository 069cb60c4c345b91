// Stand-in for the game, not the game.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;

/** Entries by id; a registry of the game's own content (sounds) makes an entry for any id it is asked for. */
public class IForgeRegistry<T> {
	public final Map<ResourceLocation, T> entries = new ConcurrentHashMap<>();
	private final Function<ResourceLocation, T> vanilla;

	public IForgeRegistry(Function<ResourceLocation, T> vanilla) {
		this.vanilla = vanilla;
	}

	public <V extends T> V register(ResourceLocation id, V value) {
		entries.put(id, value);
		return value;
	}

	public T getValue(ResourceLocation id) {
		return vanilla == null ? entries.get(id) : entries.computeIfAbsent(id, vanilla);
	}

	public ResourceLocation getKey(T value) {
		return entries.entrySet().stream().filter(e -> Objects.equals(e.getValue(), value)).map(Map.Entry::getKey).findFirst().orElse(null);
	}
}
