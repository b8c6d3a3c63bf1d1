// Stand-in for the ads SDK's BaseAdView: lays out nothing itself.
package ads;

import android.content.Context;
import android.view.ViewGroup;

public class AdViewBase extends ViewGroup {
  public final adsclient.AdViewHolder viewHolder = new adsclient.AdViewHolder(this);

  public AdViewBase(Context context) {
    super(context);
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
  }
}
