// Stand-in for the game, not the game: its launcher and console.
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.brigadier.CommandDispatcher;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.CreativeModeTabEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loads the mod as Forge would, then plays one action a line as the acting player and prints
 * what a player would see or hear, one line each.
 */
public class Game {
	/** Every printed line, for the tests to read. */
	public static final List<String> printed = new CopyOnWriteArrayList<>();
	private static Game game;
	public final MinecraftServer server = new MinecraftServer();
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final CreativeModeTabEvent.Register tabs = new CreativeModeTabEvent.Register();
	private final Map<String, ServerPlayer> players = new HashMap<>();
	private String modId;

	public static void print(String line) {
		// Drops each section sign and the character after it, which the game would render as
		// formatting instead.
		line = line.replaceAll("§.", "");
		printed.add(line);
		System.out.println(line);
	}

	public static synchronized Game load() throws Exception {
		if (game != null)
			return game;
		game = new Game();
		ClassLoader loader = Game.class.getClassLoader();
		URL toml = loader.getResource("META-INF/mods.toml");
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"(\\w+)\"").matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
		modId.find();
		game.modId = modId.group(1);
		try (Reader lang = new InputStreamReader(loader.getResourceAsStream("assets/" + game.modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
			Component.LANG.putAll(new Gson().<Map<String, String>>fromJson(lang, new TypeToken<Map<String, String>>() {
			}.getType()));
		}
		List<Class<?>> classes = new ArrayList<>();
		Path root = Path.of(toml.toURI()).getParent().getParent();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator)
				classes.add(Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false, loader));
		}
		for (Class<?> c : classes) {
			Mod mod = c.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(game.modId))
				c.getConstructor().newInstance();
		}
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (Class<?> c : classes) {
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT))
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
		}
		modBus.post(ForgeRegistries.BLOCKS);
		modBus.post(ForgeRegistries.ITEMS);
		modBus.post(ForgeRegistries.MENU_TYPES);
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
		modBus.post(game.tabs);
		// Registers commands once at load; the game posts this event again on each reload.
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(game.dispatcher));
		print("loaded " + game.modId);
		game.run("as Steve");
		return game;
	}

	/** The player of that name, made and put in the world the first time. */
	public ServerPlayer player(String name) {
		return players.computeIfAbsent(name, n -> {
			ServerPlayer player = new ServerPlayer(server, n);
			MinecraftForge.EVENT_BUS.post(new AttachCapabilitiesEvent<Entity>(player));
			server.level.m_6907_().add(player);
			return player;
		});
	}

	public void run(String line) {
		// Time passes off the server thread, which goes on with its tasks meanwhile.
		if (line.trim().startsWith("wait"))
			act(line);
		else
			server.runNow(() -> act(line));
	}

	private void act(String line) {
		String[] words = line.trim().split("\\s+");
		Minecraft minecraft = Minecraft.m_91087_();
		ServerPlayer player = minecraft.f_91074_;
		ServerLevel level = server.level;
		try {
			BlockPos pos = List.of("place", "use", "step", "break").contains(words[0]) ? new BlockPos(Integer.parseInt(words[words.length - 3]), Integer.parseInt(words[words.length - 2]),
					Integer.parseInt(words[words.length - 1])) : null;
			BlockState state = pos == null ? null : level.m_8055_(pos);
			Block block = state == null ? null : state.m_60734_();
			switch (words[0]) {
				case "as" -> {
					minecraft.f_91074_ = player(words[1]);
					minecraft.f_91073_ = level;
					print("playing as " + words[1]);
				}
				// Sets the block's default state with flag 3, skipping what a player's placement
				// would do, such as choosing the state for placement.
				case "place" -> level.m_7731_(pos, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(modId, words[1])).m_49966_(), 3);
				// Passes a null hit result, where the game passes the block hit result.
				case "use" -> block.m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, null);
				case "step" -> {
					// Calls both once per action, where the game calls them each tick the player
					// moves on or stays inside the block.
					block.m_141947_(level, pos, state, player);
					block.m_7892_(state, level, pos, player);
				}
				// Passes a new FluidState rather than the fluid at the position.
				case "break" -> block.onDestroyedByPlayer(state, level, pos, player, true, new FluidState());
				case "press" -> {
					String label = line.trim().substring(6);
					for (Object widget : minecraft.f_91080_.widgets)
						if (widget instanceof Button button && button.m_6035_().getString().equals(label))
							button.m_5691_();
					if (minecraft.f_91080_ != null)
						minecraft.f_91080_.show();
				}
				case "key" -> minecraft.f_91080_.m_7933_(Integer.parseInt(words[1]), 0, 0);
				// Sleeps in real time rather than advancing game ticks.
				case "wait" -> Thread.sleep((long) (Double.parseDouble(words[1]) * 1000));
				case "console" -> dispatcher.execute(line.trim().substring(8), new CommandSourceStack(null));
				case "config" -> setConfig(line.substring(line.indexOf(' ') + 1, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
				case "tab" -> tabs.tabs.forEach((id, tab) -> {
					print("tab " + id + ": " + tab.title.getString());
					CreativeModeTabEvent.Output output = new CreativeModeTabEvent.Output();
					tab.displayItems.accept(null, output);
					output.items.forEach(item -> print("  " + ForgeRegistries.ITEMS.getKey(item)));
				});
				default -> {
					if (!line.startsWith("/"))
						throw new IllegalArgumentException("unknown action");
					dispatcher.execute(line.substring(1), new CommandSourceStack(player));
				}
			}
		} catch (Exception e) {
			print("error: " + line + ": " + e.getMessage());
		}
	}

	@SuppressWarnings("unchecked")
	private void setConfig(String key, String value) {
		for (ForgeConfigSpec spec : ModLoadingContext.get().configs)
			for (ForgeConfigSpec.ConfigValue<?> configValue : spec.values)
				if (configValue.key.equals(key)) {
					((ForgeConfigSpec.ConfigValue<Object>) configValue).set(configValue.get() instanceof Boolean ? Boolean.valueOf(value) : Double.valueOf(value));
					print("config " + key + " = " + configValue.get());
				}
	}

	public static void main(String[] args) throws Exception {
		Game game = load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank())
				game.run(line);
		System.exit(0);
	}
}
