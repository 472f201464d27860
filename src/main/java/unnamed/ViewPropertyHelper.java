package unnamed;

import android.view.View;

/**
 * A view's alpha as transitions set it, apart from the alpha the view sets itself where the
 * platform keeps the two apart.
 */
public abstract class ViewPropertyHelper {
    public abstract float getTransitionAlpha(View view);

    public abstract void setTransitionAlpha(View view, float alpha);

    /** Called before a transition changes the view's alpha. */
    public abstract void prepareAlpha(View view);

    /** Called after a transition has changed the view's alpha. */
    public abstract void resetAlpha(View view);
}
