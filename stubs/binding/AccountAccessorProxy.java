// Stand-in for Play services' IAccountAccessor proxy over a remote binder.
package binding;

import android.os.IBinder;

public class AccountAccessorProxy implements AccountAccessor {
  public final IBinder binder;
  public final String descriptor;
  public final int transactionCode;

  public AccountAccessorProxy(IBinder binder, String descriptor, int transactionCode) {
    this.binder = binder;
    this.descriptor = descriptor;
    this.transactionCode = transactionCode;
  }

  @Override
  public IBinder asBinder() {
    return binder;
  }
}
