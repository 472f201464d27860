/*
 * Supplies a map of string keys to string values on request.
 */
package unnamed;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getParams();
}
