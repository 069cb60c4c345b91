/*
 * Client-only Fabric entry point that hands client setup to the mod's block class when the game
 * client initializes.
 */
package net.melderen;

import net.melderen.init.EpicExplosivesModBlocks;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientInit implements ClientModInitializer {

  @Override
  public void onInitializeClient() {
    EpicExplosivesModBlocks.clientLoad();
  }
}
