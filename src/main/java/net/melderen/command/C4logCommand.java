/*
 * Builds /c4log in three chained forms: no arguments, one player word, and a player word plus a
 * date word. Each form passes the source and the given words to the log procedure, with null for
 * any word left out, and that procedure's int becomes the command result. Both arguments use
 * word(), so a value containing spaces cannot be typed.
 */
package net.melderen.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.melderen.procedures.ListAllC4sLogProcedure;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /c4log [player] [date]: the C4 log, filtered by the words given.
 */
@Mod.EventBusSubscriber
public class C4logCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("c4log")
				.executes(arguments -> ListAllC4sLogProcedure.execute(arguments.getSource(), null, null))
				.then(Commands.m_82129_("player", StringArgumentType.word())
						.executes(arguments -> ListAllC4sLogProcedure.execute(arguments.getSource(), StringArgumentType.getString(arguments, "player"), null))
						.then(Commands.m_82129_("date", StringArgumentType.word())
								.executes(arguments -> ListAllC4sLogProcedure.execute(arguments.getSource(), StringArgumentType.getString(arguments, "player"),
										StringArgumentType.getString(arguments, "date"))))));
	}
}
