package qn;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in for kotlin-stdlib's filtering sequence under its obfuscated name: the elements for
 * which predicate gives sendWhen; delegates to the real filter and filterNot.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class f_2 implements Sequence<Object> {
    private final Sequence<Object> filtered;

    public f_2(Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.filtered = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return filtered.iterator();
    }
}
