/*
 * Attaches one PlayerVariables holder to each Player through a capability provider and mirrors its
 * values to the owning client. Server code changes the fields and must then call
 * syncPlayerVariables itself. That sends a sync message whose handler overwrites the client
 * player's copy field by field. The sync message joins the mod channel on common setup, and its
 * read constructor and buffer share the order x, y, z, running flag.
 */
package net.melderen.network;

import java.util.function.Supplier;

import net.melderen.EpicExplosivesMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Each player's C4 position and running flag, kept on the server and copied to that player's
 * client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EpicExplosivesModVariables {
	/**
	 * getCapability compares against this exact object, so every lookup must pass this constant.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		EpicExplosivesMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Each provider owns one PlayerVariables, created on first request, so a player's values
		 * live as long as the provider attached to that player.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get a provider; other entities get nothing attached here.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("melderen", "player_variables"), new PlayerVariablesProvider());
		}

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, and the side argument is ignored.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		/**
		 * Positions are doubles, although the button message sends ints. A fresh holder starts at
		 * 0, 0, 0 with no countdown running.
		 */
		public double C4PosX = 0;
		public double C4PosY = 0;
		public double C4PosZ = 0;
		public boolean isC4TimerRunning = false;

		public void syncPlayerVariables(Entity entity) {
			// Does nothing for a non-server player. The message holds a reference to this object,
			// not a snapshot of its fields.
			if (entity instanceof ServerPlayer serverPlayer)
				EpicExplosivesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			// Reads in the same order that buffer writes.
			this.data = new PlayerVariables();
			data.C4PosX = buffer.readDouble();
			data.C4PosY = buffer.readDouble();
			data.C4PosZ = buffer.readDouble();
			data.isC4TimerRunning = buffer.readBoolean();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeDouble(message.data.C4PosX);
			buffer.writeDouble(message.data.C4PosY);
			buffer.writeDouble(message.data.C4PosZ);
			buffer.writeBoolean(message.data.isC4TimerRunning);
		}

		/** On the client: the values go into the client player's variables. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			// enqueueWork moves the copy onto the client's main thread. If the object at
			// m_91087_().f_91074_ has no capability, the values are dropped.
			contextSupplier.get().enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY).ifPresent(variables -> {
				variables.C4PosX = message.data.C4PosX;
				variables.C4PosY = message.data.C4PosY;
				variables.C4PosZ = message.data.C4PosZ;
				variables.isC4TimerRunning = message.data.isC4TimerRunning;
			}));
		}
	}
}
