package databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.dradaza.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for res/layout/toolbar.xml (the app bar a screen includes), written by hand in the shape data binding
 * generates.
 */
public final class ToolbarBinding {

    private final AppBarLayout rootView;

    public final AppBarLayout appBar;
    public final Toolbar toolbar;

    private ToolbarBinding(AppBarLayout rootView) {
        this.rootView = rootView;
        appBar = rootView;
        toolbar = rootView.findViewById(R.id.toolbar);
    }

    /**
     * Binds an already inflated toolbar layout (its root, the app bar, may carry the including layout's id).
     */
    public static ToolbarBinding bind(View rootView) {
        return new ToolbarBinding((AppBarLayout) rootView);
    }

    public AppBarLayout getRoot() {
        return rootView;
    }
}
