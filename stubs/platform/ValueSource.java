// Stand-in for a live-data source holding its current value.
package platform;

public class ValueSource {
  public Object value;
}
