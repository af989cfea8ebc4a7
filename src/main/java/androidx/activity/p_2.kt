/*
 * Zero-argument callback that calls holder.c() when mode is 0 and holder.b() for any other mode.
 */
package androidx.activity

class p_2(private val holder: t, private val mode: Int): () -> Unit{
    override operator fun invoke(): Unit {
        when(mode){
            0 -> holder.c()
            else -> holder.b()
        }
    }
}
