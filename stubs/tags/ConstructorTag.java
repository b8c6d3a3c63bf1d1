// Stand-in for a compiler's constructor marker.
package tags;

public final class ConstructorTag {
}
