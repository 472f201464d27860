/*
 * Abstract CapturedType subclass that adds one public, mutable TypeVariable field and nothing
 * else.
 */
package unnamed;

import com.google.common.annotations.Beta;

import java.lang.reflect.TypeVariable;

@Beta
public abstract class TypeVariableHolder<T> extends CapturedType<T> {
  public TypeVariable<?> typeVariable;
}
