/*
 * Registers /c4list when commands are registered. Running it passes the player taken from the
 * source to the list procedure. The command always reports 0, whatever the procedure prints.
 */
package net.melderen.command;

import net.melderen.procedures.ListAllC4sActiveProcedure;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /c4list: every online player's charges, shown to the player who runs it.
 */
@Mod.EventBusSubscriber
public class C4listCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("c4list").executes(arguments -> {
			ListAllC4sActiveProcedure.execute(arguments.getSource().m_81375_());
			return 0;
		}));
	}
}
