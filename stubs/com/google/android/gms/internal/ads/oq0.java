// Stand-in for the ads SDK's pending signal queue.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class oq0 {
  public final ArrayDeque<Object> a = new ArrayDeque<>();
}
