/*
 * Wraps a provider and post-processes its value according to mode. Mode 0 checks a file, 1 unwraps
 * an a_2 state, 2 turns an iterable into a set, and any other mode returns the value as a list.
 */
package datastore

import an.a_2
import an.m_2
import java.io.File
import javax.net.ssl.SSLPeerUnverifiedException

class PreferencesFileProvider(private val mode: Int, private val provider: ()->Any?): ()->Any?{
    override fun invoke(): Any? {
        when(mode){
            // For example, "prefs.preferences_pb" passes, while "prefs.json" throws
            // IllegalStateException through error().
            0 -> {
                val file = provider() as File
                val fileExtension = file.extension
                val required = "preferences_pb"
                if(fileExtension != required) error("File extension for file: $file does not match required extension for Preferences file: $required")
                return file
            }
            1 -> {
                val state = provider() as m_2
                // Other m_2 states are passed through unchanged.
                return if(state is a_2) state.h() else state
            }
            2 -> {
                val fileSet = provider() as Iterable<*>
                // Duplicates are dropped, so a list of [a, a, b] yields the set {a, b}.
                return fileSet.toSet()
            }
            else -> {
                // An SSLPeerUnverifiedException thrown by the provider yields an empty list.
                return try {
                    provider() as List<*>
                } catch (e: SSLPeerUnverifiedException){
                    emptyList<Any?>()
                }
            }
        }
    }
}
