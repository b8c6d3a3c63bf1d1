// Stand-in for Play Billing's immutable list; q is the empty one.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;

public class w_2 extends AbstractList<Object> {
  public static final w_2 q = new w_2(new Object[0]);
  private final Object[] items;

  w_2(Object[] items) {
    this.items = items;
  }

  @Override
  public Object get(int index) {
    return items[index];
  }

  @Override
  public int size() {
    return items.length;
  }
}
