/*
 * Mutable record of one player's placed C4: a stable id, a position, a number shown to players, an
 * armed flag, a countdown in seconds and a flag for an explosion still to happen. Callers change
 * the public fields in place.
 */
package com.melderen.logic;

public class C4Entry {
    public int id;
    public int displayNumber;
    public double x, y, z;
    public boolean active;
    public int secondsRemaining;
    public boolean pendingExplosion;

    /**
     * Starts a new entry with display number 0 and no pending explosion; the other constructor
     * restores every field from saved data.
     */
    public C4Entry(int id, double x, double y, double z, boolean active, int secondsRemaining) {
        this.id = id;
        this.displayNumber = 0;
        this.x = x; this.y = y; this.z = z;
        this.active = active;
        this.secondsRemaining = secondsRemaining;
        this.pendingExplosion = false;
    }

    public C4Entry(int id, int displayNumber, double x, double y, double z, boolean active, int secondsRemaining, boolean pendingExplosion) {
        this.id = id;
        this.displayNumber = displayNumber;
        this.x = x; this.y = y; this.z = z;
        this.active = active;
        this.secondsRemaining = secondsRemaining;
        this.pendingExplosion = pendingExplosion;
    }
}
