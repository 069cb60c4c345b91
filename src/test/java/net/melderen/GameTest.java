package net.melderen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;

import standin.Game;

/** Loads the mod once through the stand-in's launcher; the tests play it as the console does. */
abstract class GameTest {
	static Game game;

	@BeforeAll
	static void load() throws Exception {
		if (game == null)
			Files.deleteIfExists(Path.of("c4_actions.log"));
		game = Game.load();
	}

	/** Plays the actions and answers the lines they printed. */
	static List<String> play(String... actions) {
		int from = Game.printed.size();
		for (String action : actions)
			game.run(action);
		return since(from);
	}

	static List<String> since(int from) {
		return new ArrayList<>(Game.printed.subList(from, Game.printed.size()));
	}
}
