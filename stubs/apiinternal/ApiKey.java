// Stand-in for Play services' API key.
package apiinternal;

public class ApiKey {
}
