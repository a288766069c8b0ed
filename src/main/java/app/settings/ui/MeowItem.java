package app.settings.ui;

import app.collections.Intrinsics;

public final class MeowItem {

    /**
     * Any two MeowItem instances compare equal, because the null comparison below always holds.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeowItem)) {
            return false;
        }
        ((MeowItem) obj).getClass();
        if (!Intrinsics.areEqual(null, null)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "MeowItem(cover=0, icon=0, title=0, desc=0, pkg=null)";
    }
}
