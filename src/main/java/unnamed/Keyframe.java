package unnamed;

import android.view.animation.Interpolator;

/**
 * Holds a fraction/value pair for an animation, together with an optional
 * {@link Interpolator}.
 */
public abstract class Keyframe implements Cloneable {
    /**
     * The fraction at which the value holds.
     */
    public float fraction;

    /**
     * The type of the value in this Keyframe. This type is determined at construction time,
     * based on the type of the <code>value</code> passed into the constructor.
     */
    public Class valueType;

    /**
     * The optional interpolator of this keyframe; null by default.
     */
    public Interpolator interpolator = null;

    /**
     * Flag to indicate whether this keyframe has a valid value.
     */
    public boolean hasValue = false;

    /**
     * Creates a float keyframe with the given fraction and value.
     *
     * @param fraction The fraction of this keyframe.
     * @param value    The value at that fraction.
     */
    public static Keyframe ofFloat(float fraction, float value) {
        return new FloatKeyframe(fraction, value);
    }

    /**
     * Creates a float keyframe with the given fraction, with the value unset.
     *
     * @param fraction The fraction of this keyframe.
     * @see #ofFloat(float, float)
     */
    public static Keyframe ofFloat(float fraction) {
        return new FloatKeyframe(fraction);
    }

    /**
     * Creates an int keyframe with the given fraction and value.
     *
     * @param fraction The fraction of this keyframe.
     * @param value    The value at that fraction.
     */
    public static Keyframe ofInt(float fraction, int value) {
        return new IntKeyframe(fraction, value);
    }

    /**
     * Creates an int keyframe with the given fraction, with the value unset.
     *
     * @param fraction The fraction of this keyframe.
     * @see #ofInt(float, int)
     */
    public static Keyframe ofInt(float fraction) {
        return new IntKeyframe(fraction);
    }

    /**
     * Creates an object keyframe with the given fraction and value.
     *
     * @param fraction The fraction of this keyframe.
     * @param value    The value at that fraction.
     */
    public static Keyframe ofObject(float fraction, Object value) {
        return new ObjectKeyframe(fraction, value);
    }

    /**
     * Creates an object keyframe with the given fraction, with the value unset.
     *
     * @param fraction The fraction of this keyframe.
     * @see #ofObject(float, Object)
     */
    public static Keyframe ofObject(float fraction) {
        // Passes a null value, so hasValue is false and valueType is Object.class.
        return new ObjectKeyframe(fraction, null);
    }

    /**
     * Gets the value for this Keyframe.
     *
     * @return The value for this Keyframe.
     */
    public abstract Object getValue();

    /**
     * Sets the value for this Keyframe.
     *
     * @param value value for this Keyframe.
     */
    public abstract void setValue(Object value);

    /**
     * Gets the fraction of this keyframe.
     *
     * @return The fraction associated with this keyframe.
     */
    public float getFraction() {
        return fraction;
    }

    /**
     * Gets the {@link Interpolator} of this keyframe.
     *
     * @return The {@link Interpolator} of this keyframe, or null.
     */
    public Interpolator getInterpolator() {
        return interpolator;
    }

    /**
     * Clones this object and returns the clone, keeping its fraction, value and interpolator.
     *
     * @return Keyframe A clone of this object
     */
    @Override
    public abstract Keyframe clone();

    /**
     * Whether this keyframe has a valid value.
     */
    public boolean hasValue() {
        return hasValue;
    }

    /**
     * Sets the interpolator of this keyframe. A null interpolator is allowed.
     *
     * @param interpolator the {@link Interpolator} to use.
     */
    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * This subclass is used for all types which are not int or float.
     */
    public static class ObjectKeyframe extends Keyframe {

        /**
         * The value of the animation at the time fraction.
         */
        public Object objectValue;

        public ObjectKeyframe(float fraction, Object value) {
            this.fraction = fraction;
            this.objectValue = value;
            // valueType is fixed from the runtime class of the first value. setValue never changes
            // it.
            hasValue = (value != null);
            valueType = hasValue ? value.getClass() : Object.class;
        }

        public Object getValue() {
            return objectValue;
        }

        public void setValue(Object value) {
            objectValue = value;
            // setValue(null) clears hasValue but keeps the earlier valueType.
            hasValue = (value != null);
        }

        @Override
        public ObjectKeyframe clone() {
            // Shallow clone: objectValue and the interpolator are the same references as in the
            // original.
            ObjectKeyframe kfClone = new ObjectKeyframe(getFraction(), objectValue);
            kfClone.setInterpolator(getInterpolator());
            return kfClone;
        }
    }

    /**
     * Keyframe holding a primitive int. getValue returns it boxed as an Integer.
     */
    public static class IntKeyframe extends Keyframe {
        /**
         * The value of the animation at the time fraction.
         */
        public int intValue;

        public IntKeyframe(float fraction, int value) {
            this.fraction = fraction;
            this.intValue = value;
            valueType = int.class;
            hasValue = true;
        }

        /**
         * Unset keyframe: hasValue stays false and intValue is 0 until setValue gets an Integer.
         */
        public IntKeyframe(float fraction) {
            this.fraction = fraction;
            valueType = int.class;
        }

        public int getIntValue() {
            return intValue;
        }

        public Object getValue() {
            return intValue;
        }

        public void setValue(Object value) {
            // Only an exact Integer is accepted. A Long, a Short or null is ignored, and both
            // intValue and hasValue keep their old values.
            if (value != null && value.getClass() == Integer.class) {
                intValue = (Integer) value;
                hasValue = true;
            }
        }

        @Override
        public IntKeyframe clone() {
            IntKeyframe kfClone = new IntKeyframe(getFraction(), intValue);
            kfClone.setInterpolator(getInterpolator());
            return kfClone;
        }
    }

    /**
     * Keyframe holding a primitive float. getValue returns it boxed as a Float.
     */
    public static class FloatKeyframe extends Keyframe {

        /**
         * The value of the animation at the time fraction.
         */
        public float floatValue;

        public FloatKeyframe(float fraction, float value) {
            this.fraction = fraction;
            this.floatValue = value;
            valueType = float.class;
            hasValue = true;
        }

        /**
         * Unset keyframe: hasValue stays false and floatValue is 0 until setValue gets a Float.
         */
        public FloatKeyframe(float fraction) {
            this.fraction = fraction;
            valueType = float.class;
        }

        public float getFloatValue() {
            return floatValue;
        }

        public Object getValue() {
            return floatValue;
        }

        public void setValue(Object value) {
            // Only an exact Float is accepted. setValue(1.0) passes a Double and is ignored, with
            // no error.
            if (value != null && value.getClass() == Float.class) {
                floatValue = (Float) value;
                hasValue = true;
            }
        }

        @Override
        public FloatKeyframe clone() {
            FloatKeyframe kfClone = new FloatKeyframe(getFraction(), floatValue);
            kfClone.setInterpolator(getInterpolator());
            return kfClone;
        }
    }
}
