/*
 * Class descriptor that also carries the proto-backed descriptor accessors.
 */
package app.pay.descriptor;

import declarations.ClassNode;

public interface ProtoClassDescriptor extends ClassNode, ProtoDescriptor {
}
