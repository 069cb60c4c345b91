// Stand-in for the game, not the game.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.List;

/** Values answer their default until set; nothing is written to a file. */
public class ForgeConfigSpec {
	public final List<ConfigValue<?>> values;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public static class Builder {
		private final List<ConfigValue<?>> values = new ArrayList<>();

		/**
		 * Paths are dropped, so keys stay bare.
		 */
		public Builder push(String path) {
			return this;
		}

		public Builder pop() {
			return this;
		}

		public Builder comment(String comment) {
			return this;
		}

		public <T> ConfigValue<T> define(String key, T defaultValue) {
			ConfigValue<T> value = new ConfigValue<>(key, defaultValue);
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		public final String key;
		private volatile T value;

		ConfigValue(String key, T defaultValue) {
			this.key = key;
			this.value = defaultValue;
		}

		/**
		 * Answers the default even before loading, where Forge throws.
		 */
		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}
}
