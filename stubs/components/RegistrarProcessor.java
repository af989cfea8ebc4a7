// Stand-in for Firebase internal: ComponentRegistrarProcessor.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface RegistrarProcessor {
    List process(ComponentRegistrar registrar);
}
