// Stand-in for Firebase internal: ComponentRegistrar (unserved), with the call the copies make.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List getComponents();
}
