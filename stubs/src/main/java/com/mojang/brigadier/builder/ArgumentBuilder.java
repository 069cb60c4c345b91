// Stand-in for the game, not the game.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.ArrayList;
import java.util.List;

/** A literal when type is null, else an argument. */
public class ArgumentBuilder<S> {
	public final String name;
	public final StringArgumentType type;
	public final List<ArgumentBuilder<S>> children = new ArrayList<>();
	public Command<S> command;

	public ArgumentBuilder(String name, StringArgumentType type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}
}
