package app.sequence;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in for kotlin-stdlib's SequencesKt under its obfuscated name: delegates to the real class.
 * Z = map, c0 = toList.
 */
public final class m_2 {
    private m_2() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Sequence Z(Sequence sequence, Function1 transform) {
        return SequencesKt.map(sequence, transform);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static List c0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
