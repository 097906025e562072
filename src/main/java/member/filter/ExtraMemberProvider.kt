/*
 * Lets callers supply extra constructors, methods by name, supertypes and fake overrides for a
 * class descriptor, each returned as an untyped collection that consumers add to what they already
 * found.
 */
package member.filter

import descriptors.ClassDescriptor
import names.Name

interface ExtraMemberProvider {
    fun getConstructorsFor(classDescriptor: ClassDescriptor): Collection<*>
    fun getMethodsFor(name: Name, classDescriptor: ClassDescriptor): Collection<*>
    fun getSupertypesFor(classDescriptor: ClassDescriptor): Collection<*>
    fun getFakeOverridesFor(classDescriptor: ClassDescriptor): Collection<*>
    
    /**
     * A do-nothing provider where every lookup returns a new empty list, so consumers find no
     * extra members for any class.
     */
    object EmptyMemberProvider : ExtraMemberProvider {
        override fun getConstructorsFor(classDescriptor: ClassDescriptor): Collection<*> {
            return emptyList<Any>()
        }
        
        override fun getMethodsFor(name: Name, classDescriptor: ClassDescriptor): Collection<*> {
            return emptyList<Any>()
        }
        
        override fun getSupertypesFor(classDescriptor: ClassDescriptor): Collection<*> {
            return emptyList<Any>()
        }
        
        override fun getFakeOverridesFor(classDescriptor: ClassDescriptor): Collection<*> {
            return emptyList<Any>()
        }
    }
}
