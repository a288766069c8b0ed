package adsupport;

/**
 * Says whether app open ads may load and show now.
 */
public interface AdFilter {
    /**
     * The answer may change from one call to the next.
     */
    boolean isAllowed();
}
