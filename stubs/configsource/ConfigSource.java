// Stand-in for a config source with change listeners.
package configsource;

public class ConfigSource {
    public interface Listener {
        void onChanged(ConfigUpdate update);
    }
}
