// Stand-in for the game, not the game.
package net.minecraft.world.level;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Game;

/**
 * Blocks by position (air where none) and the players in it; block changes, sounds and explosions
 * are printed, and refused off the server thread.
 */
public abstract class Level implements LevelAccessor {
	public final boolean f_46443_ = false;
	private final Map<BlockPos, BlockState> blocks = new ConcurrentHashMap<>();
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();

	public boolean m_5776_() {
		return f_46443_;
	}

	public List<ServerPlayer> m_6907_() {
		return players;
	}

	public abstract MinecraftServer m_7654_();

	/**
	 * The game makes no such check; here a change off the server thread fails with
	 * IllegalStateException.
	 */
	private void onServerThread() {
		if (!m_7654_().isSameThread())
			throw new IllegalStateException("world changed off the server thread, on " + Thread.currentThread().getName());
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * Flags are ignored and it always answers true, where the game answers false when the block
	 * could not be set.
	 */
	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		onServerThread();
		blocks.put(pos, state);
		Game.print("block " + pos + ": " + ForgeRegistries.BLOCKS.getKey(state.m_60734_()));
		return true;
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		onServerThread();
		Game.print("sound " + sound.location().m_135815_() + " at " + pos + " pitch " + pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		onServerThread();
		Game.print("sound " + sound.location().m_135815_() + " at " + x + " " + y + " " + z + " pitch " + pitch);
	}

	public void m_46511_(Entity source, double x, double y, double z, float power, Explosion.BlockInteraction interaction) {
		onServerThread();
		Game.print("explosion at " + x + " " + y + " " + z + " power " + power);
	}
}
