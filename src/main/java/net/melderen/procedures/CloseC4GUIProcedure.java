/*
 * Closes the open screen when the entity is a player, then passes the entity and seconds on to
 * TimerCountDownC4Procedure; a null world or entity does nothing.
 */
package net.melderen.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CloseC4GUIProcedure {
	public static void execute(LevelAccessor world, Entity entity, int totalSeconds) {
		// 最小限の null チェックのみ残す
		if (entity == null || world == null) return;

		// プレイヤーなら GUI を閉じる（安全のため明示的に）
		if (entity instanceof Player _player) _player.m_6915_();

		// カウントダウンを開始（サーバ側でのみ動作）
		TimerCountDownC4Procedure.execute(world, entity, totalSeconds);
	}
}
