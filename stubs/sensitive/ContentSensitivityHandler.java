// Stand-in for Flutter's sensitive content channel handler interface.
package sensitive;

public interface ContentSensitivityHandler {
  int getContentSensitivity();

  void setContentSensitivity(int sensitivity);
}
