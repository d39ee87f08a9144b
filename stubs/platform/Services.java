// Stand-in for the ads SDK's platform services holder.
package platform;

public class Services {
    public static final Services INSTANCE = new Services();
    public Object clock = (ub.a_2) System::currentTimeMillis;
}
