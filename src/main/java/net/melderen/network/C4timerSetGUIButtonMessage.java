/*
 * Carries a keypad press from the client to the server and acts on it there. The reading
 * constructor and buffer must keep the same five-int order. The handler queues the work onto the
 * server's main thread. There only Enter matters: it records the C4 position in the sender's
 * player variables when no countdown runs, then calls the close procedure with the typed seconds.
 */
package net.melderen.network;

import java.util.function.Supplier;

import net.melderen.EpicExplosivesMod;
import net.melderen.procedures.CloseC4GUIProcedure;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * A keypad button sent to the server, with the C4's position and the seconds on the display.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class C4timerSetGUIButtonMessage {
	private final int buttonID, x, y, z, totalSeconds;

	public C4timerSetGUIButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public C4timerSetGUIButtonMessage(int buttonID, int x, int y, int z, int totalSeconds) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.totalSeconds = totalSeconds;
	}

	public static void buffer(C4timerSetGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		buffer.writeInt(message.totalSeconds);
	}

	public static void handler(C4timerSetGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender is null when a packet arrives on the client, which the null check in
		// handleButtonAction catches.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message));
	}

	/**
	 * Enter (11) stores the C4's position, unless a countdown is running, whose position stays,
	 * then closes the keypad and starts the countdown.
	 */
	public static void handleButtonAction(Player entity, C4timerSetGUIButtonMessage message) {
		if (entity == null || message.buttonID != 11)
			return;
		// If the player has no variables capability, nothing is stored, but the close procedure
		// below still runs.
		entity.getCapability(EpicExplosivesModVariables.PLAYER_VARIABLES_CAPABILITY).ifPresent(vars -> {
			if (!vars.isC4TimerRunning) {
				vars.C4PosX = message.x;
				vars.C4PosY = message.y;
				vars.C4PosZ = message.z;
			}
		});
		// Runs even while a countdown is running and the stored position was left unchanged,
		// passing the newly typed seconds.
		CloseC4GUIProcedure.execute(entity.f_19853_, entity, message.totalSeconds);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registered on common setup, so its id depends on where this falls among the other
		// messages' registrations.
		EpicExplosivesMod.addNetworkMessage(C4timerSetGUIButtonMessage.class, C4timerSetGUIButtonMessage::buffer, C4timerSetGUIButtonMessage::new,
				C4timerSetGUIButtonMessage::handler);
	}
}
