// Stand-in for the image decoding options (unused).
package com.google.android.gms.internal.ads;

public class w2_2 {
}
