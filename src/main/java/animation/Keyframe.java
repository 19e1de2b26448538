/*
 * A time point in an animation: its fraction of the run, an optional interpolator for the interval
 * ending here, and, in FloatKeyframe, a float value. Clones are new FloatKeyframes that share the
 * original's interpolator object.
 */
package animation;

import android.view.animation.Interpolator;

public abstract class Keyframe implements Cloneable {
    public float fraction;
    public Interpolator interpolator = null;

    @Override
    public Object clone() {
        FloatKeyframe keyframe = (FloatKeyframe) this;
        FloatKeyframe kfClone = new Keyframe.FloatKeyframe(keyframe.fraction, keyframe.value);
        kfClone.interpolator = keyframe.interpolator;
        return kfClone;
    }

    public static class FloatKeyframe extends Keyframe {
        public float value;

        /**
         * value stays 0 here; setFloatValues uses this form for the start keyframe when it is
         * given a single value.
         */
        public FloatKeyframe(float fraction) {
            this.fraction = fraction;
        }

        public FloatKeyframe(float fraction, float value) {
            this.fraction = fraction;
            this.value = value;
        }

        @Override
        public Object clone() {
            FloatKeyframe kfClone = new FloatKeyframe(this.fraction, this.value);
            kfClone.interpolator = this.interpolator;
            return kfClone;
        }
    }
}
