/*
 * Builds a function descriptor from the Metadata annotation on the function's class, returning
 * null when the annotation is missing or its d1 array is empty, then wraps the result with bg.j_2.
 */
package reflect.jvm

object KotlinMetadataReader {
    @JvmStatic
    fun readFunctionDescriptor(function: gf.c_2<*>): yf.g_2<*>? {
        val meta = function.javaClass.getAnnotation(Metadata::class.java) ?: return null

        val (names, proto) =
            meta.d1.let { data1 -> if (data1.isNotEmpty()) data1 else null }
                ?.let {
                    fh.i_2.j(it, meta.d2)
                } ?: return null

        val descriptor = bg.i0_2.h(
            function.javaClass,
            proto,
            names,
            dh.g_2(proto.h0()),
            fh.e_2(meta.mv, (meta.xi and 8) != 0),
            uh.w_2::j
        ) as hg.y0_2
        return bg.j_2(bg.b_2.r, descriptor)
    }
}
