package app.ads;

/**
 * Deprecated interface with no members, usable only as a type tag.
 */
@Deprecated
public interface LegacyTag {
}
