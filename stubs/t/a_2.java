// Stand-in for androidx.collection.ArrayMap under its R8 name: it is the real ArrayMap.
package t;

public class a_2<K, V> extends androidx.collection.ArrayMap<K, V> {}
