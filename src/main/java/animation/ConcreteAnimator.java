package animation;

/**
 * The animator that BaseAnimator.clone hands on to. Its clone is a copy with its own listener
 * list, through copyAnimator.
 */
public class ConcreteAnimator extends BaseAnimator {
    /**
     * Returns copyAnimator's result, so a clone keeps the ConcreteAnimator type.
     */
    @Override
    public Object clone() {
        return copyAnimator();
    }
}
