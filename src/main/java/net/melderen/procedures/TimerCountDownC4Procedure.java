package net.melderen.procedures;

import com.melderen.logic.C4Entry;
import com.melderen.logic.C4Storage;
import com.melderen.server.C4Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.melderen.configuration.ConfigEpicExplosivesConfiguration;
import net.melderen.network.EpicExplosivesModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.registries.ForgeRegistries;

public class TimerCountDownC4Procedure {
	/**
	 * One scheduler per Player object. Entries are removed when the countdown stops. A start shuts
	 * down one still left from a countdown stopped since its last tick.
	 */
	private static final Map<Player, ScheduledExecutorService> playerSchedulers = new HashMap<>();
	/**
	 * The charge of each player's latest countdown, for cancelTimer.
	 */
	private static final Map<Player, C4Entry> playerC4s = new HashMap<>();

	/**
	 * Stops the countdown of the charge with this id whose owner's list no longer holds it. The
	 * cleared flag reads as retrieved on its next tick; a countdown whose charge is still listed
	 * goes on.
	 */
	public static void cancelTimer(int id) {
		playerC4s.forEach((owner, entry) -> {
			if (entry.id == id && C4Storage.findById(owner, id) == null)
				owner.getCapability(EpicExplosivesModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(vars -> {
					vars.isC4TimerRunning = false;
					vars.syncPlayerVariables(owner);
				});
		});
	}

	public static void execute(LevelAccessor world, Entity entity, int totalSeconds) {
		if (world == null) return;
		// Runs only on a ServerLevel. Any other level returns immediately.
		if (!(world instanceof ServerLevel serverWorld)) return;
		if (!(entity instanceof Player player)) return;

		LazyOptional<EpicExplosivesModVariables.PlayerVariables> optVars = player.getCapability(EpicExplosivesModVariables.PLAYER_VARIABLES_CAPABILITY);
		if (!optVars.isPresent()) {
			try {
				player.m_213846_(Component.m_237113_("Error: player variables not found!"));
			} catch (Exception ignored) {
			}
			return;
		}

		optVars.ifPresent(playerVars -> {
			// ensure single active C4 per player (flag also stored in capability)
			if (playerVars.isC4TimerRunning) {
				try {
					player.m_213846_(Component.m_237113_("You already have an active C4!"));
				} catch (Exception ignored) {
				}
				return;
			}

			if (totalSeconds <= 0) return;

			if (ConfigEpicExplosivesConfiguration.LIMITED_C4.get()
					&& C4Storage.getList(player).stream().filter(c -> c.active).count() >= ConfigEpicExplosivesConfiguration.MAXNUMBER_C4.get()) {
				player.m_213846_(Component.m_237113_("You can't have more than " + ConfigEpicExplosivesConfiguration.MAXNUMBER_C4.get().intValue() + " active C4s!"));
				return;
			}

			// set running persistently
			playerVars.isC4TimerRunning = true;
			try {
				playerVars.syncPlayerVariables(player);
			} catch (Exception ignored) {
			}

			C4Entry entry = C4Storage.createC4(player, playerVars.C4PosX, playerVars.C4PosY, playerVars.C4PosZ, totalSeconds);
			entry.active = true;
			C4Storage.updateC4(player, entry);
			playerC4s.put(player, entry);
			C4Logger.log(player.m_7755_().getString() + " armed a C4 at (" + entry.x + ", " + entry.y + ", " + entry.z + ") for " + totalSeconds + " seconds");

			// If there is an existing scheduler (leftover), clean it up first
			if (playerSchedulers.containsKey(player)) {
				ScheduledExecutorService old = playerSchedulers.remove(player);
				if (old != null && !old.isShutdown()) {
					old.shutdownNow();
				}
			}

			// Each countdown gets its own thread, ticking once per second after a one-second
			// delay. Each tick runs on the server thread, which alone may change the world.
			ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
			playerSchedulers.put(player, scheduler);

			// Held in an array so the scheduled lambda can decrement it.
			final int[] counter = new int[]{totalSeconds};
			scheduler.scheduleAtFixedRate(() -> serverWorld.m_7654_().execute(() -> {
				// A tick queued before the countdown stopped does nothing.
				if (scheduler.isShutdown()) return;
				// If player logged out or died, abort cleanly
				if (!player.m_6084_()) {
					// cleanup and reset capability
					scheduler.shutdown();
					playerSchedulers.remove(player, scheduler);
					playerC4s.remove(player, entry);
					C4Storage.removeC4(player, entry);
					player.getCapability(EpicExplosivesModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(vars -> {
						vars.isC4TimerRunning = false;
						try {
							vars.syncPlayerVariables(player);
						} catch (Exception ignored) {
						}
					});
					return;
				}

				// read current capability state to see if player retrieved the C4 (isC4TimerRunning false)
				player.getCapability(EpicExplosivesModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(vars -> {
					// Clearing isC4TimerRunning anywhere else cancels this countdown on its next
					// tick.
					if (!vars.isC4TimerRunning) {
						// player retrieved C4 — stop countdown and scheduler
						scheduler.shutdown();
						playerSchedulers.remove(player, scheduler);
						playerC4s.remove(player, entry);
						return;
					}

					// not retrieved: do normal countdown tick
					counter[0]--;
					entry.secondsRemaining = counter[0];
					C4Storage.updateC4(player, entry);

					boolean sendMessage = false;
					// Messages go out at each of the last 5 seconds and at every multiple of 5
					// above that. Starting from 12, they appear at 10, 5, 4, 3, 2, 1, then
					// "*boom*" at 0.
					if (counter[0] <= 5) sendMessage = true;
					else if (counter[0] > 0 && counter[0] % 5 == 0) sendMessage = true;

					if (sendMessage) {
						String msg = (counter[0] > 0) ? "Your C4 will explode in " + counter[0] + " seconds!" : "*boom*";
						try {
							if (ConfigEpicExplosivesConfiguration.COUNTDOWN_IN_HOTBAR.get()) player.m_5661_(Component.m_237113_(msg), true);
							else player.m_213846_(Component.m_237113_(msg));
						} catch (Exception ignored) {
						}

						// play sound emitted from C4 position (vars contain C4 coords)
						try {
							BlockPos c4pos = new BlockPos(vars.C4PosX, vars.C4PosY, vars.C4PosZ);
							float pitch = 1.0f;
							// Pitch rises 0.25 per second in the last five. For example, 4 gives
							// 1.25 and 1 gives 2.0.
							if (counter[0] <= 5 && counter[0] > 0) pitch = 1.0f + (5 - counter[0]) * 0.25f;
							serverWorld.m_5594_(null, c4pos,
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.small_amethyst_bud.place")),
									SoundSource.RECORDS,
									15.0f, pitch);
						} catch (Exception ignored) {
						}
					}

					if (counter[0] <= 0) {
						// finished: reset flag, sync capability, cleanup scheduler
						vars.isC4TimerRunning = false;
						try {
							vars.syncPlayerVariables(player);
						} catch (Exception ignored) {
						}
						scheduler.shutdown();
						playerSchedulers.remove(player);
						playerC4s.remove(player, entry);
						C4Storage.removeC4(player, entry);
						C4Logger.log(player.m_7755_().getString() + "'s C4 exploded at (" + entry.x + ", " + entry.y + ", " + entry.z + ")");

						// explode at stored C4 position (call existing procedure)
						try {
							// The fallback passes a null entity, for which the explosion procedure
							// returns without acting.
							C4ExplosionAtPositionProcedure.execute(world, player);
						} catch (Exception ignored) {
							try {
								C4ExplosionAtPositionProcedure.execute(world, null);
							} catch (Exception ignored2) {
							}
						}
					}
				});
			}), 1, 1, TimeUnit.SECONDS);
		});
	}
}
