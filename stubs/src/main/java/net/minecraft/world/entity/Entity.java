// Stand-in for the game, not the game.
package net.minecraft.world.entity;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import standin.Game;

public class Entity {
	public final Level f_19853_;
	/** Filled by AttachCapabilitiesEvent. */
	public final List<ICapabilityProvider> capabilities = new CopyOnWriteArrayList<>();
	protected final String name;
	private final UUID uuid;
	private final CompoundTag persistentData = new CompoundTag();
	private volatile boolean alive = true;

	public Entity(Level level, String name) {
		this.f_19853_ = level;
		this.name = name;
		// The same name always gives the same UUID here; the game gives each entity a random one.
		this.uuid = UUID.nameUUIDFromBytes(name.getBytes());
	}

	public UUID m_20148_() {
		return uuid;
	}

	public Component m_7755_() {
		return Component.m_237113_(name);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public boolean m_6084_() {
		return alive;
	}

	public void m_6074_() {
		alive = false;
		Game.print(name + " died");
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		return getCapability(cap, null);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(cap, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
