// Stand-in for a config update.
package configsource;

public class ConfigUpdate {
}
