/*
 * The map is always empty here, while kotlin-reflect's mapper has an entry per Java target name.
 */
package qualifiers;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Stands in for kotlin-reflect's Java annotation target mapper: the Kotlin targets of each Java target name. */
public final class ApplicabilityTargets {
    public static final Map<String, Set<? extends Enum<?>>> targetsByName = Collections.emptyMap();

    private ApplicabilityTargets() {
    }
}
