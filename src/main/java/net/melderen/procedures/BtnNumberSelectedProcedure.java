/*
 * Runs the C4 timer keypad against the read-only text box stored in the shared guistate map under
 * "text:timerDisplay". execute maps a button id to an action: ids 0–9 shift a digit in from the
 * right, 10 zeroes a digit, and 11 reformats the box and passes the parsed seconds on to close the
 * GUI and start the countdown. The box shows at most three digits as M:SS, and each new text is
 * queued through the client instance rather than set inline.
 */
package net.melderen.procedures;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BtnNumberSelectedProcedure {

	/**
	 * Returns null when the map is null or the key holds anything other than an EditBox, so
	 * callers stop quietly.
	 */
	private static EditBox getEditBox(HashMap guistate) {
		if (guistate == null) return null;
		Object o = guistate.get("text:timerDisplay");
		return (o instanceof EditBox) ? (EditBox) o : null;
	}

	/**
	 * Keeps at most the last three digits and splits them as M:SS, so "1234" keeps "234" and gives
	 * "2:34", "42" gives "0:42", "5" gives "0:05", and empty gives "0:00".
	 */
	private static String formatAsTimer(String digitsOnly) {
		if (digitsOnly.isEmpty()) return "0:00";
		if (digitsOnly.length() > 3) digitsOnly = digitsOnly.substring(digitsOnly.length() - 3);
		String minutes, seconds;
		int len = digitsOnly.length();
		if (len == 1) {
			minutes = "0";
			seconds = "0" + digitsOnly;
		} else if (len == 2) {
			minutes = "0";
			seconds = digitsOnly;
		} else {
			minutes = digitsOnly.substring(0, 1);
			seconds = digitsOnly.substring(1);
		}
		if (Integer.parseInt(seconds) > 99) seconds = "99";
		return minutes + ":" + ((seconds.length() == 1) ? "0" + seconds : seconds);
	}

	private static void updateEditBoxValue(EditBox editBox, String newValue) {
		if (editBox == null) return;
		Minecraft.m_91087_().m_18707_(() -> editBox.m_94144_(newValue));
	}

	// --- digit types keypad -> append to right ---
	public static void handleDigitPress(Entity entity, HashMap guistate, int digit) {
		if (entity == null || guistate == null) return;
		if (digit < 0 || digit > 9) return;
		EditBox editBox = getEditBox(guistate);
		if (editBox == null) return;

		// Digits shift in from the right within three places: "0:00" with 7 becomes "007", shown
		// as "0:07"; pressing 5 then drops the leading zero to give "075", shown as "0:75",
		// because seconds are not capped at 59.
		String cur = editBox.m_94155_() == null ? "" : editBox.m_94155_();
		String digitsOnly = cur.replaceAll("\\D", "");
		if (digitsOnly.length() < 3) digitsOnly = digitsOnly + digit;
		else digitsOnly = digitsOnly.substring(1) + digit;

		updateEditBoxValue(editBox, formatAsTimer(digitsOnly));
	}

	// --- overwrite button -> replace first non-zero digit with 0 ---
	public static void overwriteCurrentWithZero(Entity entity, HashMap guistate) {
		if (entity == null || guistate == null) return;
		EditBox editBox = getEditBox(guistate);
		if (editBox == null) return;

		String cur = editBox.m_94155_() == null ? "" : editBox.m_94155_();
		String digitsOnly = cur.replaceAll("\\D", "");
		if (digitsOnly.isEmpty()) {
			digitsOnly = "0";
		} else {
			char[] chars = digitsOnly.toCharArray();
			boolean replaced = false;
			// Zeroes only the leftmost non-zero digit, so "1:05" becomes "005", shown as "0:05";
			// if every digit is already zero, the last one is rewritten to zero, which leaves the
			// value unchanged.
			for (int i = 0; i < chars.length; i++) {
				if (chars[i] != '0') {
					chars[i] = '0';
					replaced = true;
					break;
				}
			}
			if (!replaced) {
				chars[chars.length - 1] = '0';
			}
			digitsOnly = new String(chars);
		}
		updateEditBoxValue(editBox, formatAsTimer(digitsOnly));
	}

	// alias of overwriteCurrentWithZero
	public static void backspace(Entity entity, HashMap guistate) {
		overwriteCurrentWithZero(entity, guistate);
	}

	// explicit clear (reset to 0:00)
	public static void clearField(Entity entity, HashMap guistate) {
		EditBox editBox = getEditBox(guistate);
		if (editBox != null) updateEditBoxValue(editBox, "0:00");
	}

	// --- ENTER pressed: finalize, close GUI, and start timer (seconds) ---
	public static void enterPressed(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null || world == null) return;
		EditBox editBox = getEditBox(guistate);
		if (editBox == null) return;

		String cur = editBox.m_94155_() == null ? "" : editBox.m_94155_();
		String digitsOnly = cur.replaceAll("\\D", "");
		// The reformatted text is only queued, while the seconds below are computed from the
		// digits read here.
		updateEditBoxValue(editBox, formatAsTimer(digitsOnly));

		int totalSeconds = 0;
		if (!digitsOnly.isEmpty()) {
			try {
				// The digits read as MSS: "2:34" gives 234, which is 2*60 + 34 = 154 seconds, and
				// "0:75" gives 75 seconds.
				int val = Integer.parseInt(digitsOnly);
				int minutes = val / 100;
				int seconds = val % 100;
				totalSeconds = minutes * 60 + seconds;
			} catch (NumberFormatException ignored) {
				totalSeconds = 0;
			}
		}

		// CloseC4GUIProcedure closes the GUI and calls TimerCountDownC4Procedure.
		CloseC4GUIProcedure.execute(world, entity, totalSeconds);
	}

	public static void execute(LevelAccessor world, Entity entity, HashMap guistate, int buttonId) {
		if (entity == null || guistate == null || world == null) return;

		// -1 marks an id outside 0–9, which then reaches the second switch.
		int digit = -1;
		switch (buttonId) {
			case 0:
				digit = 0;
				break;
			case 1:
				digit = 1;
				break;
			case 2:
				digit = 2;
				break;
			case 3:
				digit = 3;
				break;
			case 4:
				digit = 4;
				break;
			case 5:
				digit = 5;
				break;
			case 6:
				digit = 6;
				break;
			case 7:
				digit = 7;
				break;
			case 8:
				digit = 8;
				break;
			case 9:
				digit = 9;
				break;
		}

		if (digit != -1) {
			handleDigitPress(entity, guistate, digit);
			return;
		}

		switch (buttonId) {
			case 10: // overwrite
				overwriteCurrentWithZero(entity, guistate);
				break;
			case 11: // enter
				enterPressed(world, entity, guistate);
				break;
			default:
				break;
		}
	}
}
