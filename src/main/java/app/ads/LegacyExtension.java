package app.ads;

/**
 * Deprecated interface that only inherits LegacyBase and adds no members of its own.
 */
@Deprecated
public interface LegacyExtension extends LegacyBase {
}
