/*
 * Routes each dispatched value to the first subscription whose value list contains it, or to the
 * buffer's own handler when none does. Subscriptions are checked in the order they were added, and
 * they stay in the list after matching.
 */
package unnamed;

import java.util.LinkedList;

public final class ValueBuffer<T> {
  public LinkedList<ValueBuffer.Subscription<T>> pending = new LinkedList<ValueBuffer.Subscription<T>>();
  public boolean flushed = false;
  public ValueBuffer.ValueHandler<T> handler;

  public ValueBuffer.Subscription<T> addSubscription(T... values) {
    ValueBuffer.Subscription<T> sub = new ValueBuffer.Subscription<T>(this, values);
    this.pending.add(sub);
    return sub;
  }

  public ValueBuffer<T> dispatchValue(T value) {
    // Only the first matching subscription receives the value; otherwise it falls through to the handler
    for (ValueBuffer.Subscription<T> pend : this.pending) {
      // A matched subscription with no handler drops the value and does not fall back to the
      // buffer handler.
      if (pend.accepts(value)) {
        pend.notifyHandler(value);
        return this;
      }
    }
    if (this.handler != null) {
      this.handler.onValue(value);
    }
    return this;
  }

  public static final class Subscription<T> {
    public final ValueBuffer<T> owner;
    public final T[] values;
    public ValueBuffer.ValueHandler<T> valueHandler;

    public Subscription(ValueBuffer<T> owner, T... values) {
      this.owner = owner;
      this.values = values;
    }

    /**
     * Matches by identity or equals, so a null entry matches a null value; a null or empty list
     * matches nothing.
     */
    public final boolean accepts(T otherValue) {
      if (this.values == null) {
        return false;
      }
      for (T val : this.values) {
        if (val == otherValue) {
          return true;
        }
        if (val != null && otherValue != null && otherValue.equals(val)) {
          return true;
        }
      }
      return false;
    }

    /**
     * Returns the owning buffer for chaining; a null handler throws NullPointerException.
     */
    public ValueBuffer<T> setHandler(ValueBuffer.ValueHandler<T> handler) {
      handler.owner = this.owner;
      this.valueHandler = handler;
      return this.owner;
    }

    public final void notifyHandler(T value) {
      // RuntimeExceptions from the handler are swallowed, so dispatchValue still returns normally.
      if (this.valueHandler != null) {
        try {
          this.valueHandler.onValue(value);
        } catch (RuntimeException e) {
        }
      }
    }
  }

  public abstract static class ValueHandler<T> {
    public ValueBuffer<T> owner;

    public abstract void onValue(T value);
  }
}
