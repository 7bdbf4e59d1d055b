/*
 * Gives GraphSearch a tree Node's children, from ChildLookup.children, as its neighbors; the
 * stateless INSTANCE can be shared.
 */
package app.tree.children;

import graph.GraphSearch;

import tree.Node;

public class ChildrenResolver implements GraphSearch.Neighbors {
    public static final ChildrenResolver INSTANCE = new ChildrenResolver();

    @Override // graph.GraphSearch.Neighbors
    public Iterable getNeighbors(Object obj) {
        return ChildLookup.children((Node) obj);
    }
}
