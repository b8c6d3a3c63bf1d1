// Stand-in for an androidx.lifecycle owner interface.
package androidx.lifecycle;

public interface u_2 {
}
