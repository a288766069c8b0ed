package app.ads;

/**
 * Deprecated final class with no members, which also can't be subclassed.
 */
@Deprecated
public final class LegacyHolder {
}
