/*
 * Holds the six values a SettingsEditor held when build() was called, in final fields with getters
 * only. Because the constructor is package-private, snapshots come from SettingsEditor or other
 * code in this package.
 */
package app.settings2;

import app.config.AppConfig;

public final class SettingsSnapshot {
    private final boolean active;
    private final int index;
    private final boolean locked;
    private final int scale;
    private final AppConfig config;
    private final boolean visible;

    /**
     * Copies each field through the editor's static readers. A null editor makes the first read
     * throw NullPointerException.
     */
    SettingsSnapshot(SettingsEditor editor) {
        active = SettingsEditor.readActive(editor);
        index = SettingsEditor.readIndex(editor);
        locked = SettingsEditor.readLocked(editor);
        scale = SettingsEditor.readScale(editor);
        config = SettingsEditor.readConfig(editor);
        visible = SettingsEditor.readVisible(editor);
    }

    public final int getScale() {
        return scale;
    }

    public final int getIndex() {
        return index;
    }

    public final AppConfig getConfig() {
        return config;
    }

    public final boolean isLocked() {
        return locked;
    }

    public final boolean isActive() {
        return active;
    }

    public final boolean isVisible() {
        return visible;
    }
}
