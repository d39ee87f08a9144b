// Stand-in for FIAM's InAppMessage.
package model;

public class InAppMessage {
    public Metadata metadata = new Metadata();

    public static class Metadata {
        public boolean suppressLogging;
    }
}
