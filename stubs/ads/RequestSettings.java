// Stand-in for the ads SDK's RequestConfiguration; -1 is an unset tag.
package ads;

public class RequestSettings {
  public int childDirectedTag = -1;
  public int underAgeTag = -1;
}
