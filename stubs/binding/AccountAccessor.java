// Stand-in for Play services' IAccountAccessor.
package binding;

public interface AccountAccessor extends android.os.IInterface {
}
