/*
 * Gives GraphSearch a tree Member's children as neighbors via ChildLookup.flaggedChildren, with
 * the flag fixed at construction.
 */
package app.tree.children;

import graph.GraphSearch;

import tree.Member;

public class FlaggedChildrenResolver implements GraphSearch.Neighbors {
    public final boolean flag;

    @Override // graph.GraphSearch.Neighbors
    public Iterable getNeighbors(Object obj) {
        return ChildLookup.flaggedChildren(this.flag, (Member) obj);
    }

    public FlaggedChildrenResolver(boolean flag) {
        this.flag = flag;
    }
}
