/*
 * Mutable builder for SettingsSnapshot. Setters record a scale, an index, three flags and an
 * AppConfig, and build() copies them into a new snapshot. Fields that are never set stay at scale
 * 1, index 0, every flag false and a null config.
 */
package app.settings2;

import app.config.AppConfig;

public final class SettingsEditor {
    private boolean active = false;

    private int index = 0;

    private boolean locked = false;

    private int scale = 1;

    private boolean visible = false;

    private AppConfig config;

    /**
     * These package-private static readers let SettingsSnapshot's constructor copy private fields
     * without exposing public getters on the editor.
     */
    static int readScale(SettingsEditor editor) {
        return editor.scale;
    }

    static int readIndex(SettingsEditor editor) {
        return editor.index;
    }

    static AppConfig readConfig(SettingsEditor editor) {
        return editor.config;
    }

    static boolean readLocked(SettingsEditor editor) {
        return editor.locked;
    }

    static boolean readActive(SettingsEditor editor) {
        return editor.active;
    }

    static boolean readVisible(SettingsEditor editor) {
        return editor.visible;
    }

    /**
     * Each call makes a separate snapshot, so later setter calls leave snapshots already built
     * unchanged. The AppConfig reference is shared with the snapshot, not copied.
     */
    public final SettingsSnapshot build() {
        return new SettingsSnapshot(this);
    }

    public final void setScale(int scale) {
        this.scale = scale;
    }

    public final void setIndex(int index) {
        this.index = index;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }

    public final void setConfig(AppConfig config) {
        this.config = config;
    }
}
