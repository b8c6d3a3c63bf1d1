// Stand-in for the ads SDK's OnInitializationCompleteListener.
package startup;

public interface InitCompleteListener {
  void onComplete(Object status);
}
