// Stand-in for the ads SDK's ad request data.
package adsclient;

public class AdRequestData {
  public final android.os.Bundle extras = new android.os.Bundle();
}
