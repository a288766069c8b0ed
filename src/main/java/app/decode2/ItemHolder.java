package app.decode2;

import java.util.ArrayList;
import java.util.List;

public final class ItemHolder {
    private final List items;

    /**
     * Keeps the given list itself, not a copy.
     */
    public ItemHolder(ArrayList list) {
        this.items = list;
    }
}
