/*
 * Supplies the supertypes for a function class's type constructor. computeSupertypes reads the
 * kind from the class descriptor and gets a single type from FunctionTypes.supertypes, passing
 * true for KFunction and false for Function.
 */
package app.fn.supertypes

import descriptors.KotlinType
import storage.StorageManager
import types.AbstractClassTypeConstructor

/**
 * The descriptor is cast to FunctionClassDescriptor on each call, which matches the type required
 * for containingClass.
 */
class FunctionClassSupertypes(storageManager: StorageManager, containingClass: FunctionClassDescriptor) : AbstractClassTypeConstructor(storageManager, containingClass) {
    // Only the Function and KFunction kinds yield an entry; every other kind yields none.
    override fun computeSupertypes(): List<KotlinType> { val functionKind = (getDeclarationDescriptor() as FunctionClassDescriptor).getFunctionKind(); return if (functionKind == FunctionClassKind.Function) { listOf(FunctionTypes.supertypes(getDeclarationDescriptor() as FunctionClassDescriptor, false)) } else if (functionKind == FunctionClassKind.KFunction) { listOf(FunctionTypes.supertypes(getDeclarationDescriptor() as FunctionClassDescriptor, true)) } else { listOf() } }
}
