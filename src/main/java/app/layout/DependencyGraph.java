/*
 * Directed graph of views, kept in an IndexedMap from each node to its edge list, where a null
 * value means the node has no edges yet. Callers add nodes first and edges after. getSortedNodes
 * returns a depth-first topological order in which each node comes after every node in its list,
 * and it throws on a cycle. getDependents and hasDependent answer reverse queries by scanning
 * every list. Edge lists are recycled through an ObjectPool, and the sort output and visited set
 * are reused from call to call.
 */
package app.layout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.collection.IndexedMap;

import app.pool.ObjectPool;

public final class DependencyGraph {
    /**
     * Pool created with size 10 that holds the lists freed by clear() for addEdge to reuse.
     */
    private final ObjectPool edges;
    private final IndexedMap graph;
    /**
     * The same instance is returned by each getSortedNodes call, so an earlier result is
     * overwritten.
     */
    private final ArrayList sortedNodes;
    /**
     * Nodes on the current depth-first path; used to detect cycles.
     */
    private final HashSet visited;

    public DependencyGraph() {
        ObjectPool listPool = new ObjectPool(10);
        this.edges = listPool;
        this.graph = new IndexedMap();
        this.sortedNodes = new ArrayList();
        this.visited = new HashSet();
    }

    // Depth-first visit that appends a node after all nodes it depends on.
    private void topologicalVisit(Object obj, ArrayList arrayList, HashSet hashSet) {
        // A node that is already placed is skipped, so each node appears once in the output.
        if (arrayList.contains(obj)) {
            return;
        }
        // Reaching a node that is still on the current path means its edges lead back to it.
        if (hashSet.contains(obj)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        hashSet.add(obj);
        ArrayList children = (ArrayList) this.graph.getOrDefault(obj, null);
        if (children != null) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                topologicalVisit(children.get(i), arrayList, hashSet);
            }
        }
        // The node leaves the path before it is appended. With A→B, A→C and B→C, the visit places
        // C, then B, then finds C already placed when coming from A, and ends with [C, B, A].
        hashSet.remove(obj);
        arrayList.add(obj);
    }

    /**
     * Makes view depend on view2 by adding view2 to view's list; either node missing gives
     * IllegalArgumentException, and a repeated edge is stored again.
     */
    public final void addEdge(View view, View view2) {
        IndexedMap graph = this.graph;
        if (!graph.containsKey(view) || !graph.containsKey(view2)) {
            throw new IllegalArgumentException("All nodes must be present in the graph before being added as an edge");
        }
        ArrayList arrayList = (ArrayList) graph.getOrDefault(view, null);
        if (arrayList == null) {
            // The list is taken from the pool when one is free; a null from acquire falls back to
            // a new list.
            arrayList = (ArrayList) this.edges.acquire();
            if (arrayList == null) {
                arrayList = new ArrayList();
            }
            graph.put(view, arrayList);
        }
        arrayList.add(view2);
    }

    /**
     * Adding a node that already exists is a no-op, so its edges are kept.
     */
    public final void addNode(View view) {
        IndexedMap graph = this.graph;
        if (graph.containsKey(view)) {
            return;
        }
        graph.put(view, null);
    }

    /**
     * Each list is emptied before it goes back to the pool, so a reused list starts empty; then
     * every node is removed.
     */
    public final void clear() {
        IndexedMap graph = this.graph;
        int size = graph.size();
        for (int i = 0; i < size; i++) {
            ArrayList arrayList = (ArrayList) graph.valueAt(i);
            if (arrayList != null) {
                arrayList.clear();
                this.edges.release(arrayList);
            }
        }
        graph.clear();
    }

    public final boolean contains(View view) {
        return this.graph.containsKey(view);
    }

    /**
     * Returns the stored list itself, or null for an unknown node or one without edges.
     */
    public final List getDependencies(Object obj) {
        return (List) this.graph.getOrDefault(obj, null);
    }

    /**
     * Reverse lookup: gathers every node whose list contains obj, and returns null rather than an
     * empty list when there is none.
     */
    public final ArrayList getDependents(Object obj) {
        IndexedMap graph = this.graph;
        int size = graph.size();
        ArrayList arrayList = null;
        for (int i = 0; i < size; i++) {
            ArrayList children = (ArrayList) graph.valueAt(i);
            if (children != null && children.contains(obj)) {
                if (arrayList == null) {
                    arrayList = new ArrayList();
                }
                arrayList.add(graph.keyAt(i));
            }
        }
        return arrayList;
    }

    /**
     * Starts a visit from each node in map order; nodes already placed by an earlier visit are
     * skipped.
     */
    public final ArrayList getSortedNodes() {
        ArrayList arrayList = this.sortedNodes;
        arrayList.clear();
        HashSet hashSet = this.visited;
        hashSet.clear();
        IndexedMap graph = this.graph;
        int size = graph.size();
        for (int i = 0; i < size; i++) {
            topologicalVisit(graph.keyAt(i), arrayList, hashSet);
        }
        return arrayList;
    }

    /**
     * True as soon as any node's edge list contains view.
     */
    public final boolean hasDependent(View view) {
        IndexedMap graph = this.graph;
        int size = graph.size();
        for (int i = 0; i < size; i++) {
            ArrayList arrayList = (ArrayList) graph.valueAt(i);
            if (arrayList != null && arrayList.contains(view)) {
                return true;
            }
        }
        return false;
    }
}
