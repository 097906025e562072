/*
 * Hook for adjusting a computed type for a class id; the identity version returns it unchanged.
 */
package member.filter

import names.ClassId
import types.Type

interface TypeRefiner {
    fun refine(classId: ClassId, computedType: Type): Type
    
    object IdentityTypeRefiner : TypeRefiner {
        override fun refine(classId: ClassId, computedType: Type): Type {
            return computedType
        }
    }
}
