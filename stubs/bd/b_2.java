// Stand-in for FIAM's ThickContent proto (obfuscated).
package bd;

public class b_2 {
    public int type;
    public Window vanilla, experimental;
    public Content content;

    public int L() { return type; }
    public Window O() { return vanilla; }
    public Window J() { return experimental; }
    public Content H() { return content; }

    public static class Content {
        public int type;
        public int L() { return type; }
    }

    public static class Window {
        public long start, end;
        public long K() { return start; }
        public long H() { return end; }
    }
}
