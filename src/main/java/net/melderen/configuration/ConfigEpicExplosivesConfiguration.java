/*
 * Builds a Forge config spec with two sections. The C4s section holds the explosion radius, a
 * hotbar countdown toggle, and a toggle and cap for armed C4 per player. The Mines section holds
 * the explosion radius and an instant-kill toggle. Each value is defined with its default and a
 * comment string.
 */
package net.melderen.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigEpicExplosivesConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;
    public static final ForgeConfigSpec.ConfigValue<Double> C4_EXPLOSION_RADIUS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> COUNTDOWN_IN_HOTBAR;
    public static final ForgeConfigSpec.ConfigValue<Boolean> LIMITED_C4;
    public static final ForgeConfigSpec.ConfigValue<Double> MAXNUMBER_C4;
    public static final ForgeConfigSpec.ConfigValue<Double> MINE_EXPLOSION_RADIUS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> INSTANT_KILL;

    static {
        // Each push must be matched by a pop so every define lands under the right section; SPEC
        // is built last, after all values are defined.
        BUILDER.push("C4s");
        C4_EXPLOSION_RADIUS = BUILDER.comment("Default value is 15").define("C4 Explosion Radius", 15.0);
        COUNTDOWN_IN_HOTBAR = BUILDER.comment("Default is in true").define("C4 Countdown In Hotbar", true);
        LIMITED_C4 = BUILDER.comment("Default is false, if true default is 25").define("Limit Activated C4 By Player", false);
        // The cap is a Double, so its default of 25 is stored as 25.0.
        MAXNUMBER_C4 = BUILDER.comment("Set the desired value").define("Max Activated C4 By Player", 25.0);
        BUILDER.pop();
        BUILDER.push("Mines");
        MINE_EXPLOSION_RADIUS = BUILDER.comment("Default is 2").define("Mines Explosion Radius", 2.0);
        INSTANT_KILL = BUILDER.comment("Default is true").define("Mines Instant Kill", true);
        BUILDER.pop();
        SPEC = BUILDER.build();
    }
}
