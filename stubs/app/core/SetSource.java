// Stand-in for the ads SDK's set provider.
package app.core;

import java.util.Set;

public interface SetSource {
    Set get();
}
