// Stand-in for kotlin-reflect internal: AnnotationDescriptor (type, a = fqName, b = source, c = arguments).
package tl

interface c_2 {
    val type: hn.g0_2

    fun a(): qm.c_2

    fun b(): sl.s0_2

    fun d()

    fun c(): Map<qm.f_2, *>
}
