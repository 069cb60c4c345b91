/*
 * Creates each of the three procedure classes once during loading, so that whatever setup their
 * constructors perform takes place.
 */
package net.melderen.init;

import net.melderen.procedures.MineEntityWalksOnTheBlockProcedure;
import net.melderen.procedures.PoisonousMineEntityWalksOnTheBlockProcedure;
import net.melderen.procedures.WitherMineEntityCollidesInTheBlockProcedure;

public class EpicExplosivesModProcedures {

  public static void load() {
    // The new objects are not stored anywhere, so only their constructors' side effects matter.
    new MineEntityWalksOnTheBlockProcedure();
    new PoisonousMineEntityWalksOnTheBlockProcedure();
    new WitherMineEntityCollidesInTheBlockProcedure();
  }
}
