/*
 * Empty marker interface that tags descriptor nodes without adding any members.
 */
package app.pay.descriptor;

import declarations.DescriptorNode;

public interface DescriptorMarker extends DescriptorNode {
}
