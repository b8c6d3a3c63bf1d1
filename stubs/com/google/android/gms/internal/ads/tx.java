// Stand-in for the ads SDK's ad event sink: keeps the events it is given.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class tx {
  public final List<ib> events = new ArrayList<>();

  public void b(ib event) {
    events.add(event);
  }
}
