// Stand-in for androidx's ArrayMap.
package collection;

public class CompactMap extends java.util.HashMap<Object, Object> {
}
