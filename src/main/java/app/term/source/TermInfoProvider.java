/*
 * Joins SimpleType and TypeMarker with one getter that returns a non-null TermInfo.
 */
package app.term.source;

import org.jetbrains.annotations.NotNull;

import model.TypeMarker;
import types.SimpleType;
import types.TermInfo;

public interface TermInfoProvider extends SimpleType, TypeMarker {

    @NotNull
    TermInfo getTermInfo();
}
