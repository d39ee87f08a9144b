// Stand-in for Firebase's ComponentRegistrarProcessor.
package components;

import java.util.List;

public interface RegistrarProcessor {
    List process(com.google.firebase.components.ComponentRegistrar registrar);
}
