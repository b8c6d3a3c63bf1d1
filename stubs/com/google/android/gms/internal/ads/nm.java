// Stand-in for the ads SDK's flag g; a flag reads false unless set.
package com.google.android.gms.internal.ads;

public final class nm {
  public static final Flag g = new Flag();

  public static class Flag {
    public Object value = false;

    public Object r() {
      return value;
    }
  }
}
