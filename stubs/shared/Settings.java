// Stand-in for the ads SDK's settings holder.
package shared;

public class Settings {
    public static Settings instance = new Settings();
    public FlagStore flags = new FlagStore();
}
