/*
 * The base holder for an ordered keyframe list with its count, a set-wide interpolator taken from
 * the last keyframe, and an optional evaluator. copy and getValue throw NullPointerException here,
 * so a subclass must supply them.
 */
package animation;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

public class KeyframeSet {
    public ArrayList<Keyframe> keyframes;
    public Interpolator interpolator;
    public TypeEvaluator evaluator;
    public Keyframe lastKeyframe;
    public int numKeyframes;

    /**
     * Needs at least one keyframe, because it reads index 0 and the last index; an empty array
     * throws IndexOutOfBoundsException.
     */
    public KeyframeSet(Keyframe... keyframes) {
        this.numKeyframes = keyframes.length;
        this.keyframes = new ArrayList<Keyframe>();
        this.keyframes.addAll(Arrays.asList(keyframes));
        Keyframe firstKeyframe = this.keyframes.get(0);
        lastKeyframe = this.keyframes.get(this.numKeyframes - 1);
        interpolator = lastKeyframe.interpolator;
    }

    public KeyframeSet copy() {
        throw null;
    }

    public Object getValue(float fraction) {
        throw null;
    }

    @Override
    public String toString() {
        String returnVal = " ";
        for (int i = 0; i < numKeyframes; ++i) {
            returnVal += ((Keyframe.FloatKeyframe) keyframes.get(i)).value + "  ";
        }
        return returnVal;
    }
}
