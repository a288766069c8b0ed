package model;

/**
 * One sound of audio/SoundPlayer: its key, name, art, loop resource, fade duration in ms and
 * whether it is a VIP sound.
 */
public final class SoundBean {
    private final String key;
    private final String name;
    private final int iconRes;
    private final int color;
    private final int coverRes;
    private final int rawRes;
    private final long duration;
    private final boolean vip;

    /**
     * Every field is final, so a sound never changes once built; duration is in milliseconds.
     */
    public SoundBean(String key, String name, int iconRes, int color, int coverRes, int rawRes,
                           long duration, boolean vip) {
        this.key = key;
        this.name = name;
        this.iconRes = iconRes;
        this.color = color;
        this.coverRes = coverRes;
        this.rawRes = rawRes;
        this.duration = duration;
        this.vip = vip;
    }

    public String getKey() {
        return key;
    }

    /**
     * getKey, getId and soundKey all return the same key and can be used interchangeably.
     */
    public String getId() {
        return key;
    }

    public String soundKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * getIconRes, getIcon and iconRes all return the same icon resource.
     */
    public int getIcon() {
        return iconRes;
    }

    public int iconRes() {
        return iconRes;
    }

    public int getCover() {
        return coverRes;
    }

    public int getRawRes() {
        return rawRes;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isVip() {
        return vip;
    }
}
