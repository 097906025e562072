/*
 * Decides, for each class and function, whether the function is visible: one filter accepts every
 * function, and the other hides functions that carry a particular annotation.
 */
package member.filter

import descriptors.ClassDescriptor
import descriptors.FunctionDescriptor

interface VisibilityFilter {
    fun isVisible(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean
    
    object AcceptAllFilter : VisibilityFilter {
        override fun isVisible(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean {
            return true
        }
    }
    
    object ExcludeAnnotatedFilter : VisibilityFilter {
        override fun isVisible(classDescriptor: ClassDescriptor, functionDescriptor: FunctionDescriptor): Boolean {
            // The function is visible unless its annotations include the name given by
            // FilterAnnotations; the class argument is not used.
            return !functionDescriptor.getAnnotations().hasAnnotation(FilterAnnotations.excludedAnnotationName())
        }
    }
}
