/*
 * Keeps each player's C4 entries in static in-memory maps keyed by the player's UUID. A player's
 * list is loaded from their persistent data on first access and written back after each change.
 * Add, update and remove replace or drop entries by id, then renumber the armed entries by time
 * left and save. New ids come from a per-player counter that resumes one past the highest stored
 * id.
 */
package com.melderen.logic;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.player.Player;

public class C4Storage {
    private static final String NBT_LIST_KEY = "C4_LIST";
    /**
     * Both maps are shared by all players for the whole run; a key in cache marks that player's
     * data as already loaded.
     */
    private static final Map<UUID, List<C4Entry>> cache = new HashMap<>();
    private static final Map<UUID, Integer> nextIdMap = new HashMap<>();
    private static final double POS_TOLERANCE = 0.5;

    public static List<C4Entry> getList(Player player) {
        UUID id = player.m_20148_();
        if (!cache.containsKey(id)) {
            loadFromNBT(player);
        }
        List<C4Entry> list = cache.get(id);
        if (list == null) {
            list = new ArrayList<>();
            cache.put(id, list);
        }
        return list;
    }

    /**
     * Returns the cached counter if present; otherwise it derives the counter from the stored ids,
     * so ids 0 and 3 give 4 and an empty list gives 0. It never advances the counter.
     */
    private static int nextIdFor(Player player) {
        UUID uuid = player.m_20148_();
        Integer cached = nextIdMap.get(uuid);
        if (cached != null) return cached;
        int max = -1;
        for (C4Entry e : getList(player)) {
            if (e != null && e.id > max) max = e.id;
        }
        int next = max + 1;
        nextIdMap.put(uuid, next);
        return next;
    }

    public static C4Entry createC4(Player player, double x, double y, double z, int seconds) {
        int nextId = nextIdFor(player);
        C4Entry entry = new C4Entry(nextId, x, y, z, false, seconds);
        // Advancing the counter here keeps the next creation from reusing this id, even after this
        // entry is removed.
        nextIdMap.put(player.m_20148_(), nextId + 1);
        addC4(player, entry);
        return entry;
    }

    public static void addC4(Player player, C4Entry entry) {
        List<C4Entry> list = getList(player);
        // Dropping any entry with the same id first makes this a replace, so the list never holds
        // two entries with one id.
        list.removeIf(c -> c.id == entry.id);
        list.add(entry);
        recomputeDisplayNumbers(player);
        saveToNBT(player);
    }

    public static void updateC4(Player player, C4Entry entry) {
        List<C4Entry> list = getList(player);
        list.removeIf(c -> c.id == entry.id);
        list.add(entry);
        recomputeDisplayNumbers(player);
        saveToNBT(player);
    }

    public static void removeC4(Player player, C4Entry entry) {
        List<C4Entry> list = getList(player);
        // Renumbering and saving run only if an entry with that id was present.
        if (list.removeIf(c -> c.id == entry.id)) {
            recomputeDisplayNumbers(player);
            saveToNBT(player);
        }
    }

    public static C4Entry findById(Player player, int id) {
        for (C4Entry c : getList(player)) {
            if (c.id == id) return c;
        }
        return null;
    }

    public static C4Entry findByPosition(Player player, double x, double y, double z) {
        for (C4Entry c : getList(player)) {
            // Each axis must differ by strictly less than 0.5, so an entry at (10.2, 64, 3)
            // matches a query at (10, 64, 3) but one at (10.5, 64, 3) does not; the first match in
            // list order wins.
            if (Math.abs(c.x - x) < POS_TOLERANCE &&
                    Math.abs(c.y - y) < POS_TOLERANCE &&
                    Math.abs(c.z - z) < POS_TOLERANCE) {
                return c;
            }
        }
        return null;
    }

    // ---------- Persistencia ----------

    private static void saveToNBT(Player player) {
        ListTag nbtList = new ListTag();
        for (C4Entry e : getList(player)) {
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("id", e.id);
            tag.m_128405_("display", e.displayNumber);
            tag.m_128347_("x", e.x);
            tag.m_128347_("y", e.y);
            tag.m_128347_("z", e.z);
            tag.m_128379_("active", e.active);
            tag.m_128405_("seconds", e.secondsRemaining);
            tag.m_128379_("pending", e.pendingExplosion);
            nbtList.add(tag);
        }
        player.getPersistentData().m_128365_(NBT_LIST_KEY, nbtList);
    }

    private static void loadFromNBT(Player player) {
        List<C4Entry> list = new ArrayList<>();
        // 10 = compound tag type
        ListTag nbtList = player.getPersistentData().m_128437_(NBT_LIST_KEY, 10);
        int maxId = -1;
        if (nbtList != null) {
            for (int i = 0; i < nbtList.size(); i++) {
                CompoundTag tag = nbtList.m_128728_(i);
                C4Entry e = new C4Entry(
                        tag.m_128451_("id"),
                        tag.m_128451_("display"),
                        tag.m_128459_("x"),
                        tag.m_128459_("y"),
                        tag.m_128459_("z"),
                        tag.m_128471_("active"),
                        tag.m_128451_("seconds"),
                        tag.m_128471_("pending")
                );
                list.add(e);
                if (e.id > maxId) maxId = e.id;
            }
        }
        // The list must be cached before renumbering, because recomputeDisplayNumbers calls
        // getList, which would otherwise load again and recurse without end.
        cache.put(player.m_20148_(), list);
        nextIdMap.put(player.m_20148_(), maxId + 1);
        recomputeDisplayNumbers(player);
    }

    // ---------- Ordenamiento y numeración ----------

    private static void recomputeDisplayNumbers(Player player) {
        List<C4Entry> list = getList(player);
        if (list == null) return;

        List<C4Entry> active = new ArrayList<>();
        for (C4Entry e : list) {
            if (e != null && e.active) active.add(e);
        }

        // Least time left comes first, and the sort is stable, so ties keep list order; armed
        // entries with 30, 10 and 20 seconds get numbers 3, 1 and 2.
        active.sort(Comparator.comparingInt(c -> c.secondsRemaining));

        int idx = 1;
        for (C4Entry e : active) {
            e.displayNumber = idx++;
        }

        for (C4Entry e : list) {
            if (e == null) continue;
            // Unarmed entries always show 0, so numbering from 1 covers armed C4s only.
            if (!e.active) e.displayNumber = 0;
        }

        saveToNBT(player);
    }
}
