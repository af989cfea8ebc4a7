package app.schema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for kotlin-reflect's obfuscated signature builder: a records a parameter type with its
 * qualifiers, b the return type.
 */
public class u_2 {
    public final List<Object[]> parameters = new ArrayList<>();
    public Object[] returnType;

    public void a(String type, k_2... qualifiers) {
        parameters.add(new Object[] {type, Arrays.asList(qualifiers)});
    }

    public void b(String type, k_2... qualifiers) {
        returnType = new Object[] {type, Arrays.asList(qualifiers)};
    }
}
