/*
 * Immutable value of four resource ids and a package name, with value-based equality and hashing
 * and a readable string form.
 */
package app.settings.ui;

import kotlin.jvm.internal.Intrinsics;

public final class MeowItem {
    public final int coverResId;
    public final int iconResId;
    public final int titleResId;
    public final int descResId;
    public final String packageName;

    public MeowItem(int coverResId, int iconResId, int titleResId, int descResId, String packageName) {
        this.coverResId = coverResId;
        this.iconResId = iconResId;
        this.titleResId = titleResId;
        this.descResId = descResId;
        this.packageName = packageName;
    }

    /**
     * Two items are equal when all their values are.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeowItem)) {
            return false;
        }
        MeowItem other = (MeowItem) obj;
        // Package names are compared null-safely, so two items whose packages are both null can
        // still be equal.
        if (!Intrinsics.areEqual(packageName, other.packageName)) {
            return false;
        }
        return coverResId == other.coverResId && iconResId == other.iconResId
                && titleResId == other.titleResId && descResId == other.descResId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null package adds 0.
        // Items equal under equals therefore always get the same hash.
        int result = ((coverResId * 31 + iconResId) * 31 + titleResId) * 31 + descResId;
        return result * 31 + (packageName == null ? 0 : packageName.hashCode());
    }

    @Override
    public final String toString() {
        return "MeowItem(cover=" + coverResId + ", icon=" + iconResId + ", title=" + titleResId
                + ", desc=" + descResId + ", pkg=" + packageName + ")";
    }
}
