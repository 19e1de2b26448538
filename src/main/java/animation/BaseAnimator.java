/*
 * A base for cloneable animators with an optional list of listeners for start, end, cancel and
 * repeat. copyAnimator returns a shallow copy with its own listener list, filled with the same
 * listener objects.
 */
package animation;

import java.util.ArrayList;

public abstract class BaseAnimator implements Cloneable {
    public ArrayList<AnimatorListener> listeners = null;

    public BaseAnimator copyAnimator() {
        try {
            // The class is Cloneable, so Object.clone should not throw here; the catch turns that
            // case into an AssertionError.
            BaseAnimator copyAnimator = (BaseAnimator) super.clone();
            if (listeners != null) {
                ArrayList<AnimatorListener> oldListeners = listeners;
                copyAnimator.listeners = new ArrayList<>();
                int numListeners = oldListeners.size();
                for (int i = 0; i < numListeners; ++i) {
                    AnimatorListener oldListener = oldListeners.get(i);
                    copyAnimator.listeners.add(oldListener);
                }
            }
            return copyAnimator;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }

    @Override
    public Object clone() {
        // dispatches to the concrete animator's clone
        return ((ConcreteAnimator) this).clone();
    }

    public void onStart() {
    }

    public interface AnimatorListener {
        void onAnimationStart(BaseAnimator animation);

        void onAnimationEnd(BaseAnimator animation);

        void onAnimationCancel(BaseAnimator animation);

        void onAnimationRepeat(BaseAnimator animation);
    }
}
