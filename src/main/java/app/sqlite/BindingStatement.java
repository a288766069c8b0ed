/*
 * Collects positional SQL arguments of five kinds in parallel arrays and replays them onto another
 * ArgumentBinder through bindTo, while also exposing its SQL text as a SqlQuery. Instances are
 * recycled through a shared pool keyed by capacity: obtain takes the smallest pooled instance that
 * can hold the requested argument count, and release returns it. Indices run from 1 to bindCount,
 * which is why each array has one slot more than the capacity.
 */
package app.sqlite;

import storage.ArgumentBinder;
import storage.SqlQuery;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class BindingStatement implements SqlQuery, ArgumentBinder {

    /**
     * Maps each capacity to one pooled instance, so a put on an existing capacity replaces the
     * earlier entry; all access is synchronized on this map.
     */
    static final TreeMap pool = new TreeMap();
    // Bound type per index: 1 null, 2 long, 3 double, 4 string, 5 blob.
    private final int[] types;
    final String[] strings;
    final long[] longs;
    final double[] doubles;
    final byte[][] blobs;
    int bindCount;

    private volatile String sql;
    final int capacity;

    private BindingStatement(int capacity) {
        this.capacity = capacity;
        int size = capacity + 1;
        types = new int[size];
        longs = new long[size];
        doubles = new double[size];
        strings = new String[size];
        blobs = new byte[size][];
    }

    public static BindingStatement obtain(String sql, int bindCount) {
        synchronized (pool) {
            // ceilingEntry picks the smallest capacity at or above bindCount. For example, a
            // request for 3 with pooled capacities 2, 5 and 8 reuses the 5. A reused instance's
            // arrays keep values from earlier use, so callers bind every index they use.
            Map.Entry entry = pool.ceilingEntry(bindCount);
            if (entry != null) {
                pool.remove(entry.getKey());
                BindingStatement stmt = (BindingStatement) entry.getValue();
                stmt.sql = sql;
                stmt.bindCount = bindCount;
                return stmt;
            }
        }
        BindingStatement s = new BindingStatement(bindCount);
        s.sql = sql;
        s.bindCount = bindCount;
        return s;
    }

    @Override
    public final void bindString(String value, int index) {
        types[index] = 4;
        strings[index] = value;
    }

    public final void release() {
        synchronized (pool) {
            pool.put(capacity, this);
            // Past 15 entries, the largest capacities are dropped until 10 remain; for example, 16
            // entries lose their 6 biggest.
            if (pool.size() > 15) {
                int remaining = pool.size() - 10;
                Iterator it = pool.descendingKeySet().iterator();
                while (remaining-- > 0) {
                    it.next();
                    it.remove();
                }
            }
        }
    }

    @Override
    public final String getSql() {
        return sql;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void bindNull(int index) {
        types[index] = 1;
    }

    @Override
    public final void bindDouble(int index, double value) {
        types[index] = 3;
        doubles[index] = value;
    }

    @Override
    public final void bindTo(ArgumentBinder binder) {
        for (int i = 1; i <= bindCount; i++) {
            switch (types[i]) {
                case 1:
                    binder.bindNull(i);
                    break;
                case 2:
                    binder.bindLong(i, longs[i]);
                    break;
                case 3:
                    binder.bindDouble(i, doubles[i]);
                    break;
                case 4:
                    binder.bindString(strings[i], i);
                    break;
                case 5:
                    binder.bindBlob(i, blobs[i]);
                    break;
            }
        }
    }

    @Override
    public final void bindLong(int index, long longValue) {
        types[index] = 2;
        longs[index] = longValue;
    }

    @Override
    public final void bindBlob(int index, byte[] bytes) {
        types[index] = 5;
        blobs[index] = bytes;
    }
}
