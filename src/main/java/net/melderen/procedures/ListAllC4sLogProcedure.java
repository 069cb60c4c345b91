/*
 * Shows the caller the lines of c4_actions.log between start and end markers, filtered by optional
 * player and date text. Returns 0 when the source is not a player or the file is missing, and 1
 * otherwise, even if reading fails.
 */
package net.melderen.procedures;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class ListAllC4sLogProcedure {

	public static int execute(CommandSourceStack source, String playerFilter, String dateFilter) {
		ServerPlayer admin;
		try {
			admin = source.m_81375_();
		} catch (Exception e) {
			source.m_81352_(Component.m_237113_("§4Must be a player to run this command!"));
			return 0;
		}

		Path path = Paths.get("c4_actions.log");

		if (!Files.exists(path)) {
			admin.m_5661_(Component.m_237113_("§4No log file found."), false);
			return 0;
		}

		try {
			List<String> lines = Files.readAllLines(path);

			admin.m_5661_(Component.m_237113_("§4### §6C4 LOG START §4###"), false);
			boolean found = false;

			for (String line : lines) {
				// Both filters are plain substring tests and null skips one; a player filter also
				// matches destroy lines where that name is the C4 owner, since those lines hold
				// both names.
				if (playerFilter != null && !line.contains(playerFilter)) continue;
				if (dateFilter != null && !line.contains(dateFilter)) continue;

				admin.m_5661_(Component.m_237113_(line), false);
				found = true;
			}

			if (!found) {
				admin.m_5661_(Component.m_237113_("§6No matching logs found."), false);
			}

			admin.m_5661_(Component.m_237113_("§4### §6C4 LOG END §4###"), false);

		} catch (Exception e) {
			admin.m_5661_(Component.m_237113_("§4Error reading log."), false);
		}

		return 1;
	}
}
