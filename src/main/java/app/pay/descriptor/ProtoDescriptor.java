/*
 * Descriptor contract backed by serialized metadata. It exposes the class proto, the name resolver
 * and the type table used to read that proto, and a container name that may be null.
 */
package app.pay.descriptor;

import kotlin.reflect.jvm.internal.impl.protobuf.q_2;

import declarations.DescriptorNode;
import declarations.MemberNode;

import metadata.NameLookup;
import metadata.TypeLookup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProtoDescriptor extends MemberNode, DescriptorNode, DescriptorMarker {
    @NotNull
    q_2 getClassProto();

    @NotNull
    NameLookup getNameResolver();

    @Nullable
    ModuleName getContainerName();

    @NotNull
    TypeLookup getTypeTable();
}
