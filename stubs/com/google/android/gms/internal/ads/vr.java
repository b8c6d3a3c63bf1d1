// Stand-in for the ads SDK's adapter factory.
package com.google.android.gms.internal.ads;

public class vr {
}
